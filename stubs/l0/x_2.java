// Stand-in for an obfuscated Compose runtime composer (its member names can't be matched to the
// library's): the call that app/dispatch/StringUtils.invokeThenUpdate makes after the content.
package l0;

public interface x_2 {
    void Q(int value);
}
