package com.priterex.essentialkit.appshortcuts;

/**
 * Hands a shortcut launch that came before Initialize to the listener set since.
 */
public final class PendingShortcutLauncher implements Runnable
{
    @Override
    public void run()
    {
        AppShortcuts.setLaunchedShortcut(AppShortcuts.launchedShortcut);
    }
}
