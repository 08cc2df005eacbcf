/*
 * Completes a pending PermissionRequest2 after a permission prompt: a grant passes the stored
 * permission names to its handler, and a deny rejects it.
 */
package com.priterex.essentialkit.webview;

import androidx.annotation.NonNull;

import com.priterex.essentialkit.utilities.helpers.interfaces.IPermissionRequestCallback;

public final class PermissionGrantCallback implements IPermissionRequestCallback {

   public final PermissionRequest2 request;
   public final String[] permissions;


   public PermissionGrantCallback(@NonNull PermissionRequest2 request, @NonNull String[] permissions) {
      this.request = request;
      // Grant forwards exactly this array, fixed at construction.
      this.permissions = permissions;
   }

   @Override
   public final void onPermissionDeny() {
	  request.handler.deny();
   }

   @Override
   public final void onPermissionGrant() {
      request.handler.grant(permissions);
   }
}
