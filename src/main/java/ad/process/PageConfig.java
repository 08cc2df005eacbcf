/*
 * Page configuration holding a version, a fallback ScaleParams, lists of sizes, rules, tags and
 * extras, and a lookup map.
 */
package ad.process;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PageConfig
{
   public final int version;
   public final ScaleParams fallback;
   public final List sizes;
   public final List rules;
   public final List tags;
   public final Map lookup;
   public final List extras;

   public PageConfig( int version, ScaleParams fallback, ArrayList sizes, ArrayList rules, ArrayList tags, HashMap lookup, HashMap extraMap, ArrayList extras )
   {
      // Each getClass() call is a null check, so any null list or map throws NullPointerException
      // before assignment; fallback may be null.
      sizes.getClass();
      rules.getClass();
      tags.getClass();
      lookup.getClass();
      extraMap.getClass();
      extras.getClass();
      this.version = version;
      this.fallback = fallback;
      this.sizes = sizes;
      this.rules = rules;
      this.tags = tags;
      this.lookup = lookup;
      this.extras = extras;
   }
}
