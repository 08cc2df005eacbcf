// Stand-in for Compose's DrawContext under an invented name: its size members are mangled (a value
// class), so Java can't name them. Only the canvas inset branch of the merged
// app.webkit.compat.FeatureWrapper uses it.
package app.subtitle;

import androidx.compose.ui.graphics.drawscope.DrawTransform;

public interface CanvasScope {
    DrawTransform transform();

    long size();

    void setSize(long size);
}
