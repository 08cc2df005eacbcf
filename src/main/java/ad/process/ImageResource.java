package ad.process;

import images.ImageSpec;

public final class ImageResource implements ResourceSource
{
   public final ImageSpec image;

   public ImageResource( ImageSpec image )
   {
      this.image = image;
   }
}
