/*
 * Layout directions whose keys name the end side, so LeftRight keys as right.
 */
package ad.process;

import keys.KeyedEnum;

public enum Direction implements KeyedEnum
{
   LeftRight("right"),
   TopBottom("bottom"),
   RightLeft("left"),
   BottomTop("top");

   public final String key;

   private Direction( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}
