/*
 * Bundles loader inputs: a load mode, a pending LinkedList, a viewability config, a clock, a page
 * config, an orientation, scale params and a bitmap comparator.
 */
package ad.process;

import config.model.BitmapComparator;

import java.util.HashMap;
import java.util.LinkedList;

import timing.LoadClock;

import viewability.ViewabilityConfig;

public final class LoaderState
{
   public final LoadMode origin;
   public final LinkedList pending;
   public final ViewabilityConfig session;
   public final LoadClock clock;
   public final PageConfig options;
   public final ScreenOrientation buffer;
   public final ScaleParams policy;
   public final BitmapComparator metrics;

   public LoaderState( LoadMode origin, LinkedList pending, ViewabilityConfig session, LoadClock clock, PageConfig options, ScreenOrientation buffer, ScaleParams policy, BitmapComparator metrics, HashMap extras )
   {
      // getClass() acts as a null check, so a null clock throws NullPointerException before any
      // field is set; the other arguments go unchecked.
      clock.getClass();
      this.origin = origin;
      this.pending = pending;
      this.session = session;
      this.clock = clock;
      this.options = options;
      this.buffer = buffer;
      this.policy = policy;
      this.metrics = metrics;
   }
}
