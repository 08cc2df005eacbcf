// Stand-in for the TLS version lookup of OkHttp's TLS handshake types as the app's shrinker left them (obfuscated, not the served API).
package zm;

public final class a_2 {
    public static yn.l0_2 c(String javaName) {
        return new yn.l0_2(javaName);
    }
}
