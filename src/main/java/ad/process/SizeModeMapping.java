/*
 * Fills once, at class load, a table whose length comes from EnumOrdinals.values(4) and maps
 * indexes 0 to 3 onto 1 to 4.
 */
package ad.process;

import enums.EnumOrdinals;

// Switch table over the four int-backed enum values.
public abstract class SizeModeMapping
{
   public static final int[] $EnumSwitchMapping$0;

   static
   {
      // The length comes from EnumOrdinals.values(4); any slot past index 3 stays 0.
      int[] mapping = new int[EnumOrdinals.values( 4 ).length];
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
