/*
 * One object serves as many single-method callback types. Each instance holds a target and two
 * arguments fixed at construction. The interface method called on it casts them to the types that
 * callback expects, then forwards them with the callback's own arguments to a method or static
 * helper. Only the x4_2.b_2 callback reads tag. The creator must therefore pair the stored values
 * with the interface it registers the instance as; any other pairing fails with ClassCastException
 * when the callback fires.
 */
package ad.internal;

import android.app.Activity;

import com.evrobex.sdk.billing.repositories.ProductV2Repository;
import com.evrobex.sdk.billing.service.RequestResponse;
import com.evrobex.sdk.billing.service.ServiceResponseListener;
import com.applovin.impl.n2_2;
import com.applovin.impl.r8_2;
import com.applovin.impl.v2_2;
import com.applovin.impl.w2_2;
import com.applovin.impl.x4_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.events.ShowEvent;
import com.chartboost.sdk.impl.dl_2;
import com.chartboost.sdk.impl.e2_2;
import com.chartboost.sdk.impl.jb_2;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.koushikdutta.quack.JavaMethodObject;
import com.koushikdutta.quack.MemoizeFunc;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import cg.TrackGroup;
import cl.DescribableResult;
import fg.MessageListener;
import og.EventDispatcher;
import tk.Version;
import vg.EventData;
import vg.EventInfo;
import vg.EventReceiver;
import yg.SelectionParameters;
import yg.TrackInfo;
import yg.TrackInfoFactory;

public final class CallbackAdapter implements DescribableResult, dl_2.b_2, w2_2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, x4_2.b_2, Continuation, MemoizeFunc, SynchronizationGuard.CriticalSection, MessageListener, ServiceResponseListener, TrackInfoFactory {
    /**
     * Read only by the x4_2.b_2 callback: 2 routes to p_2 and any other value routes to q_2.
     */
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    /**
     * The second constructor argument becomes target and the last two become arg1 and arg2, not in
     * the declared field order.
     */
    public CallbackAdapter(int i, Object obj, Object obj2, Object obj3) {
        this.tag = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public ImmutableList create(int i, TrackGroup group, int[] supports) {
        SelectionParameters parameters = (SelectionParameters) this.target;
        String first = (String) this.arg1;
        String second = (String) this.arg2;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < group.length; i2++) {
            builder.add(new TrackInfo(i, group, i2, parameters, supports[i2], first, second));
        }
        return builder.build();
    }

    @Override
    public void accept(Object obj) {
        EventDispatcher dispatcher = (EventDispatcher) this.target;
        EventInfo info = (EventInfo) this.arg1;
        EventData data = (EventData) this.arg2;
        ((EventReceiver) obj).onEvent(dispatcher.sourceId, info, data);
    }

    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.target;
        TransportContext transportContext = (TransportContext) this.arg1;
        EventInternal eventInternal = (EventInternal) this.arg2;
        defaultScheduler.eventStore.persist(transportContext, eventInternal);
        defaultScheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override // cl.DescribableResult
    public Object get() {
        Version from = (Version) this.target;
        Version to = (Version) this.arg1;
        Version lastMax = (Version) this.arg2;
        return "Upgrade detected: " + from + " -> " + to + ", last max version: " + lastMax;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2) this.target,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.arg1, (FormError) this.arg2, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2) this.target, (Activity) this.arg1,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.arg2);
    }

    @Override // com.evrobex.sdk.billing.service.ServiceResponseListener
    public void onResponseReceived(RequestResponse requestResponse) {
        ProductV2Repository.e((ProductV2Repository) this.target, (CountDownLatch) this.arg1, (int[]) this.arg2, requestResponse);
    }

    @Override // com.koushikdutta.quack.MemoizeFunc
    public Object process() {
        return JavaMethodObject.a((JavaMethodObject) this.target, (Method[]) this.arg1, (ArrayList) this.arg2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return CrashlyticsTasks.a((TaskCompletionSource) this.target, (AtomicBoolean) this.arg1, (CancellationTokenSource) this.arg2, task);
    }

    @Override // com.applovin.impl.x4_2.b_2
    public void a(n2_2 n2_2, v2_2 v2_2) {
        switch (this.tag) {
            case 2:
                com.applovin.impl.p_2.a((com.applovin.impl.p_2) this.target, (com.applovin.impl.sdk.l_2) this.arg1,
                        (com.applovin.impl.n_2) this.arg2, n2_2, v2_2);
                return;
            default:
                com.applovin.impl.q_2.a((com.applovin.impl.q_2) this.target, (List) this.arg1,
                        (com.applovin.impl.sdk.l_2) this.arg2, n2_2, v2_2);
                return;
        }
    }

    @Override // com.applovin.impl.w2_2.a_2
    public void a(boolean z, Object obj, Object obj2) {
        r8_2.b((r8_2) this.target, (AppLovinPostbackListener) this.arg1, (String) this.arg2, z, (String) obj, (String) obj2);
    }

    @Override // com.chartboost.sdk.impl.dl_2.b_2
    public void a() {
        e2_2.a((e2_2) this.target, (ShowEvent) this.arg1, (jb_2) this.arg2);
    }
}
