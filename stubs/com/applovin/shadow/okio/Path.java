// Stand-in for the AppLovin SDK's shaded copy of okio's Path (the SDK, and so its shaded copy, is
// served by no registry here): a path that prints as its text.
package com.applovin.shadow.okio;

public final class Path {
    private final String path;

    public Path(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
