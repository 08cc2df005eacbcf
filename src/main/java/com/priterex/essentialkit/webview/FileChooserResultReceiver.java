/*
 * Receives a result bundle and hands the Uri stored under the "DATA" key to a
 * SerialisedValueCallback.
 */
package com.priterex.essentialkit.webview;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

public final class FileChooserResultReceiver extends ResultReceiver {

   public final boolean acceptsMultiple;
   public final SerialisedValueCallback callback;


   public FileChooserResultReceiver(@NonNull SerialisedValueCallback callback) {
      // With a null Handler, onReceiveResult runs on whichever thread calls send.
      super(null);
      // Fixed to true, so onReceiveResult always wraps the Uri, for example giving a one-element
      // array.
      this.acceptsMultiple = true;
      this.callback = callback;
   }

   @Override
   public final void onReceiveResult(int resultCode, @NonNull Bundle resultData) {
      // A missing key yields null, delivered as {null}.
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
