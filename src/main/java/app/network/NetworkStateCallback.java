/*
 * Receives connectivity changes from the system and passes them to a set of view controllers.
 * onLost logs a message for each controller and calls n() on its n field, while onAvailable only
 * visits the controllers.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;

import java.util.HashSet;
import java.util.Iterator;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final Context context;
   /**
    * Controllers to notify; it starts empty, and nothing in this class adds to it.
    */
   public final HashSet controllers;

   public NetworkStateCallback(Context context) {
      super();
      this.context = context;
      this.controllers = new HashSet();
   }

   public final void onAvailable(Network network) {
      network.getClass();
      Iterator iterator = (this.controllers).iterator();

      while(iterator.hasNext()) {
         DraraTixBaseViewController controller = (DraraTixBaseViewController)iterator.next();
         // Only null-checks each controller, so a returning network changes no state here.
         controller.getClass();
      }

   }

   public final void onLost(Network network) {
      network.getClass();
      Iterator iterator = (this.controllers).iterator();

      while(iterator.hasNext()) {
         DraraTixBaseViewController controller = (DraraTixBaseViewController)iterator.next();
         controller.getClass();
         // Logged once per controller, so the message repeats for each one in the set.
         DraraTixLog.d("DraraTixBaseViewController", "No internet connection detected.");
         controller.n.n();
      }

   }
}
