package ad.process;

import images.ImageSpec;

/**
 * Fill source backed by an image spec. ScaleParams reads the spec's enabled flag from it.
 */
public final class ImageSource implements FillSource
{
   public final ImageSpec image;

   public ImageSource( ImageSpec image )
   {
      this.image = image;
   }
}
