/*
 * One class implementing several single-method callback interfaces. An int kind picks the
 * behaviour in the methods that branch on it. onCompleted picks one of three InstrumentManager
 * calls, dispatchTransitionEvent picks which TransitionListener event to fire, and
 * getExtractorConstructor loads a media extractor class by reflection. The other interface methods
 * ignore kind. The static helpers each build a message by concatenating a prefix with values and
 * always throw, so a call to one never returns normally.
 */
package callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.media3.extractor.Extractor;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;
import transition.TransitionNotification;

import com.evrobex.EvroBexAdapter;
import com.evrobex.sdk.billing.listeners.SkuDetailsResponseListener;
import com.applovin.impl.m5_2;
import com.chartboost.sdk.impl.mg_2;
import com.chartboost.sdk.impl.sg_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import mapping.Mapper;

import platform.PlatformRegistry;

import results.DescribableResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.core.graphics.Insets;

public final class MultiCallback implements FeatureManager.Callback, OnApplyWindowInsetsListener, DescribableResult, mg_2, TransitionNotification, SkuDetailsResponseListener, Mapper {
    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    public MultiCallback(final int kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgument(final int value, final String prefix) {
        // Example: value 7 with prefix "size " gives the message "size 7".
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithCause(final Object first, final Object second, final Object third, final Throwable cause) {
        // Concatenating onto an empty string turns null arguments into the text "null" instead of
        // failing.
        final String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentPair(final Object first, final Object second, final String prefix) {
        final String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(final Object value, final String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwNoSuchElementWithMessage(final String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwPackageError(final String prefix, final Object subject, final long packageId, final Object reason, final Throwable cause) {
        // The message order is prefix, subject, package id, then reason. For example, subject X,
        // id 42 and reason Y give prefix + "X, pkg id:42, caused by:Y".
        final String message = new StringBuilder(prefix).append(subject).append(", pkg id:").append(packageId)
                .append(", caused by:").append(reason).toString();
        throw new com.bykv.vk.openvk.preload.geckox.b.b_2(message, cause);
    }

    public static void throwIllegalArgumentTriple(final String prefix, final Object first, final Object second, final Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentCause(final Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void rejectArgumentPair(final Object first, final Object second, final String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void rejectState(final Object value, final String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntime(final Object value, final String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public boolean a() {
        return sg_2.h();
    }

    @Override
    public void onSkuDetailsResponse(final int responseCode, final List list) {
        // Ignores kind and passes the response code and list straight to the adapter.
        EvroBexAdapter.onSkuDetailsReceived(responseCode, list);
    }

    @Override
    public void onCompleted(final boolean enabled) {
        // Kinds 0 and 1 pick a and b. Every other kind, not only 2, falls to c.
        switch (this.kind) {
            default: {
                InstrumentManager.c(enabled);
                break;
            }
            case 1: {
                InstrumentManager.b(enabled);
                break;
            }
            case 0: {
                InstrumentManager.a(enabled);
                break;
            }
        }
    }

    @Override
    public void dispatchTransitionEvent(final TransitionListener listener, final Transition transition) {
        // Kinds 19 to 22 map to start, end, cancel and pause. Any other kind sends resume. Start
        // and end always pass false for the reverse flag.
        switch (this.kind) {
            default: {
                listener.onTransitionResume(transition);
                break;
            }
            case 22: {
                listener.onTransitionPause(transition);
                break;
            }
            case 21: {
                listener.onTransitionCancel(transition);
                break;
            }
            case 19: {
                listener.onTransitionStart(transition, false);
                break;
            }
            case 20: {
                listener.onTransitionEnd(transition, false);
                break;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // The argument must be an m5_2, or the cast throws ClassCastException.
        return com.applovin.impl.c3_2.y((m5_2)o);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, WindowInsetsCompat insets) {
        view.getClass();
        // Reads the insets for type mask 135 and applies them as the view's padding, replacing
        // whatever padding it had before.
        final Insets barInsets = insets.getInsets(135);
        barInsets.getClass();
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        insets = WindowInsetsCompat.CONSUMED;
        return insets;
    }

    @Override
    public Object getPlatformData() {
        // Reading the field makes sure the holder class is initialized.
        final List entries = PlatformRegistry.entries;
        // Always returns this fixed message, whatever the registry holds.
        return "Access to platform data before init";
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor<? extends Extractor> constructor = null;
        // Only kind 17 has a precondition: the FLAC extractor is used only when
        // FlacLibrary.isAvailable() returns TRUE, and otherwise the method returns null. Every
        // other kind loads the MIDI extractor.
        switch (this.kind) {
            default: {
                // A class missing at runtime surfaces to the caller as ClassNotFoundException, not
                // as a null result.
                constructor = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor((Class<?>[])new Class[0]);
                break;
            }
            case 17: {
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", (Class<?>[])new Class[0]).invoke(null, new Object[0]))) {
                    break;
                }
                // The FLAC constructor takes one int, while the MIDI one takes none. Callers must
                // build the extractor with arguments that match the constructor returned.
                constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                break;
            }
        }
        return constructor;
    }
}
