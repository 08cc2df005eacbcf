// Stand-in for Compose's draw context and its canvas (library internals under obfuscated names,
// with value-class members that Java can't name), on an Android canvas: its size (y, F), the canvas
// (t) with save (o), restore (k) and clip (c), and its transform (c), whose own c is this context.
package a2;

import android.graphics.Canvas;

public final class w_2 {
    public final Canvas canvas;
    public final i7.j c = new i7.j(this);
    private long size;

    public w_2(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long y() {
        return size;
    }

    public void F(long size) {
        this.size = size;
    }

    public w_2 t() {
        return this;
    }

    public void o() {
        canvas.save();
    }

    public void k() {
        canvas.restore();
    }

    public void c(float left, float top, float right, float bottom, int clipOp) {
        canvas.clipRect(left, top, right, bottom);
    }
}
