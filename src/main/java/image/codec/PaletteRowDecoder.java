package image.codec;

import androidx.media3.common.util.ParsableBitArray;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * Decodes run-length encoded rows whose runs index a four-color palette.
 */
public final class PaletteRowDecoder {

  /**
   * 4-entry palette mapping color indices (0–3) to ARGB colors.
   */
  public final int[] palette = new int[4];

  public boolean transparent;
  public boolean flipped;
  public Rect bounds;

  public int rowIndex;

  public int columnIndex;

  public int[] rowBuffer;

  public int lastX = -1, lastY = -1;

  /**
   * Replaces the alpha of {@code c} with the 4-bit alpha {@code a4} scaled to 8 bits.
   */
  public static int withAlpha(int c, int a4) {
    // Multiplying by 17 stretches the 4-bit alpha to the full byte, so 0 gives 0, 8 gives 136 and
    // 15 gives 255; the color's RGB bits are kept.
    return (a4 * 17 << 24) | (c & 0xffffff);
  }

  public static int paletteAt(int i, int[] palette) {
    // Any out-of-range index, including the -1 used for exhausted input, falls back to palette[0].
    return (i < 0 || i >= palette.length) ? palette[0] : palette[i];
  }

  /**
   * Decode RLE-encoded rows using a 4-color palette and write ARGB pixels.
   */
  public final void decodeRows(ParsableBitArray r, boolean useDefaultOrder, Rect bounds, int[] pixels) {
    // The pixels array must hold at least w * h entries, with each row starting w entries after
    // the previous one.
    final int w = bounds.width(), h = bounds.height();
    // Every second row is filled, starting at row 0 or row 1.
    int y = useDefaultOrder ? 0 : 1, offset = y * w;

    while (true) {
      int columnIndex = 0;
      while (true) {
        // Append 4-bit groups until the code reaches the growing threshold.
        int syms = 0, slen = 1;
        int run, sc;
        while (true) {
          // Each step appends one nibble and multiplies slen by 4 (1, 4, 16, 64, 256), so longer
          // codes need leading zero nibbles. For example, nibble 0x9 ends the code with color 1
          // and a run of 2. Codes below 4 fill the rest of the row.
          if (syms >= slen || slen > 64) {
            sc = syms & 3;
            run = (syms < 4) ? w : (syms >> 2);
            break;
          }
          if (r.bitsLeft() < 4) {
            sc = -1;
            run = w;
            break;
          }
          syms = (syms << 4) | r.readBits(4);
          slen <<= 2;
        }

        // The clamp keeps a run inside the current row.
        run = Math.min(run, w - columnIndex);
        if (run > 0) {
          Arrays.fill(pixels, offset, offset + run, paletteAt(sc, palette));
          offset += run;
          columnIndex += run;
        }
        if (columnIndex >= w) {
          y += 2;
          if (y >= h) {
            return;
          }
          offset = y * w;
          // Every row starts on a byte boundary.
          r.byteAlign();
          break;
        }
      }
    }
  }

}
