/*
 * Shared static WeakHashMap whose entries drop once their keys are no longer strongly reachable.
 */
package ad.view;

import java.util.WeakHashMap;

public abstract class WeakCache
{
   public static final WeakHashMap cache = new WeakHashMap();
}
