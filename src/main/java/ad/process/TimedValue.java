/*
 * Pairs a validity flag and a Placement2 position with a long timestamp, all fixed at
 * construction.
 */
package ad.process;

public final class TimedValue
{
   public final boolean valid;
   public final Placement2 position;
   public final long timestamp;

   public TimedValue( boolean valid, Placement2 position, long timestamp )
   {
      this.valid = valid;
      this.position = position;
      this.timestamp = timestamp;
   }
}
