/*
 * Carries the assets a native template renders, each with its own click handler; sponsored, rating
 * and most handlers are nullable, while the CTA handler is required.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

internal open class NativeTemplateBaseData(
    val title: TextField,
    val sponsored: TextField?,
    val icon: Image,
    val rating: Rating?,
    val cta: CTA,
    val privacyOnClick: (() -> Unit)?,
    val mainLinkOnClick: (() -> Unit)?,
) {
    class TextField(val text: String, val onClick: (() -> Unit)?)
    class Image(val uri: String, val onClick: (() -> Unit)?)
    class Rating(val stars: Float, val outOf: Int, val onClick: (() -> Unit)?)
    class CTA(val text: String, val onClick: () -> Unit)
}
