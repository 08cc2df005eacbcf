// Stand-in for an obfuscated coroutine scope type (its identity can't be told from the code)
// that a media stream step of app/dispatch/MultiArgDispatcher receives.
package en;

public interface u_2<E> {
}
