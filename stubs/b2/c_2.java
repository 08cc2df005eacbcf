// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the text input service's input method
// manager, held lazily.
package b2;

public class c_2 {
    public Object a;
}
