// Stand-in for the cipher suite of OkHttp's TLS handshake types as the app's shrinker left them (obfuscated, not the served API):
// looked up by its Java name.
package yn;

public final class m_2 {
    public static final Lookup b = new Lookup();

    public final String a;

    public m_2(String javaName) {
        a = javaName;
    }

    public static final class Lookup {
        public m_2 c(String javaName) {
            return new m_2(javaName);
        }
    }
}
