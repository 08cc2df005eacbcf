/*
 * Restarts the whole app when the user comes back after a long time away, and turns on message
 * delivery metrics at startup. onCreate records the time and registers lifecycle callbacks. Each
 * activity pause refreshes that time, and each resume compares it with now. Past 30 minutes, the
 * app schedules its launch activity one second ahead and kills its own process.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public class MyApplication extends Application {
    /**
     * Read by the resume check, where 0 forces a restart. onCreate and the restart path set it to
     * 1.
     */
    private int APP_STATUS=0;
    /**
     * Wall-clock milliseconds of the last pause, start or restart. The resume check measures time
     * away from this value.
     */
    private long inBackTime =0;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("MyApplication === ","onCreate");
        APP_STATUS=1;
        // Stamped before the callbacks are registered so the first resume measures from process
        // start. Left at 0, now minus 0 would pass 30 minutes and restart the app on every launch.
        inBackTime = System.currentTimeMillis();
        initBackgroundCallBack();
        
        // Runs once per process start and asks Firebase Messaging to export delivery metrics to
        // BigQuery.
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i("MyApplication === ","onTrimMemory "+level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    private void initBackgroundCallBack() {
        //  与 activity 关联
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
                Log.i("MyApplication === ","onActivityStarted"+APP_STATUS);
            }

            public void onActivityResumed(Activity activity) {
                // Example: paused at T and resumed at T + 1,800,001 ms gives 1,800,001 >
                // 1000*60*30 = 1,800,000, so the app restarts. Resumed at exactly T + 1,800,000,
                // it does not.
                Log.i("MyApplication === ","onActivityResumedxxxx"+APP_STATUS);

                // 在后台停留超过30分钟后重启应用
                if(APP_STATUS == 0 || System.currentTimeMillis() - inBackTime  > 1000 * 60 * 30){
                    APP_STATUS = 1;
                    inBackTime = System.currentTimeMillis();
                    // 获取直接启动 - 前台
                    Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                    intent.putExtra("REBOOT","reboot");
                    //创建一个要执行的任务的意图
                    PendingIntent restartIntent;
                    int pendingFlags = 0;
                    // Android 12 (API 31) and later require each PendingIntent to declare
                    // mutability, so FLAG_IMMUTABLE is used there. Older versions use
                    // FLAG_ONE_SHOT, so the intent is sent once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
                        
                        restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, pendingFlags);

                    }else{
                        pendingFlags |= PendingIntent.FLAG_ONE_SHOT;

                        restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, pendingFlags);

                    }
                    // The system holds the alarm, so it still fires after this process is killed.
                    // An RTC alarm uses wall-clock time and does not wake a sleeping device.
                    AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
                    //设置一个闹钟，1000毫秒之后重新启动应用
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
                    //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
                    android.os.Process.killProcess(android.os.Process.myPid());
                    Log.i("MyApplication === ","onActivity startActivity"+APP_STATUS);
                }
            }

            public void onActivityPaused(Activity activity) {
                // Switching between the app's own activities also pauses one of them, but the next
                // resume follows at once. So mostly time with nothing resumed counts toward the 30
                // minutes.
                inBackTime = System.currentTimeMillis();
                Log.i("MyApplication === ","onActivityPaused"+APP_STATUS);
            }

            public void onActivityStopped(Activity activity) {
                Log.i("MyApplication === ","onActivityStopped"+APP_STATUS);
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.i("MyApplication === ","onActivitySaveInstanceState");
            }

            public void onActivityDestroyed(Activity activity) {
                Log.i("MyApplication === ","onActivityDestroyed");
            }
        });
    }

}
