package com.priterex.essentialkit.utilities.common.annotations;

import java.lang.annotation.Documented;

/**
 * Marks a method that the caller must run on the UI thread.
 */
@Documented
public @interface RunOnUiThread
{
}
