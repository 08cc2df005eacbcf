// Placeholder for the first-commit class app/subtitle/SubtitleParserFactory.kt, a merged class of
// some 12 interfaces that stays out of the build (README): the constructor by mode that the SDK
// core's ControllerComponentsImpl calls, the value readers that app/webkit/compat/FeatureWrapper
// calls and the surface callback that app/render/SurfaceCallback makes of it, with the first
// commit's bodies. It goes once its own file is built.
package app.subtitle;

import app.render.SurfaceCallback;

public final class SubtitleParserFactory implements SurfaceCallback {
    public final int mode;

    public SubtitleParserFactory(int mode) {
        this.mode = mode;
    }

    public Integer asInteger(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    public Double asDouble(Object value) {
        return value instanceof Double ? (Double) value : null;
    }

    public Float asFloat(Object value) {
        return value instanceof Float ? (Float) value : null;
    }

    public String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onError() {
    }
}
