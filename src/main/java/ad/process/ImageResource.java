/*
 * ResourceSource that carries one ColorSpec as its image, unchanged.
 */
package ad.process;

import colors.ColorSpec;

public final class ImageResource implements ResourceSource
{
   public final ColorSpec image;

   public ImageResource( ColorSpec image )
   {
      this.image = image;
   }
}
