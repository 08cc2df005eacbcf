// Stand-in for the TLS version of OkHttp's TLS handshake types as the app's shrinker left them (obfuscated, not the served API).
package yn;

public final class l0_2 {
    public final String a;

    public l0_2(String javaName) {
        a = javaName;
    }
}
