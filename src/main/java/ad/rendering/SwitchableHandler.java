/*
 * Gathers several small callbacks into one class, with the behaviour of most of them picked by the
 * kind passed to the constructor. It supplies error messages for rendering sources and detector
 * setups, media extractor arrays, an ID3 frame filter, a failure listener and a null check on
 * incoming results. Static helpers build a message from a prefix and values and then throw. kind
 * never changes after construction, and each interface method reads it on its own.
 */
package ad.rendering;

import app.auth.AuthListener;
import app.listener.MessageListener;
import app.media.pipeline.CallbackListener;
import app.model.ProtoMessage;
import app.result.DescribableResult;
import app.task.TaskResult;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.tasks.OnFailureListener;
import com.evdalio.tools.google.GoogleAgeSignal;

import java.util.ConcurrentModificationException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchableHandler implements DescribableResult, OnFailureListener, Id3Decoder.FramePredicate, MessageListener, CallbackListener, ExtractorsFactory, AuthListener {
    /**
     * Selects the branch in accept, createExtractors and get_2; evaluate and onFailure give the
     * same behaviour for every value.
     */
    public final int kind;

    public SwitchableHandler(int i) {
        this.kind = i;
    }

    /**
     * Never returns normally; throws ConcurrentModificationException with no message.
     */
    public static void throwCMEforDescendingIterator() {
        throw new ConcurrentModificationException();
    }

    /**
     * The message is the prefix followed directly by the number; for example, s "state " and value
     * 3 give "state 3".
     */
    public static void throwISEforUnknownState(int value, String s) {
        String s1 = new StringBuilder(s).append(value).toString();
        throw new IllegalStateException(s1);
    }

    /**
     * Appends first and then second right after s, with no separator between them.
     */
    public static void throwIllegalArgumentException(Object first, Object second, String s) {
        String s1 = new StringBuilder(s).append(first).append(second).toString();
        throw new IllegalArgumentException(s1);
    }

    /**
     * The checked SSLPeerUnverifiedException is caught at once and handed to rethrow, which throws
     * it unchanged, so callers get it without a throws clause.
     */
    public static void throwNotAuthHeaderReceived(Object value, String s) {
        try {
            throw new SSLPeerUnverifiedException(new StringBuilder(s).append(value).toString());
        }
        catch(Throwable thrown) {
            throw SwitchableHandler.rethrow(thrown);
        }
    }

    public static void throwOuterAuthException(String message, Throwable error) {
        throw new IllegalStateException(message, error);
    }

    /**
     * Appends value to the caller's builder before throwing, so the builder stays changed even
     * though the method never returns.
     */
    public static void throwRuntimeExceptionForNoDigitLetter(StringBuilder builder, Object value) {
        builder.append(value);
        String s = builder.toString();
        throw new RuntimeException(s);
    }

    @Override
    public void accept(Object object) {
        // Kind 25 casts to ProtoMessage and any other kind to TaskResult; a wrong type fails the
        // cast and a null payload or result throws NullPointerException, otherwise nothing
        // happens.
        switch(this.kind) {
            case 25: {
                ((ProtoMessage)object).payload.getClass();
                return;
            }
            default: {
                ((TaskResult)object).result.getClass();
                return;
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 27 gives one Mp4Extractor with subtitle parsing unsupported and the flag value 16,
        // and any other kind gives one Mp3Extractor; each call makes a new array and extractor.
        switch(this.kind) {
            case 27: {
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            }
            default: {
                return new Extractor[]{new Mp3Extractor()};
            }
        }
    }

    // Matches the ids COMM and MLLT, with any fourth character when the first argument is 2.
    @Override
    public boolean evaluate(int version, int first, int second, int third, int fourth) {
        // Both branches hold the same expression, so kind does not affect the answer; with version
        // 3 the fourth value must match exactly, so MLLT passes but MLL followed by another value
        // fails.
        switch(this.kind) {
            case 23: {
                return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2) ? true : first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
            }
            default: {
                return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2) ? true : first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
            }
        }
    }

    @Override
    public Object get_2() {
        // Kinds 0 to 14 each map to one fixed message; any other kind, for example 15 or -1, gets
        // the message about failing to create a placeholder color.
        switch(this.kind) {
            case 0: {
                return "PlaceholderSource don't found. Set one of: name, color, gradient";
            }
            case 1: {
                return "ColorSource don't found. Can't parse context color";
            }
            case 2: {
                return "ColorSource don't found. Can't create context gradient";
            }
            case 3: {
                return "ColorSource don't found. Can't parse color";
            }
            case 4: {
                return "ColorSource don't found. Can't create Gradient";
            }
            case 5: {
                return "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient";
            }
            case 6: {
                return "Failed to parse all colors. Check if colors are specified correctly.";
            }
            case 7: {
                return "BackgroundSource don't found. Can't create Color";
            }
            case 8: {
                return "Not all colors were parsed, check if the colors are specified correctly";
            }
            case 9: {
                return "BackgroundSource don't found. Can't create Image";
            }
            case 10: {
                return "BackgroundSource don't found. Set one of: color, gradient";
            }
            case 11: {
                return "ResourceSource don't found. Set one of: html, xml";
            }
            case 12: {
                return "ResourceSource don't found. Set one of: base64, url, payload";
            }
            case 13: {
                return "BrokenCreativeDetector algorithms is empty";
            }
            case 14: {
                return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
            }
            default: {
                return "PlaceholderSource don't found. Can't create Color";
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Every failure goes to GoogleAgeSignal.handleFakeFailure, whatever the kind.
        GoogleAgeSignal.handleFakeFailure(exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The declared return value is never produced; it only lets callers write throw
        // rethrow(e), so the compiler sees that branch end.
        throw (T) error;
    }
}
