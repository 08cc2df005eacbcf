/*
 * Full, partial or stream load choices, each with the snake_case key that getKey returns.
 */
package ad.process;

import keys.KeyedEnum;

public enum LoadMode implements KeyedEnum
{
   FullLoad("full_load"),
   PartialLoad("partial_load"),
   StreamLoad("stream_load");

   public final String key;

   private LoadMode( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}
