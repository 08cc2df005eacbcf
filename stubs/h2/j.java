// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): the layout direction.
package h2;

public enum j {
    Ltr, Rtl
}
