// Stand-in for the DraraTix ad SDK's annotation (the SDK is not served): marks the methods that
// its JS engine calls by name, so that they keep their names and parameters.
package com.draratix.android.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface RetainMethodSignature {
}
