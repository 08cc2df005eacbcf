package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

/**
 * The [OverrideVastContainerOnClick] class allows you to override the default click handlers for
 * different components in the VAST container.
 *
 * @property overrideLinearOnClick Custom click handler for linear components. If provided, this
 *                                  function will override the default onClick behavior.
 * @property overrideCompanionOnClick Custom click handler for companion components. If provided,
 *                                    this function will override the default onClick behavior.
 * @property overrideDECOnClick Custom click handler for DEC components. If provided, this
 *                              function will override the default onClick behavior.
 */
public class OverrideVastContainerOnClick(
    public val overrideLinearOnClick: (() -> Unit)? = null,
    public val overrideCompanionOnClick: (() -> Unit)? = null,
    public val overrideDECOnClick: (() -> Unit)? = null,
)
