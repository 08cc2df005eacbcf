// Stand-in for Kotlin's boxed Result under its obfuscated name: Kotlin's own can't be made from Java
// (its constructor is private and its box-impl can't be named), so this holds the value, a result
// or a kotlin.Result.Failure, that a body of app/ads/AdCoroutine (kind 8) wraps.
package cm;

public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }
}
