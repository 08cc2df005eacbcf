/*
 * Fills once, at class load, a table indexed by Direction ordinal: LeftRight 1, TopBottom 2,
 * RightLeft 3, BottomTop 4.
 */
package ad.process;

// Switch table over Direction ordinals.
public abstract class LayoutModeMapping
{
   public static final int[] $EnumSwitchMapping$0;

   static
   {
      // Gives one slot per Direction constant; any slot left unwritten stays 0.
      int[] mapping = new int[Direction.values().length];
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
      try
      {
         mapping[3] = 4;
      }
      catch( NoSuchFieldError e )
      {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
