/*
 * Writes debug, warning and error messages to Android's log, each under the one EssentialKit tag
 * so they can be filtered together.
 */
package com.priterex.essentialkit.utilities;

import android.util.Log;

/**
 * The kit's log, under one tag.
 */
public class Logger
{
    private static final String TAG = "EssentialKit";

    public static void debug(String message)
    {
        Log.d(TAG, message);
    }

    public static void warning(String message)
    {
        Log.w(TAG, message);
    }

    public static void error(String message)
    {
        Log.e(TAG, message);
    }
}
