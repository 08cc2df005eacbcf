// Stand-in for Material Components' search view (served only by Google's Maven repository, not
// Maven Central): the obfuscated static field that a merged touch listener of the project reads.
package com.google.android.material.search;

public class SearchView {
    public static int E;
}
