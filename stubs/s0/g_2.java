// Stand-in for an obfuscated Compose composable lambda (its identity can't be told from the
// code): content invoked with a scope, the composer and the changed flags.
package s0;

public interface g_2 {
    Object invoke(Object scope, Object composer, Object changed);
}
