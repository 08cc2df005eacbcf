/*
 * Holds an ExecutionMode, four lists and a label, all fixed at construction.
 */
package ad.process;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ExecutionPlan
{
   public final ExecutionMode mode;
   public final List first;
   public final List second;
   public final List steps;
   public final List fallback;
   public final String label;

   public ExecutionPlan( ExecutionMode mode, List first, List second, List steps, List fallback, String label )
   {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.steps = steps;
      this.fallback = fallback;
      this.label = label;
   }

   /**
    * Builds a plan from steps alone, with Parallel mode, the three other lists set to Kotlin's
    * shared EmptyList and an empty label.
    */
   public ExecutionPlan( List steps )
   {
      this( ExecutionMode.Parallel, EmptyList.INSTANCE, EmptyList.INSTANCE, steps, EmptyList.INSTANCE, "" );
   }
}
