/*
 * Tracks which work specs a subclass's constraint applies to and reports changes in that
 * constraint to the listener held in the listener field. replace filters the given specs through
 * matchesWorkSpec, records their ids, and registers with or unregisters from the
 * ConstraintTracker. The first listener to register starts the tracker and reads its initial
 * state. notifyListener passes the latest state to isUnmet. When the constraint is unmet, or the
 * state is null, every matching spec is reported as changed. Otherwise only the specs the listener
 * says are unconstrained are reported as met, and each callback runs under the listener's extra
 * lock.
 */
package work.constraints;

import androidx.work.p_2;

import preferences.WorkSpec;

import java.util.ArrayList;

import app.media.ComponentHolder;

import work.constraints.network.ConstraintsCallback;
import work.constraints.network.ConstraintsTag;
import work.constraints2.ConstraintTracker;
import work.constraints2.ConstraintTrackerTag;

public abstract class BaseConstraintController {
    public ComponentHolder listener;
    public final ArrayList matchingIds;
    public final ArrayList matchingWorkSpecs;
    /**
     * Copied from tracker.currentState in replace and passed to notifyListener. It is null by
     * default.
     */
    public Object state;
    public final ConstraintTracker tracker;

    public BaseConstraintController(ConstraintTracker tracker) {
        tracker.getClass();
        this.tracker = tracker;
        matchingWorkSpecs = new ArrayList();
        matchingIds = new ArrayList();
    }

    /**
     * Returns true when the given tracker state does not satisfy this controller's constraint.
     */
    public abstract boolean isUnmet(Object t);

    public final void notifyListener(ComponentHolder listener, Object state) {
        // Nothing is reported when no spec matches or no listener is set.
        if (!matchingWorkSpecs.isEmpty() && listener != null) {
            // A null state counts as unmet, so all matching specs go to onConstraintsChanged.
            if (state == null || isUnmet(state)) {
                ArrayList arrayList = matchingWorkSpecs;
                arrayList.getClass();

                synchronized (listener.extra) {
                    ConstraintsCallback constraintsCallback = (ConstraintsCallback) listener.delegate;
                    if (constraintsCallback != null) {
                        constraintsCallback.onConstraintsChanged(arrayList);
                    }
                }
            } else {
                ArrayList arrayList = matchingWorkSpecs;
                arrayList.getClass();
                synchronized (listener.extra) {
                    // Only the work specs whose constraints are all met are reported.
                    ArrayList list = new ArrayList();
                    for(Object obj : arrayList){

                        if (listener.isNotConstrained(((WorkSpec) obj).id)) {
                            list.add(obj);
                        }

                    }

                    for(Object obj : list){
                        WorkSpec workSpec = (WorkSpec) obj;
                        p_2.d().a(ConstraintsTag.TAG, "Constraints met for " + workSpec);
                    }

                    ConstraintsCallback constraintsCallback2 = (ConstraintsCallback) listener.delegate;
                    if (constraintsCallback2 != null) {
                        constraintsCallback2.onConstraintsMet(list);
                    }
                }
            }
        }
    }

    public final void replace(Iterable iterable) {
        iterable.getClass();
        // Both lists are cleared first, so each call replaces the previous selection instead of
        // adding to it.
        matchingWorkSpecs.clear();
        matchingIds.clear();
        for (Object obj : iterable) {
            if (matchesWorkSpec((WorkSpec) obj)) {
                matchingWorkSpecs.add(obj);
            }
        }

        ArrayList arrayList = this.matchingWorkSpecs;
        ArrayList arrayList2 = matchingIds;
        // Ids are added in the same order as the matching specs.
        for(Object obj2 : arrayList){
            arrayList2.add(((WorkSpec) obj2).id);
        }

        if (matchingWorkSpecs.isEmpty()) {
            // With no matching specs, this controller stops listening to the tracker.
            tracker.removeListener(this);
        } else {
            tracker.getClass();
            synchronized (tracker.lock)
            {
                // The state is read and the listener notified here only when add reports a new
                // registration.
                if (tracker.listeners.add(this)) {
                    // The first listener starts the tracker and reads its initial state.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.readState();
                        p_2.d().a(ConstraintTrackerTag.TAG, tracker.getClass().getSimpleName() + ": initial state = " + tracker.currentState);
                        tracker.startTracking();
                    }

                    Object obj = tracker.currentState;
                    // The state is cached before notifying, and that notification runs while
                    // tracker.lock is held.
                    state = obj;
                    notifyListener(listener, obj);
                }
            }
        }

        // After a new registration the listener is notified a second time, outside the tracker
        // lock. When the matching list is empty this call returns immediately.
        notifyListener(listener, state);
    }

    /**
     * Returns true when the spec carries the constraint this controller checks.
     */
    public abstract boolean matchesWorkSpec(WorkSpec workSpec);
}
