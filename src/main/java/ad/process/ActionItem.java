/*
 * Holds one action: an int type code, a title, a data string and an icon bitmap. The constructor
 * throws a NullPointerException via throw null when the type code is 0. equals and hashCode cover
 * type, title and data but not the icon, so items that differ only in their bitmap are equal.
 * toString prints type 1 as REDIRECT, 2 as COPY_TO_CLIPBOARD and any other code as null.
 */
package ad.process;

import android.graphics.Bitmap;

import enums.EnumOrdinals;

import hashing.HashCombiner;

import js.JsUtils;

public final class ActionItem
{
   public final int type;
   public final String title;
   public final String data;
   public final Bitmap icon;

   public ActionItem( int type, String title, String data, Bitmap icon )
   {
      if( type == 0 )
      {
         throw null;
      }
      else
      {
         this.type = type;
         this.title = title;
         this.data = data;
         this.icon = icon;
      }
   }

   public boolean equals( Object other )
   {
      boolean result;
      if( other != this )
      {
         if( !(other instanceof ActionItem) )
         {
            result = false;
            return result;
         }

         ActionItem item = (ActionItem)other;
         // A null title or data on this item throws NullPointerException here instead of returning
         // false.
         if( this.type != item.type || !this.title.equals( item.title ) || !this.data.equals( item.data ) )
         {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public int hashCode()
   {
      int ordinal = EnumOrdinals.ordinal( this.type );
      return HashCombiner.combine( ordinal * 31, 31, this.title ) + this.data.hashCode();
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder( "Action(type=" );
      int type = this.type;
      String typeName;
      if( type != 1 )
      {
         if( type != 2 )
         {
            typeName = "null";
         }
         else {
           typeName = "COPY_TO_CLIPBOARD";
         }
      }
      else {
         typeName = "REDIRECT";
      }
      builder.append( typeName );
      builder.append( ", title=" );
      String title = this.title;
      builder.append( title );
      builder.append( ", data=" );
      return JsUtils.appendAndClose( builder, this.data, ')' );
   }
}
