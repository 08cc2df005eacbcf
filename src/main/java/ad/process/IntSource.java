/*
 * ValueSource that carries a single int number, fixed at construction.
 */
package ad.process;

public final class IntSource implements ValueSource
{
   public final int number;

   public IntSource( int number )
   {
      this.number = number;
   }
}
