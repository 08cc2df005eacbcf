package ad.process;

import content.ContentItem;

/**
 * Resource source wrapping a content item, stored without a null check.
 */
public final class ChannelSource implements ResourceSource
{
   public final ContentItem channel;

   public ChannelSource( ContentItem channel )
   {
      this.channel = channel;
   }
}
