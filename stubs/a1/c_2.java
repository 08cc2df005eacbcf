// Stand-in for an obfuscated geometry value (its identity can't be told from the code) that a
// companion-ad step of app/dispatch/MultiArgDispatcher receives.
package a1;

public class c_2 {
    public static final c_2 e = new c_2();
}
