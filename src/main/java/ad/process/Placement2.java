/*
 * Pairs an ImageFeature anchor with float x and y offsets.
 */
package ad.process;

public final class Placement2
{
   public final ImageFeature anchor;
   public final float offsetX;
   public final float offsetY;

   public Placement2( ImageFeature anchor, float offsetX, float offsetY )
   {
      this.anchor = anchor;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
