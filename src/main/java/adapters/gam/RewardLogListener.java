/*
 * A single class that, depending on the integer given at construction, acts as a reward listener,
 * an extractor output, or a logger writing to the Android log under the BidMachineLog tag. Level
 * 25 makes the extractor methods throw UnsupportedOperationException; any other level accepts
 * tracks and discards them. Level 27 enables the logging helpers, which build a message from an
 * optional tag, text or result, and stack trace, then print it in chunks. Every other level makes
 * those helpers return without logging.
 */
package adapters.gam;

import android.util.Log;

import com.explorestack.protobuf.c5_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import cl.DescribableResult;

import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import dh.m_2;

import java.io.PrintWriter;
import java.io.StringWriter;

public class RewardLogListener implements OnUserEarnedRewardListener, c5_2, ExtractorOutput, m_2 {
    /**
     * Each switch below tests this value; 25 and 27 are the only cases, and the rewarded adapter
     * passes 0.
     */
    public final int level;

    public RewardLogListener(int level) {
        this.level = level;
    }

    private final void debug(DescribableResult result) {
    }

    private final void debug(Object tag, DescribableResult result) {
    }

    private final void debug(Object tag, String message) {
    }

    private final void debug(String message) {
    }

    private final void info(DescribableResult result) {
    }

    private final void info(Object tag, DescribableResult result) {
    }

    private final void info(String message) {
    }

    private final void debug(Throwable error) {
    }

    private final void reset() {
    }

    private final void onRewardReceived(RewardItem reward) {
    }

    private final void onRewardGranted(RewardItem reward) {
    }

    private final void onMapReady(SeekMap map) {
    }

    private final void release() {
    }

    private final void onStatus(dl.StatusReport status) {
    }

    private final void verbose(Object tag, DescribableResult result) {
    }

    private final void info(Object tag, Throwable error) {
    }

    private final void verbose(String message) {
    }

    private final void info(Throwable error) {
    }

    @Override
    public long timeUsToTargetTime(long l) {
        // Every level returns the input unchanged.
        return l;
    }

    @Override
    public void seekMap(SeekMap map) {
        // Only level 25 throws; every other level accepts the map and ignores it.
        switch (level) {
            case 25:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // No level acts on the reward; even 27 only breaks out of the switch.
        switch (level) {
            case 27:
                break;
        }
    }

    public void logWarn(Object obj, DescribableResult result) {
        switch (level) {
            case 27:
                // Priority 5 is Log.WARN; the result's message becomes the text because no message
                // string is passed.
                log(5, obj, null, result, null);
                return;
            default:
                return;
        }
    }

    public void logError(String message) {
        switch (level) {
            case 27:
                // Priority 6 is Log.ERROR.
                log(6, null, message, null, null);
                return;
            default:
                return;
        }
    }

    public void log(int level, Object tag, String message, DescribableResult reward, Throwable error) {
        String logText = buildMessage(tag, message, reward, error);
        // Split long messages into 1000-character chunks
        if (logText.length() > 1000) {
            // Ceiling division: for 2500 characters, (2500 + 999) / 1000 = 3 blocks, covering
            // 0-999, 1000-1999 and 2000-2499.
            int blockCount = ((logText.length() + 1000) - 1) / 1000;
            int pos = 0;
            for (int block = 0; block < blockCount; block++) {
                int end = pos + 1000;
                // Math.min clips the last block at the string's end; each block becomes its own
                // log entry.
                Log.println(level, "BidMachineLog", logText.substring(pos, Math.min(logText.length(), end)));
                pos = end;
            }
        } else {
            // A message of 1000 characters or fewer is printed in one call.
            Log.println(level, "BidMachineLog", logText);
        }
    }

    public String buildMessage(Object tag, String message, DescribableResult reward, Throwable error) {
        StringBuilder logBuilder = new StringBuilder();
        
        if (tag != null) {
            logBuilder.append("[").append(tag).append("] ");
        }
        
        // An explicit message wins over the result's message; with neither, only the tag and any
        // stack trace appear.
        if (message != null) {
            logBuilder.append(message);
        } else if (reward != null) {
            logBuilder.append((String) reward.getMessage());
        }
        
        if (error != null) {
            // The newline separates the trace only when a tag or text precedes it, so a trace-only
            // message starts with the trace itself.
            if (logBuilder.length() != 0) {
                logBuilder.append("\n");
            }
            // The stack trace is rendered into a string through a PrintWriter, which is flushed
            // before reading so no output stays buffered.
            StringWriter errorWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(errorWriter, false);
            error.printStackTrace(printWriter);
            printWriter.flush();
            logBuilder.append(errorWriter.toString());
        }
        
        return logBuilder.toString();
    }

    @Override
    public TrackOutput track(int width, int height) {
        switch (level) {
            case 25:
                throw new UnsupportedOperationException();
            default:
                // Any level other than 25 returns a new DiscardingTrackOutput, which accepts
                // sample data and drops it.
                return new DiscardingTrackOutput();
        }
    }
    
    @Override
    public void endTracks() {
        switch (level) {
            case 25:
                throw new UnsupportedOperationException();
            default:
                // Outside level 25, ending tracks is a no-op.
                return;
        }
    }

    public void logMissingContext() {
        switch (level) {
            case 27:
                // Logs a fixed warning tagged SessionManager.
                log(5, "SessionManager", "Context not attached", null, null);
                return;
            default:
                return;
        }
    }

    public void logWarnThrowable(Object tag, Throwable error) {
        switch (level) {
            case 27:
                // Logs at warn priority with the tag and the throwable's stack trace, and no text.
                log(5, tag, null, null, error);
                return;
            default:
                return;
        }
    }
}
