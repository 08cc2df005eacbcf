/*
 * Called with the identifier of the app shortcut that was clicked.
 */
package com.priterex.essentialkit.appshortcuts;

public interface IAppShortcutClickListener
{
    void onClick(String shortcutIdentifier);
}
