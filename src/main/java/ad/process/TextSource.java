/*
 * TextContent that carries one text string, unchanged.
 */
package ad.process;

public final class TextSource implements TextContent
{
   public final String text;

   public TextSource( String text )
   {
      this.text = text;
   }
}
