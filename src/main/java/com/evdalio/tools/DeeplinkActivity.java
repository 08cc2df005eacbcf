package com.evdalio.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

/**
 * This empty activity is used for intercept deeplinks
 */
public class DeeplinkActivity extends Activity {
        private static final String TAG = "@DeeplinkActivity";
        public static String unityReceiver = "NativeMsgRx";
        public static String unityDeeplinkMethod = "OnDeeplink";
        public static Intent launchIntent = null;

        private Class<?> getMainActivityClass() {
            /*
            Main Activity Class is needed to be able to start the UnityActivity when
            the Deeplink is intercepted. Returns the main Activity class using the
            Launch Intent for the app main package.
             */
            PackageManager pm = getPackageManager();
            String applicationPackageName = getPackageName();
            Intent applicationLaunchIntent = pm.getLaunchIntentForPackage(applicationPackageName);
            try {
                return Class.forName(applicationLaunchIntent.getComponent().getClassName());
            } catch (Exception e) {
                Log.e(TAG,"Unable to find Main Activity Class");
                return null;
            }
        }

        protected void handleDeeplink(Intent intent) {
            String action = intent.getAction();
            if (!Intent.ACTION_VIEW.equals(action)) {
                Log.w(TAG,"non-matched view: " + action);
                return;
            }
            String deeplink = intent.getDataString();
            Log.d(TAG,"onDeeplink " + deeplink);
            if (deeplink != null) {
                // Send deeplink to Unity Receiver
                UnityPlayer.UnitySendMessage(unityReceiver,unityDeeplinkMethod, deeplink);
            }
        }

        @Override
        protected void onCreate(Bundle saveInstanceState) {
            super.onCreate(saveInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            launchIntent = getIntent();
            handleDeeplink(getIntent());

            // Start the main activity
            Intent mainIntent = new Intent(this, this.getMainActivityClass());
            startActivity(mainIntent);
            // Finish DeeplinkActivity
            finish();
        }
}
