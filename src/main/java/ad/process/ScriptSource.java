/*
 * Binds a RequestKey scope, a script and a rule list to a name stored after
 * InteractionKindNames.lowercase with Locale.ENGLISH.
 */
package ad.process;

import interaction.InteractionKindNames;

import java.util.List;
import java.util.Locale;

public final class ScriptSource
{
   public final RequestKey scope;
   public final String script;
   public final List rules;
   public final String locale;

   public ScriptSource( RequestKey scope, String name, String script, List rules )
   {
      // getClass() null-checks scope and name only; script and rules may be null.
      scope.getClass();
      name.getClass();
      this.scope = scope;
      this.script = script;
      this.rules = rules;
      Locale english = Locale.ENGLISH;
      this.locale = InteractionKindNames.lowercase( english, name, english );
   }
}
