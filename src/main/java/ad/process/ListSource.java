/*
 * TextContent holding a list of strings, either a protobuf string list as given or one text
 * wrapped in a list.
 */
package ad.process;

import com.google.protobuf.ProtocolStringList;

import java.util.Collections;
import java.util.List;

public final class ListSource implements TextContent
{
   public final List items;

   public ListSource( ProtocolStringList items )
   {
      this.items = items;
   }

   public ListSource( String text )
   {
      // Collections.singletonList gives an immutable list of exactly one element.
      List list = Collections.singletonList( text );
      this.items = list;
   }
}
