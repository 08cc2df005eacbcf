/*
 * Stores the name as returned by InteractionKindNames.lowercase, with Locale.ENGLISH passed as
 * both locale arguments.
 */
package ad.process;

import interaction.InteractionKindNames;

import java.util.Locale;

public final class NormalizedName
{
   public final String value;

   public NormalizedName( String name )
   {
      Locale locale = Locale.ENGLISH;
      this.value = InteractionKindNames.lowercase( locale, name, locale );
   }
}
