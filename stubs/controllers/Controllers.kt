// Stand-ins for WorkManager's constraint controllers under invented names (the served work-runtime
// 2.10 has flow-based controllers of another shape): the members that app/media/ComponentHolder's
// constraints role calls. A controller keeps the work specs that need its constraint, listens to
// its tracker and tells whether the tracker's value breaks the constraint.
package controllers

import androidx.work.NetworkType
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

abstract class ConstraintController(tracker: ConstraintTracker<*>?) : ConstraintListener<Any?> {
  @Suppress("UNCHECKED_CAST")
  val tracker = tracker as ConstraintTracker<Any?>
  val matchingSpecs = ArrayList<WorkSpec>()
  val matchingIds = HashSet<String>()
  var currentValue: Any? = null
  var callback: Any? = null

  abstract fun hasConstraint(spec: WorkSpec): Boolean

  abstract fun isConstrained(value: Any?): Boolean

  fun replace(workSpecs: Iterable<*>) {
    matchingSpecs.clear()
    matchingIds.clear()
    for (spec in workSpecs) {
      if (spec is WorkSpec && hasConstraint(spec)) {
        matchingSpecs.add(spec)
        matchingIds.add(spec.id)
      }
    }
    if (matchingSpecs.isEmpty()) tracker.removeListener(this) else tracker.addListener(this)
  }

  fun updateCallback(callback: Any?, value: Any?) {
    currentValue = value
  }

  override fun onConstraintChanged(newValue: Any?) {
    updateCallback(callback, newValue)
  }
}

/**
 * kind 0 charging, 1 battery not low, 2 connected (and validated on API 26+), 3 unmetered,
 * 4 storage not low.
 */
class TrackerController(tracker: ConstraintTracker<*>?, private val kind: Int) : ConstraintController(tracker) {
  override fun hasConstraint(spec: WorkSpec): Boolean = when (kind) {
    0 -> spec.constraints.requiresCharging()
    1 -> spec.constraints.requiresBatteryNotLow()
    2 -> spec.constraints.requiredNetworkType == NetworkType.CONNECTED
    3 -> spec.constraints.requiredNetworkType == NetworkType.UNMETERED
    else -> spec.constraints.requiresStorageNotLow()
  }

  override fun isConstrained(value: Any?): Boolean = when (kind) {
    2 -> (value as NetworkState).let { !it.isConnected || (android.os.Build.VERSION.SDK_INT >= 26 && !it.isValidated) }
    3 -> (value as NetworkState).let { !it.isConnected || it.isMetered }
    else -> value != true
  }
}

class NetworkMeteredController(tracker: ConstraintTracker<*>?) : ConstraintController(tracker) {
  override fun hasConstraint(spec: WorkSpec): Boolean = spec.constraints.requiredNetworkType == NetworkType.METERED

  override fun isConstrained(value: Any?): Boolean = (value as NetworkState).let { !it.isConnected || !it.isMetered }
}

class NetworkRoamingController(tracker: ConstraintTracker<*>?) : ConstraintController(tracker) {
  override fun hasConstraint(spec: WorkSpec): Boolean = spec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

  override fun isConstrained(value: Any?): Boolean = (value as NetworkState).let { !it.isConnected || !it.isNotRoaming }
}
