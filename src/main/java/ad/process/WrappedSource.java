/*
 * ValueSource that wraps one ComponentHolder, unchanged.
 */
package ad.process;

import app.media.ComponentHolder;

public final class WrappedSource implements ValueSource
{
   public final ComponentHolder source;

   public WrappedSource( ComponentHolder source )
   {
      this.source = source;
   }
}
