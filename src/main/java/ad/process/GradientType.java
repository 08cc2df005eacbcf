/*
 * Linear, radial and bilinear gradient kinds, each exposing its lowercase key through getKey.
 */
package ad.process;

import keys.KeyedEnum;

public enum GradientType implements KeyedEnum
{
   Linear("linear"),
   Radial("radial"),
   Bilinear("bilinear");

   public final String key;

   private GradientType( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}
