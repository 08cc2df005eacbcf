package ad.process;

import content.ContentItem;

/**
 * Fill source wrapping one content item, stored without a null check.
 */
public final class ContentSource implements FillSource
{
   public final ContentItem content;

   public ContentSource( ContentItem content )
   {
      this.content = content;
   }
}
