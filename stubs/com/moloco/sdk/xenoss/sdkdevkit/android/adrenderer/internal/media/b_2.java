// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): a media request's retry step that
// app/dispatch/MultiArgDispatcher runs.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;

public class b_2 {
    public static Object a(b_2 owner, HttpRetryModifyRequestContext context, HttpRequestBuilder request) {
        return kotlin.Unit.INSTANCE;
    }
}
