package com.priterex.essentialkit.appshortcuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The target of every shortcut: records which shortcut was opened, then opens the app and closes.
 */
public class AppShortcutRedirectActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppShortcuts.setLaunchedShortcut(getIntent().getStringExtra(AppShortcuts.IDENTIFIER_KEY));

        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null)
        {
            startActivity(launchIntent);
        }
        finish();
    }
}
