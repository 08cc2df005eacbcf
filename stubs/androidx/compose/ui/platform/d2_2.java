// Stand-in for an obfuscated Compose UI platform class (ad.process.ActionUtils names it; Compose's
// jars hold no class by this name).
package androidx.compose.ui.platform;

public final class d2_2 {
}
