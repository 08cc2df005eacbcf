// Stand-in for Unity's player class (the engine's runtime, not to be had here): the plug-ins read
// the current activity and send messages to the game's C# objects. Here a message is printed as
// object.method(message) so a run shows what the game would receive.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println(gameObject + "." + methodName + "(" + message + ")");
    }
}
