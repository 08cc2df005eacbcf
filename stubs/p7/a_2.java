// Stand-in for an obfuscated AppLovin SDK internal (its identity can't be told from the code, and no
// registry here serves it): the listener that kind 16 of ad/internal/SignalCollectionTask hands an
// ad.
package p7;

import com.applovin.impl.sdk.ad.d_2;

public interface a_2 {
    void b(d_2 ad);
}
