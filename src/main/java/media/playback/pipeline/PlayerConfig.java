/*
 * Configuration object whose two constructors fill the same untyped fields differently. The
 * Context constructor stores the application context, a release controller, an empty effect list
 * and default frame-processor and time-source values, which PlayerSession later casts back out.
 * The other stores an executor, an installer callback, an asset path and a file, and picks a byte
 * profile for the running API level.
 */
package media.playback.pipeline;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import media.common.FrameProcessorDefaults;

import com.google.common.collect.ImmutableList;

import media.util.TimeSource;

import profiles.InstallerCallback;
import profiles.ProfileVersions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class PlayerConfig {
    /**
     * Holds the application Context after the first constructor and an Executor after the second;
     * PlayerSession reads it as the Context.
     */
    public final Object executor;
    public final Object callback;
    public final Serializable assetPath;
    public Object defaultValue;
    public Object defaultMetadata;
    public Object file;
    public boolean initialized;
    public Object sdkSignature;

    public PlayerConfig(Context context, FrameReleaseController releaseController) {
        this.executor = context.getApplicationContext();
        this.callback = releaseController;
        this.assetPath = ImmutableList.of();
        this.defaultValue = FrameProcessorDefaults.DEFAULT;
        this.defaultMetadata = TimeSource.DEFAULT;
    }

    public FileInputStream openAssetStream(String fileName, AssetManager assetManager) throws IOException {
        try {
            // openFd cannot open compressed assets, which fail with FileNotFoundException; the
            // callback is told only when the message mentions compression.
            return assetManager.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((InstallerCallback) this.callback).onAssetCompressed();
            }
            // Any FileNotFoundException yields null; other IOExceptions propagate.
            return null;
        }
    }

    /**
     * The executor field must hold an Executor, as the second constructor sets it.
     */
    public void postEvent(int i, Serializable serializable) {
        ((Executor) this.executor).execute(new androidx.activity.n_2(this, i, serializable, 11));
    }

    public PlayerConfig(AssetManager assetManager, Executor executor, InstallerCallback installerCallback, String assetPath, File file) {
        this.initialized = false;
        this.executor = executor;
        this.callback = installerCallback;
        this.assetPath = assetPath;
        this.file = file;
        int i = Build.VERSION.SDK_INT;
        byte[] bArr = null;
        // Only API levels 24 to 34 get a profile: 29 picks FOR_API_28 and 33 picks FOR_API_31,
        // while 23 or 35 leave sdkSignature null.
        if (i <= 34) {
            switch (i) {
                case 24:
                case 25:
                    bArr = ProfileVersions.FOR_API_24;
                    break;
                case 26:
                    bArr = ProfileVersions.FOR_API_26;
                    break;
                case 27:
                    bArr = ProfileVersions.FOR_API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    bArr = ProfileVersions.FOR_API_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    bArr = ProfileVersions.FOR_API_31;
                    break;
            }
        }
        this.sdkSignature = bArr;
    }
}
