/*
 * Function0 that, chosen by kind, calls a static method on the held value, builds a message
 * string, opens a file, creates or hashes a serialization descriptor, or returns the value itself.
 * Every throwable raised inside, checked ones such as the file-open failure included, is passed on
 * unchanged through rethrowUnchecked, so invoke needs no throws clause and callers receive the
 * original exception type.
 */
package app.dispatch2;

import android.util.SparseArray;

import builders.DescriptorAction;

import com.inmobi.media.gq;
import com.inmobi.media.ib;
import com.inmobi.media.kp;
import com.inmobi.media.t2_2;
import com.inmobi.media.w6_2;
import com.inmobi.media.wi_2;
import com.inmobi.media.xi_2;

import descriptors.BuiltDescriptor;
import descriptors.ClassBoundDescriptor;
import descriptors.OpenPolymorphicKind;

import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.z1_2;

import java.io.File;
import java.io.RandomAccessFile;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.b2_2;

import serialization.BaseTypeSerializer;

public final class SafeSupplier implements functions.Function0 {
    public final int kind;
    public final Object value;

    public SafeSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object a;
        try {
            switch (this.kind) {
                case 0:
                    // Cases 0 to 5 cast value to the type their call expects; a value of another
                    // type fails with ClassCastException, which the catch passes on as is.
                    a = gq.a((gq) this.value);
                    break;
                case 1:
                    a = ib.d((ib) this.value);
                    break;
                case 2:
                    a = kp.a((kp) this.value);
                    break;
                case 3:
                    a = t2_2.e((t2_2) this.value);
                    break;
                case 4:
                    a = w6_2.a((w6_2) this.value);
                    break;
                case 5:
                    a = xi_2.b((wi_2) this.value);
                    break;
                case 6:
                    // Reading this static field forces MraidActivity's class initialization before
                    // the message is built.
                    SparseArray sparseArray = MraidActivity.f;
                    a = "Exception during showing MraidInterstitial in MraidActivity: " + ((Exception) this.value);
                    break;
                case 7:
                    // Opens the file read-only; a missing file throws FileNotFoundException,
                    // passed on below, and whoever receives the file must close it.
                    a = new RandomAccessFile((File) this.value, "r");
                    break;
                case 8:
                    // Builds a descriptor named kotlinx.serialization.Polymorphic of open
                    // polymorphic kind with an empty descriptor array and DescriptorAction kind 2
                    // as its builder action, then binds it to the serializer's base class.
                    a = new ClassBoundDescriptor(z1_2.l("kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, new SerialDescriptor[0], new DescriptorAction((BaseTypeSerializer) this.value, 2)), ((BaseTypeSerializer) this.value).baseClass);
                    break;
                case 9:
                    a = b2_2.hashCodeImpl((BuiltDescriptor) this.value, ((BuiltDescriptor) this.value).typeParameterDescriptors);
                    break;
                default:
                    // Any kind outside 0 to 9 returns the stored value unchanged.
                    a = this.value;
                    break;
            }
            return a;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so any throwable is thrown as is; the RuntimeException return
        // type lets callers write throw at the call site, and the method never returns normally.
        throw (T) th;
    }
}
