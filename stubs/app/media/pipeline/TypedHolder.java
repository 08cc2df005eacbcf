// Stand-in for the BidMachine SDK's ad phase API under an invented name (the SDK's ad form, which
// carries out the rendering workflow's steps, is not here): each step is logged and done at once,
// so that the workflow goes on to its next step.
package app.media.pipeline;

import android.util.Log;

import java.util.List;

import ad.process.RequestKey;
import ad.process.ResultInfo;
import app.playback.CodecAdapterWrapper;
import coroutine.tasks.ContinuationCallback;
import kotlin.jvm.functions.Function0;

public class TypedHolder {
    public Object controllerHolder;
    public Object value;

    public void notifyFailure(banner.BannerLoader loader, request.AdRequestInfo request, common.AdError2 error) {
        Log.d("AdPhase", "banner load failed: " + error);
    }

    public static ResultInfo extractResult(List data) {
        if (data != null) {
            for (Object item : data) {
                if (item instanceof ResultInfo) {
                    return (ResultInfo) item;
                }
            }
        }
        return null;
    }

    public void logStep(int kind, RequestKey config, Function0 message) {
        Log.d("AdPhase", config + ": step " + kind + (message == null ? "" : " - " + message.invoke()));
    }

    public void step(int kind, RequestKey config, String name, String value, List data, CodecAdapterWrapper adapter, ContinuationCallback next) {
        Log.d("AdPhase", config + ": step " + kind + " " + name + "=" + value);
        next.invoke();
    }

    public void runWithValue(int kind, RequestKey config, String value, ContinuationCallback next) {
        step(kind, config, null, value, null, null, next);
    }

    public void runWithValueAndData(int kind, RequestKey config, String value, List data, ContinuationCallback next) {
        step(kind, config, null, value, data, null, next);
    }

    public void applyValueAndData(int kind, RequestKey config, String value, List data, ContinuationCallback next) {
        step(kind, config, null, value, data, null, next);
    }

    public void applyAdapter(int kind, RequestKey config, CodecAdapterWrapper adapter, ContinuationCallback next) {
        step(kind, config, null, null, null, adapter, next);
    }

    public void runWithAdapter(int kind, RequestKey config, CodecAdapterWrapper adapter, ContinuationCallback next) {
        step(kind, config, null, null, null, adapter, next);
    }

    public void runWithNameAndData(int kind, RequestKey config, String name, List data, ContinuationCallback next) {
        step(kind, config, name, null, data, null, next);
    }

    public void applyNameAndData(int kind, RequestKey config, String name, List data, ContinuationCallback next) {
        step(kind, config, name, null, data, null, next);
    }

    public void submitNameAndData(int kind, RequestKey config, String name, List data, ContinuationCallback next) {
        step(kind, config, name, null, data, null, next);
    }

    public void runWithNameAndValue(int kind, RequestKey config, String name, String value, ContinuationCallback next) {
        step(kind, config, name, value, null, null, next);
    }

    public void applyNameAndValue(int kind, RequestKey config, String name, String value, ContinuationCallback next) {
        step(kind, config, name, value, null, null, next);
    }

    public void runWithNameValueAndData(int kind, RequestKey config, String name, String value, List data, ContinuationCallback next) {
        step(kind, config, name, value, data, null, next);
    }

    public void submitNameAndValue(int kind, RequestKey config, String name, String value, ContinuationCallback next) {
        step(kind, config, name, value, null, null, next);
    }

    public void applyValue(int kind, RequestKey config, String value, ContinuationCallback next) {
        step(kind, config, null, value, null, null, next);
    }

    public void submitValue(int kind, RequestKey config, String value, ContinuationCallback next) {
        step(kind, config, null, value, null, null, next);
    }

    public void runWithNameValueAndAdapter(int kind, RequestKey config, String name, String value, CodecAdapterWrapper adapter, ContinuationCallback next) {
        step(kind, config, name, value, null, adapter, next);
    }

    public void finishNameAndValue(int kind, RequestKey config, String name, String value, ContinuationCallback next) {
        step(kind, config, name, value, null, null, next);
    }

    // What two branches of app/webkit/compat/FeatureWrapper reach: the held ad loader, and a
    // fetched value.
    public Object second;

    public void onSuccess(String value) {
    }
}
