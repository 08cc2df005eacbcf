/*
 * Static one-line wrappers around Android members added in newer platform releases, covering job
 * options, display cutout mode, typeface spans and static layout line spacing; on an older release
 * that lacks the member, the call fails at run time.
 */
package app.dispatch2;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.text.style.TypefaceSpan;
import android.view.WindowManager;

public abstract class ApiCompat {
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is the platform's always mode, so the window may always extend into cutout areas.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
