package ad.process;

import colors.ColorSpec;

/**
 * Fill source backed by a color spec. ScaleParams reads the spec's enabled flag from it.
 */
public final class ImageSource implements FillSource
{
   public final ColorSpec image;

   public ImageSource( ColorSpec image )
   {
      this.image = image;
   }
}
