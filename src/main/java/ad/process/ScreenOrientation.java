/*
 * Portrait and landscape orientations, each with a lowercase key and an int angle field: Portrait
 * 7, Landscape 6.
 */
package ad.process;

import keys.KeyedEnum;

public enum ScreenOrientation implements KeyedEnum
{
   Portrait("portrait", 7),
   Landscape("landscape", 6);

   public final String key;
   public final int angle;

   private ScreenOrientation( String key, int angle )
   {
      this.key = key;
      this.angle = angle;
   }

   public String getKey()
   {
      return this.key;
   }
}
