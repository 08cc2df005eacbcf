// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): an animation spec.
package y;

public interface t_2 {
}
