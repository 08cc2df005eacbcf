/*
 * Creative validation choices, each tied to the snake_case key that getKey returns, such as
 * valid_creative for ValidCreative.
 */
package ad.process;

import keys.KeyedEnum;

public enum CreativeValidation implements KeyedEnum
{
   ValidCreative("valid_creative"),
   BrokenCreative("broken_creative"),
   AnyCreative("any_creative"),
   Never("never");

   public final String key;

   private CreativeValidation( String key )
   {
      this.key = key;
   }

   public String getKey()
   {
      return this.key;
   }
}
