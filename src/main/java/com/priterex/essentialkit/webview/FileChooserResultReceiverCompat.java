/*
 * Reads the Uri stored under "DATA" in a result bundle and forwards it to a
 * SerialisedValueCallback.
 */
package com.priterex.essentialkit.webview;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

public final class FileChooserResultReceiverCompat extends ResultReceiver {

   public final boolean acceptsMultiple;
   public final SerialisedValueCallback callback;


   public FileChooserResultReceiverCompat(@NonNull SerialisedValueCallback callback) {
      // Passing no Handler means results are handled directly on the thread that calls send.
      super(null);
      // Always true here, so the else branch never runs and callers get a Uri array.
      this.acceptsMultiple = true;
      this.callback = callback;
   }

   @Override
   public final void onReceiveResult(int resultCode, @NonNull Bundle resultData) {
      // An absent entry gives null inside the array.
      Uri data = (Uri) resultData.getParcelable("DATA");
      boolean acceptsMultiple = this.acceptsMultiple;
      SerialisedValueCallback callback = this.callback;
      if(acceptsMultiple) {
    	  callback.onReceiveValue(new Uri[]{data});
      } else {
    	  callback.onReceiveValue(data);
      }

   }
}
