package ad.process;

import com.explorestack.protobuf.k7_2;

import io.AppHelpers;

import java.util.List;

public final class ListSource implements TextContent
{
   public final List items;

   public ListSource( k7_2 items )
   {
      this.items = items;
   }

   /**
    * The single text becomes a one-element list.
    */
   public ListSource( String text )
   {
      List list = AppHelpers.singletonListOf( text );
      this.items = list;
   }
}
