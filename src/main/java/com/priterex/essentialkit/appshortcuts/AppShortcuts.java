/*
 * Publishes dynamic launcher shortcuts whose intents open AppShortcutRedirectActivity with the
 * shortcut's identifier as an extra, removes them by id, and relays a launched shortcut id to a
 * click listener. The listener and the last launched id are static, so they are shared by every
 * instance: setLaunchedShortcut stores the id and fires the listener at once if one exists, and
 * Initialize schedules a PendingShortcutLauncher when an id was stored before any listener was
 * set. Add builds the shortcut, checks it, caps the count, publishes it through the platform
 * ShortcutManager, and then tells the first declared change listener or reports the shortcut as
 * used.
 */
package com.priterex.essentialkit.appshortcuts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoChangeListener;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.priterex.essentialkit.utilities.ApplicationUtil;
import com.priterex.essentialkit.utilities.StringUtil;
import com.priterex.essentialkit.utilities.common.annotations.RunOnUiThread;
import com.priterex.essentialkit.utilities.common.interfaces.IFeature;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppShortcuts implements IFeature
{
    /**
     * Static, so a listener set through one instance is seen by all; Initialize writes it and
     * setLaunchedShortcut reads it.
     */
    public static IAppShortcutClickListener clickListener;
    /**
     * Holds the id most recently passed to setLaunchedShortcut; Initialize reads it to decide
     * whether to schedule a PendingShortcutLauncher.
     */
    static String launchedShortcut;
    /**
     * Extra key under which Add stores the shortcut identifier in each shortcut intent.
     */
    public static final String IDENTIFIER_KEY = "identifier";
    /**
     * Action set on every shortcut intent that Add builds.
     */
    private final String ACTION_APP_SHORTCUT_OPEN = "com.priterex.appshortcuts.OPEN";

    /**
     * The activity from the constructor; it supplies the package name, content resolver, package
     * manager and system services.
     */
    private Context context;

    public AppShortcuts(Activity parentActivity) {
        context = parentActivity;
    }

    /**
     * Order matters only for ids that arrived earlier: if setLaunchedShortcut ran before this, the
     * stored id causes a PendingShortcutLauncher to be scheduled with a delay of 100 through
     * ApplicationUtil.fireAfterDelay.
     */
    public void Initialize(IAppShortcutClickListener listener) {
        AppShortcuts.clickListener = listener;
        if (launchedShortcut != null) {
            ApplicationUtil.fireAfterDelay(new PendingShortcutLauncher(), 100);
        }
    }

    /**
     * Builds, caps and publishes one shortcut; an unknown icon resource or an empty title throws
     * before anything is published.
     */
    @RunOnUiThread
    public void Add(AppShortcutItem data) {
        // Each shortcut gets a single explicit intent, which is how a tap comes back into the app
        // with its identifier.
        Intent shortcutIntent = new Intent(context, AppShortcutRedirectActivity.class);
        shortcutIntent.setAction(ACTION_APP_SHORTCUT_OPEN);
        shortcutIntent.putExtra(IDENTIFIER_KEY, data.identifier);

        Uri iconUri = null;
        if (!StringUtil.isNullOrEmpty(data.iconFileName)) {
            iconUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getPackageName() + "/raw/" +
                    StringUtil.getFileNameWithoutExtension(data.iconFileName.toLowerCase()).replace("-", "_").replace(" ", "_"));
        }

        ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(context, data.identifier);
        shortcutBuilder.setShortLabel(data.title);
        shortcutBuilder.setLongLabel(data.subtitle);
        Intent[] shortcutIntents = new Intent[]{shortcutIntent};
        shortcutBuilder.setIntents(shortcutIntents);
        if (iconUri != null) {
            try (InputStream iconInput = context.getContentResolver().openInputStream(iconUri)) {
                shortcutBuilder.setIcon(IconCompat.createWithBitmap(BitmapFactory.decodeStream(iconInput)));
            } catch (FileNotFoundException e) {
                // A missing raw resource is rethrown unchecked, so Add stops here and nothing is
                // published.
                throw new RuntimeException(e);
            } catch (IOException ignored) {
                // The icon is already set; a failure while closing the stream is not fatal.
            }
        }

        // These checks run before any ShortcutManager call, so a shortcut with no label throws
        // and nothing is published.
        if (TextUtils.isEmpty(data.title)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        if (shortcutIntents == null || shortcutIntents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        ShortcutInfoCompat shortcut = shortcutBuilder.build();

        int sdkVersion = Build.VERSION.SDK_INT;
        int maxShortcutCount;
        if (sdkVersion >= 25) {
            // From API 25 the per-activity limit comes from the platform; below that a cap of 5 is
            // used.
            maxShortcutCount = context.getSystemService(ShortcutManager.class).getMaxShortcutCountPerActivity();
        } else {
            maxShortcutCount = 5;
        }
        // A limit of zero means no shortcut can be added, so Add returns without publishing or
        // notifying listeners.
        if (maxShortcutCount == 0) {
            return;
        }

        // Older platforms cannot show uri based icons, so load them into bitmaps
        if (sdkVersion <= 29) {
            IconCompat icon = shortcut.getIcon();
            if (icon != null) {
                // Only icons of types 6 and 4 are reloaded; type 6 is rebuilt as an adaptive
                // bitmap and type 4 as a plain bitmap.
                int iconType = icon.mType;
                if (iconType == 6 || iconType == 4) {
                    InputStream iconStream = icon.getUriInputStream(context);
                    if (iconStream != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(iconStream);
                        if (bitmap != null) {
                            IconCompat bitmapIcon;
                            if (iconType == 6) {
                                bitmapIcon = IconCompat.createWithAdaptiveBitmap(bitmap);
                            } else {
                                bitmapIcon = IconCompat.createWithBitmap(bitmap);
                            }
                            // The shortcut is copied with the new bitmap icon; if the stream is
                            // null or cannot be decoded, the original icon is kept.
                            shortcut = new ShortcutInfoCompat.Builder(shortcut).setIcon(bitmapIcon).build();
                        }
                    }
                }
            }
        }

        if (sdkVersion >= 30) {
            // From API 30 pushDynamicShortcut is used, with no rate-limit check and no eviction on
            // this path.
            context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcut.toShortcutInfo());
        } else if (sdkVersion >= 25) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // While rate limiting is active Add returns early, so neither the listener nor the
            // usage report runs.
            if (shortcutManager.isRateLimitingActive()) {
                return;
            }
            List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
            // Make room by dropping one shortcut when the limit is reached
            if (dynamicShortcuts.size() >= maxShortcutCount) {
                // Example: with a limit of 4 and 4 dynamic shortcuts, one is removed and one
                // added, leaving 4.
                shortcutManager.removeDynamicShortcuts(Arrays.asList(new String[]{getShortcutIdWithLowestRank(dynamicShortcuts)}));
            }
            shortcutManager.addDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{shortcut.toShortcutInfo()}));
        }

        // The library keeps its shortcut saver private; without androidx.sharetarget it saves
        // nothing, so the saved list is empty and nothing is saved.
        try {
            ArrayList<ShortcutInfoCompat> savedShortcuts = new ArrayList<>();
            if (savedShortcuts.size() >= maxShortcutCount) {
                String lowestRankId = null;
                int lowestRank = -1;
                for (ShortcutInfoCompat savedShortcut : savedShortcuts) {
                    if (lowestRank < 0) {
                        lowestRankId = savedShortcut.getId();
                        lowestRank = 0;
                    }
                }
                Arrays.asList(new String[]{lowestRankId});
            }
            Arrays.asList(new ShortcutInfoCompat[]{shortcut});
        } catch (Exception e) {
            // The same listener step follows both catches: the first declared listener gets
            // onShortcutAdded, and with none the shortcut is reported as used.
            Iterator listeners = shortcutInfoChangeListeners(context).iterator();
            if (!listeners.hasNext()) {
                ShortcutManagerCompat.reportShortcutUsed(context, shortcut.getId());
                return;
            }
            ((ShortcutInfoChangeListener) listeners.next()).onShortcutAdded(Collections.singletonList(shortcut));
            return;
        } catch (Throwable e) {
            Iterator listeners = shortcutInfoChangeListeners(context).iterator();
            if (!listeners.hasNext()) {
                ShortcutManagerCompat.reportShortcutUsed(context, shortcut.getId());
                // For a Throwable that is not an Exception, the usage report is made and the error
                // then propagates, unless a listener exists, in which case it is swallowed.
                throw e;
            }
            ((ShortcutInfoChangeListener) listeners.next()).onShortcutAdded(Collections.singletonList(shortcut));
            return;
        }

        // Without listeners the shortcut is reported as used
        Iterator listeners = shortcutInfoChangeListeners(context).iterator();
        // Only the first listener found is notified; any others are not called.
        if (!listeners.hasNext()) {
            ShortcutManagerCompat.reportShortcutUsed(context, shortcut.getId());
            return;
        }
        ((ShortcutInfoChangeListener) listeners.next()).onShortcutAdded(Collections.singletonList(shortcut));
    }

    /**
     * Removes one dynamic shortcut by id from API 25 and then notifies the first declared
     * listener; below API 25 only the listener step runs.
     */
    @RunOnUiThread
    public void Remove(String shortcutIdentifier) {
        ArrayList<String> ids = new ArrayList<String>();
        ids.add(shortcutIdentifier);
        if (Build.VERSION.SDK_INT >= 25) {
            context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(ids);
        }
        Iterator listeners = shortcutInfoChangeListeners(context).iterator();
        if (!listeners.hasNext()) {
            return;
        }
        ((ShortcutInfoChangeListener) listeners.next()).onShortcutRemoved(ids);
    }

    /**
     * The id is stored even when no listener is set, so a later Initialize can schedule it.
     */
    public static void setLaunchedShortcut(String launchedShortcutId) {
        launchedShortcut = launchedShortcutId;
        // fire listener
        if (AppShortcuts.clickListener != null) {
            clickListener.onClick(launchedShortcut);
        }
    }

    /**
     * The change listeners that the app declares to the library (an activity meta-data naming a
     * class with a static getInstance(Context)); the library keeps its own lookup private.
     */
    private static List<ShortcutInfoChangeListener> shortcutInfoChangeListeners(Context context) {
        List<ShortcutInfoChangeListener> listeners = new ArrayList<>();
        // The query is limited to this app's own package, so only activities the app declares are
        // considered.
        Intent filter = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(filter, PackageManager.GET_META_DATA)) {
            Bundle metaData = info.activityInfo.metaData;
            // Activities that have no meta-data, or lack the listener key, are skipped.
            String className = metaData == null ? null : metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
            if (className == null) {
                continue;
            }
            try {
                // The class is loaded without being initialized, and getInstance is then invoked
                // statically with the context; any reflection or cast failure drops that entry.
                Class<?> listenerClass = Class.forName(className, false, AppShortcuts.class.getClassLoader());
                listeners.add((ShortcutInfoChangeListener) listenerClass.getMethod("getInstance", Context.class).invoke(null, context));
            } catch (Exception ignored) {
            }
        }
        // Order follows queryIntentActivities, and the callers use only the first entry.
        return listeners;
    }

    /**
     * Returns the id with the largest rank number, keeping the first on ties, so ranks 0, 2 and 1
     * give the id of rank 2; an empty list gives null.
     */
    private static String getShortcutIdWithLowestRank(List<ShortcutInfo> shortcuts) {
        String lowestRankId = null;
        int lowestRank = -1;
        for (ShortcutInfo info : shortcuts) {
            if (info.getRank() > lowestRank) {
                lowestRankId = info.getId();
                lowestRank = info.getRank();
            }
        }
        return lowestRankId;
    }

    @Override
    public String getFeatureName() {
        return "App Shortcuts";
    }
}
