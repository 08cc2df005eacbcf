// Stand-ins for WorkManager's constraints tracker's log tag and callback under invented names (the
// served work-runtime 2.10 has neither in this shape).
package workconstraints

object WorkConstraints {
  const val TAG = "WorkConstraintsTracker"
}

interface ConstraintsCallback
