/*
 * Argument-free Function0 whose kind selects one of thirty values: most kinds return the result of
 * one static call, kind 27 builds an enum serializer, kind 28 builds an object from a serializer
 * and its nullable form, and any other kind builds a map of grouped entries. Nothing is stored in
 * this object, so each invoke calls or builds anew.
 */
package app.dispatch2;

import collections.IterableUtils;

import com.inmobi.media.Y5;
import com.inmobi.media.Zg;
import com.inmobi.media.am_2;
import com.inmobi.media.ha_2;
import com.inmobi.media.hi_2;
import com.inmobi.media.i3_2;
import com.inmobi.media.im_2;
import com.inmobi.media.l5_2;
import com.inmobi.media.mk_2;
import com.inmobi.media.pi_2;
import com.inmobi.media.y7_2;
import com.inmobi.media.yb_2;
import com.inmobi.media.yc_2;
import com.inmobi.media.yk_2;
import com.inmobi.media.zd_2;

import http.CookieEncoding;
import http.EntryGrouping;
import http.EntryTable;

import java.util.List;

import kotlinx.serialization.internal.a1_2;
import kotlinx.serialization.internal.h0_2;
import kotlinx.serialization.internal.p2_2;

import maps.LookupMap;

import serializers.SerializerUtils;

public final class ValueSupplier implements functions.Function0 {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object b;
        switch (this.kind) {
            case 0:
                // Kind 0 returns directly instead of through b; the result is the same either way.
                return Y5.b();
            case 1:
                // Kinds 1 and 2 also call Y5, as C and c; kinds 3 to 5 call Zg as c, b, a, and
                // kinds 16 to 20 call y7_2 as f, a, c, d, e.
                b = Y5.C();
                return b;
            case 2:
                b = Y5.c();
                return b;
            case 3:
                b = Zg.c();
                return b;
            case 4:
                b = Zg.b();
                return b;
            case 5:
                b = Zg.a();
                return b;
            case 6:
                b = am_2.a();
                return b;
            case 7:
                b = com.inmobi.media.e_2.a();
                return b;
            case 8:
                b = ha_2.b();
                return b;
            case 9:
                b = hi_2.a();
                return b;
            case 10:
                b = hi_2.g();
                return b;
            case 11:
                b = i3_2.b();
                return b;
            case 12:
                b = im_2.c();
                return b;
            case 13:
                b = l5_2.b();
                return b;
            case 14:
                b = mk_2.a();
                return b;
            case 15:
                b = pi_2.c();
                return b;
            case 16:
                b = y7_2.f();
                return b;
            case 17:
                b = y7_2.a();
                return b;
            case 18:
                b = y7_2.c();
                return b;
            case 19:
                b = y7_2.d();
                return b;
            case 20:
                b = y7_2.e();
                return b;
            case 21:
                b = yb_2.a();
                return b;
            case 22:
                b = yc_2.a();
                return b;
            case 23:
                b = yk_2.c();
                return b;
            case 24:
                b = yk_2.d();
                return b;
            case 25:
                b = zd_2.d();
                return b;
            case 26:
                b = zd_2.b();
                return b;
            case 27:
                // The serializer gets the enum's qualified name and all its constants in
                // declaration order, which is the order values() returns; each invoke creates a
                // new serializer.
                b = h0_2.createSimpleEnumSerializer("io.ktor.http.CookieEncoding", CookieEncoding.values());
                return b;
            case 28:
                // The same p2_2 instance is passed twice, once plain and once wrapped by
                // SerializerUtils.nullable, as the two constructor arguments of a1_2.
                p2_2 serializer = p2_2.INSTANCE;
                return new a1_2(serializer, SerializerUtils.nullable(serializer));
            default:
                // Reached for kind 29 and any value outside 0 to 28: reads the list through
                // EntryTable.entries.getValue, groups it as a sequence and copies the groups into
                // a fresh LookupMap, so each call returns a separate map.
                LookupMap map = new LookupMap();
                map.putAll(EntryGrouping.group(IterableUtils.asSequence((Iterable) (List) EntryTable.entries.getValue())));
                return map;
        }
    }
}
