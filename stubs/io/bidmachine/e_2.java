// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): a merged
// runnable that a surface sync group runs once the surface is synced.
package io.bidmachine;

public final class e_2 implements Runnable {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
