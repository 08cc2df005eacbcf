/*
 * ResourceSource that carries one ImageSpec as its channel, unchanged.
 */
package ad.process;

import images.ImageSpec;

public final class ChannelSource implements ResourceSource
{
   public final ImageSpec channel;

   public ChannelSource( ImageSpec channel )
   {
      this.channel = channel;
   }
}
