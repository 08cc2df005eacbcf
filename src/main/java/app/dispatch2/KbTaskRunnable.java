/*
 * Holds an owner and ad metadata so that one of two static calls on the owner can run later on
 * whatever thread executes it. Opcode 0 selects one call, and any other opcode selects the other.
 */
package app.dispatch2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.kb;

public final class KbTaskRunnable implements Runnable {
    public final int opcode;
    public final AdMetaInfo metaInfo;
    public final kb owner;

    public KbTaskRunnable(kb owner, AdMetaInfo adMetaInfo, int i) {
        this.opcode = i;
        this.owner = owner;
        this.metaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                kb.b(this.owner, this.metaInfo);
                return;
            default:
                kb.a(this.owner, this.metaInfo);
                return;
        }
    }
}
