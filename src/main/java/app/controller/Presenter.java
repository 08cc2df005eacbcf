/*
 * Minimal presenter lifecycle: destroy it, and read or set a tag. The tag is read back as a String
 * but set as any Object.
 */
package app.controller;

public interface Presenter {
    void destroy();

    String getTag();

    void setTag(Object obj);
}
