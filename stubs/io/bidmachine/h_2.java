// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): a waiting ad
// request, with its auction URL (a), its network data (b) and the request (c).
package io.bidmachine;

public final class h_2 implements j1_2 {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public h_2(String a, Object b, AdRequest c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
