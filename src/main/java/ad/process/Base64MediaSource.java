/*
 * Wraps a base64 media string in a DebugLog subclass. Equality and hash rest only on the data
 * string, and toString prints it as Base64MediaSource(base64=...).
 */
package ad.process;

import debug.DebugLog;

import js.JsUtils;

public final class Base64MediaSource extends DebugLog
{
   public final String data;

   public Base64MediaSource( String data )
   {
      this.data = data;
   }

   public boolean equals( Object other )
   {
      boolean result;
      // A null data field here throws NullPointerException instead of returning false.
      if( other != this )
         if( !(other instanceof Base64MediaSource) || !this.data.equals( ((Base64MediaSource)other).data ) )
         {
            result = false;
            return result;
         }

      result = true;
      return result;
   }

   public int hashCode()
   {
      return this.data.hashCode();
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder( "Base64MediaSource(base64=" );
      return JsUtils.appendAndClose( builder, this.data, ')' );
   }
}
