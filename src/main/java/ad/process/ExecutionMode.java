/*
 * Parallel or sequential execution, each exposing its lowercase key through getKey.
 */
package ad.process;

import keys.KeyedEnum;

public enum ExecutionMode implements KeyedEnum
{
   Parallel("parallel"),
   Sequence("sequence");

   public final String key;

   private ExecutionMode( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}
