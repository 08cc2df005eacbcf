/*
 * Passes each device volume change, after logging it, to the enclosing container's MRAID end card
 * when one exists.
 */
package com.mbridge.msdk.video.bt.module;

import com.mbridge.msdk.foundation.tools.LogUtils;
import com.mbridge.msdk.mbsignalcommon.mraid.VolumeObserver;
import com.mbridge.msdk.video.module.MBridgeContainerView;

final class MBTempContainer$6 implements VolumeObserver.VolumeChangeListener {
   final MBTempContainer outer;

   /**
    * Keeps the enclosing container, so its campaign and view are read when the callback fires, not
    * when this listener is created.
    */
   MBTempContainer$6(MBTempContainer container) {
      this.outer = container;
   }

   @Override
   public final void onVolumeChanged(double volume) {
      LogUtils.d(MBTempContainer.TAG, "volume is : " + volume);

      try {
         // Only MRAID end cards are told about volume changes
         if(this.outer.campaign.isMraid() && this.outer.containerView != null && this.outer.containerView.getH5EndCardView() != null) {
            this.outer.containerView.getH5EndCardView().volumeChange(volume);
         }
      } catch (Exception e) {
         LogUtils.d(MBTempContainer.TAG, e.getMessage());
      }

   }
}
