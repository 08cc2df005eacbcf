// Stand-in for androidx.webkit's internal feature list under an invented name (androidx.webkit is
// not a dependency): the features that the code asks for by name; this host has no WebView
// provider, so none is supported by it, and none is by the framework.
package webfeatures;

import java.util.HashSet;
import java.util.Set;

public final class WebFeature {
    public static final Set<WebFeature> ALL = new HashSet<>();

    public final String name;

    private WebFeature(String name) {
        this.name = name;
        ALL.add(this);
    }

    public static final WebFeature MULTI_PROCESS = new WebFeature("MULTI_PROCESS");

    public boolean isSupportedByFramework() {
        return false;
    }

    public boolean isSupportedByWebView() {
        return false;
    }
}
