// Stand-in for an obfuscated Compose internal that a kind of app/ads/MultiRoleHolder calls (its
// member names can't be matched to the library's public API): the text input service's keyboard commands.
package b2;

public enum h_2 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
