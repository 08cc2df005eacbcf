// Stand-in for an obfuscated internal of Unity Ads (its identity can't be told from the code, and
// no registry here serves it): what waits for the app set id that the merged
// com.google.firebase.crashlytics.internal.a_2 hands on.
package ba;

public final class f0_2 {
}
