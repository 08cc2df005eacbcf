// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the composer.
package l0;

public interface j {
}
