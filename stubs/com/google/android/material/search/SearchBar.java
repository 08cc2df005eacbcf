// Stand-in for Material Components' search bar (served only by Google's Maven repository, not
// Maven Central): a toolbar, as the library's is.
package com.google.android.material.search;

import android.content.Context;
import android.widget.Toolbar;

public class SearchBar extends Toolbar {
    public SearchBar(Context context) {
        super(context);
    }
}
