// Stand-in for the handshake of OkHttp's TLS handshake types as the app's shrinker left them (obfuscated, not the served API):
// its TLS version, cipher suite, local certificates and the peer's (read when asked).
package yn;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class q_2 {
    public final l0_2 a;
    public final m_2 b;
    public final List<Certificate> c;
    public final Function0<?> d;

    public q_2(l0_2 tlsVersion, m_2 cipherSuite, List<Certificate> localCertificates, Function0<?> peerCertificates) {
        a = tlsVersion;
        b = cipherSuite;
        c = localCertificates;
        d = peerCertificates;
    }
}
