package com.priterex.essentialkit.appshortcuts;

/**
 * A shortcut as the game describes it; the icon is a file name among the app's raw resources.
 */
public class AppShortcutItem
{
    public String identifier;
    public String title;
    public String subtitle;
    public String iconFileName;

    public AppShortcutItem(String identifier, String title, String subtitle, String iconFileName)
    {
        this.identifier = identifier;
        this.title = title;
        this.subtitle = subtitle;
        this.iconFileName = iconFileName;
    }
}
