/*
 * Holds a scale, a fill strategy and a bounds listener, with enabled derived at construction.
 */
package ad.process;

import adload.AdLoadListener;

public final class ScaleParams
{
   public final float scale;
   public final FillSource strategy;
   public final AdLoadListener bounds;
   public final boolean enabled;

   public ScaleParams( float scale, FillSource strategy, AdLoadListener bounds )
   {
      this.scale = scale;
      this.strategy = strategy;
      this.bounds = bounds;
      // instanceof makes a null or non-ImageSource strategy give false.
      this.enabled = strategy instanceof ImageSource && ((ImageSource)strategy).image.enabled;
   }
}
