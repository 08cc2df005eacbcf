// Stand-in for Compose's drawCircle with its default arguments (a synthetic, value-class member that
// Java can't name): a filled circle of the color's ARGB (the top 32 bits) and the radius, at the
// drawing's center when the center is 0.
package d1;

import android.graphics.Paint;

public final class c_2 {
    public static void a(q1.u_2 scope, long color, float radius, long center, int mask) {
        a2.w_2 context = scope.b.c;
        long size = context.y();
        float x = center == 0L ? a1.f_2.d(size) / 2.0f : a1.f_2.d(center);
        float y = center == 0L ? a1.f_2.b(size) / 2.0f : a1.f_2.b(center);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        context.canvas.drawCircle(x, y, radius, paint);
    }
}
