/*
 * ResourceSource that carries a single name string, unchanged.
 */
package ad.process;

public final class NameSource implements ResourceSource
{
   public final String name;

   public NameSource( String name )
   {
      this.name = name;
   }
}
