// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class Rn {
    public static Object a(XmlPullParser parser, Ref.BooleanRef depthState, Rn helper, Ref.BooleanRef valueState) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Rn helper, Ref.BooleanRef depthState, Ref.BooleanRef valueState) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Rn helper, Ref.BooleanRef state) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(XmlPullParser parser, Rn helper, Ref.BooleanRef state) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(XmlPullParser parser, Rn helper, ArrayList first, Ref.ObjectRef state, ArrayList second) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(XmlPullParser parser, Rn helper, Ref.BooleanRef first, Ref.BooleanRef second, ArrayList values) {
        return kotlin.Unit.INSTANCE;
    }
}
