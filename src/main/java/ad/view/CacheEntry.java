/*
 * Named entry linking a CodecAdapterWrapper source to a ContinuationCallback target.
 */
package ad.view;

import app.playback.CodecAdapterWrapper;

import coroutine.tasks.ContinuationCallback;

public final class CacheEntry
{
   public final String name;
   public final CodecAdapterWrapper source;
   public final ContinuationCallback target;

   public CacheEntry( String name, CodecAdapterWrapper source, ContinuationCallback target )
   {
      // A null name throws NullPointerException via throw null; source and target may be null.
      if( name == null )
         throw null;
      this.name = name;
      this.source = source;
      this.target = target;
   }
}
