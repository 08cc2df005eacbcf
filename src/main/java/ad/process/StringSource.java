/*
 * TextContent that carries one string value, unchanged.
 */
package ad.process;

public final class StringSource implements TextContent
{
   public final String value;

   public StringSource( String value )
   {
      this.value = value;
   }
}
