/*
 * Horizontal alignments, each with a lowercase key and an int weight: Left 3, Center 1, Right 5.
 */
package ad.process;

import keys.KeyedEnum;

public enum HorizontalAlign implements KeyedEnum
{
   Left("left", 3),
   Center("center", 1),
   Right("right", 5);

   public final String key;
   public final int weight;

   private HorizontalAlign( String key, int weight )
   {
      this.key = key;
      this.weight = weight;
   }

   public String getKey()
   {
      return this.key;
   }
}
