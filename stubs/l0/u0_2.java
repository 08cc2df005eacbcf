// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the empty slot marker.
package l0;

public final class u0_2 {
}
