/*
 * FillSource that carries one ImageSpec as its content, unchanged.
 */
package ad.process;

import images.ImageSpec;

public final class ContentSource implements FillSource
{
   public final ImageSpec content;

   public ContentSource( ImageSpec content )
   {
      this.content = content;
   }
}
