/*
 * Builds once, at class load, an array indexed by GradientType ordinal that yields 1, 2 and 3 for
 * Linear, Radial and Bilinear.
 */
package ad.process;

// Switch table over GradientType ordinals.
public abstract class GradientTypeMapping
{
   public static final int[] $EnumSwitchMapping$0;

   static
   {
      // Sized from values(), which gives one slot per constant.
      int[] mapping = new int[GradientType.values().length];
      try
      {
         mapping[0] = 1;
      }
      catch( NoSuchFieldError e )
      {
      }
      try
      {
         mapping[1] = 2;
      }
      catch( NoSuchFieldError e )
      {
      }
      try
      {
         mapping[2] = 3;
      }
      catch( NoSuchFieldError e )
      {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
