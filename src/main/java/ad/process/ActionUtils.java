/*
 * Static helpers for building strings, ids and small maps, for warning logs, for driving a
 * NodeComposer, and for turning int kind codes into names. The two name lookups accept only codes
 * 1 to 3 and throw a NullPointerException via throw null for any other code.
 */
package ad.process;

import android.util.Log;

import androidx.compose.ui.platform.d2_2;

import callbacks.UpdateCallback;

import java.util.HashMap;
import java.util.UUID;

import runtime.ComposerScope;
import runtime.NodeComposer;
import runtime.UpdateHelper;

public abstract class ActionUtils
{
   /**
    * Returns the exception instead of throwing it, so the caller decides whether to throw. A null
    * value throws NullPointerException from requireNonNull first.
    */
   public static ClassCastException classCastError( Object value )
   {
      java.util.Objects.requireNonNull( value );
      return new ClassCastException();
   }

   public static String randomId()
   {
      String id = UUID.randomUUID().toString();
      // getClass() serves only as a null check on the generated id.
      id.getClass();
      return id;
   }

   public static String concat4( String first, String second, String third, String fourth )
   {
      StringBuilder builder = new StringBuilder( first ).append( second ).append( third ).append( fourth );
      return builder.toString();
   }

   public static String appendBoth( StringBuilder builder, String first, String second )
   {
      builder.append( first );
      builder.append( second );
      return builder.toString();
   }

   public static String appendMessage( Throwable error, StringBuilder builder )
   {
      String message = error.getMessage();
      builder.append( message );
      return builder.toString();
   }

   public static HashMap singletonMap( String key, String value )
   {
      HashMap map = new HashMap();
      map.put( key, value );
      return map;
   }

   /**
    * Runs the update through UpdateHelper before endNode closes target's node. The returned scope
    * wraps next, not target.
    */
   public static ComposerScope wrapLoad( NodeComposer target, d2_2 context, UpdateCallback handler, NodeComposer next )
   {
      UpdateHelper.applyUpdate( context, target, handler );
      target.endNode();
      return new ComposerScope( next );
   }

   public static void logWarning( int n, String msg, String tag )
   {
      // Appends n straight after msg with no separator, so msg "retry " and n 3 log "retry 3"
      // under tag.
      Log.w( tag, new StringBuilder( msg ).append( n ).toString() );
   }

   /**
    * The four flags are always written in the order bw, full, raw, channels.
    */
   public static void writeFlags( NodeComposer source, boolean bw, boolean full, boolean raw, boolean channels )
   {
      source.putFlag( bw );
      source.putFlag( full );
      source.putFlag( raw );
      source.putFlag( channels );
   }

   /**
    * Maps 1 to VIEW_SIBLINGS, 2 to ALL_VIEWS and 3 to WINDOWS; any other kind throws
    * NullPointerException.
    */
   public static String windowTypeName( int kind )
   {
      String name;
      if( kind != 1 )
      {
         if( kind != 2 )
         {
            if( kind != 3 )
            {
               throw null;
            }

            name = "WINDOWS";
         }
         else
         {
            name = "ALL_VIEWS";
         }
      }
      else
      {
         name = "VIEW_SIBLINGS";
      }

      return name;
   }

   /**
    * Maps 1 to PARENT_VIEW, 2 to SCREEN and 3 to SAFE_AREA; any other kind throws
    * NullPointerException.
    */
   public static String scopeName( int kind )
   {
      String name;
      if( kind != 1 )
      {
         if( kind != 2 )
         {
            if( kind != 3 )
            {
               throw null;
            }

            name = "SAFE_AREA";
         }
         else
         {
            name = "SCREEN";
         }
      }
      else
      {
         name = "PARENT_VIEW";
      }

      return name;
   }
}
