/*
 * Immutable request description built around a nonzero int code. The name argument is stored only
 * after InteractionKindNames.lowercase with Locale.ENGLISH. The short constructor fills the
 * remaining fields with defaults.
 */
package ad.process;

import adload.AdLoadListener;

import events.EventSink;

import interaction.InteractionKindNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RequestParams
{
   public final int code;
   public final AdLoadListener body;
   public final String label;
   public final String detail;
   public final RequestConfig config;
   public final ImageCacheManager mode;
   public final Map headers;
   public final List history;
   public final Owner2 listener;
   public final EventSink sink;
   public final List queue;
   public final boolean flagged;
   public final String normalizedName;

   public RequestParams( int code, String name, AdLoadListener body, String label, String detail, RequestConfig config, ImageCacheManager mode, Map headers, ArrayList history, Owner2 listener, EventSink sink, ArrayList queue, boolean flagged )
   {
      // A code of 0 throws NullPointerException via throw null before any field is assigned.
      if( code == 0 )
      {
         throw null;
      }
      else
      {
         this.code = code;
         this.body = body;
         this.label = label;
         this.detail = detail;
         this.config = config;
         this.mode = mode;
         this.headers = headers;
         this.history = history;
         this.listener = listener;
         this.sink = sink;
         this.queue = queue;
         this.flagged = flagged;
         Locale locale = Locale.ENGLISH;
         this.normalizedName = InteractionKindNames.lowercase( locale, name, locale );
      }
   }

   // Bit 4 of the mask drops the body, bit 8 drops the default "close" label.
   public RequestParams( int code, String name, AdLoadListener body, RequestConfig config, ImageCacheManager mode, int mask )
   {
      // With mask 12 both bits are set, so body and label are null; with mask 0 body is kept and
      // label is "close". Detail, history, listener, sink and queue are null, headers is a new
      // empty HashMap, and flagged is true.
      this( code, name, (mask & 4) != 0 ? null : body, (mask & 8) == 0 ? "close" : null, (String)null, config, mode, new HashMap(), (ArrayList)null, (Owner2)null, (EventSink)null, (ArrayList)null, true );
   }
}
