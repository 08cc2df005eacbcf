package com.priterex.essentialkit.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class ApplicationUtil
{
    /**
     * Runs the task on the main thread after the given delay in milliseconds.
     */
    public static void fireAfterDelay(Runnable task, long delayMillis)
    {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is there.
     */
    public static void openStorePage(Context context, String packageName)
    {
        try
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException e)
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
