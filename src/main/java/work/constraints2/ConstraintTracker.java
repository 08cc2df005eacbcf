/*
 * Base for trackers that hold a current state value and notify a set of listeners when it changes.
 * setState ignores a value equal to the current one; otherwise it stores the new value and
 * schedules notification of a listener snapshot on the task executor. removeListener stops
 * tracking once the last listener is removed. Both methods work under the same lock, so the state
 * and the listener set change together.
 */
package work.constraints2;

import app.coroutines2.StorePictureManagerImpl;

import android.content.Context;

import collections.CollectionsKt;

import executors.WorkExecutor;

import java.util.LinkedHashSet;

import runnables.NotifyTask;

import work.constraints.BaseConstraintController;

public abstract class ConstraintTracker {
    public final Context appContext;
    public Object currentState;
    /**
     * Insertion-ordered, so the snapshot lists listeners in the order they were added, and a
     * duplicate occupies only one slot.
     */
    public final LinkedHashSet<Object> listeners;
    public final Object lock;
    public final StorePictureManagerImpl taskExecutor;

    public ConstraintTracker(Context context, StorePictureManagerImpl storePictureManagerImpl) {
        this.taskExecutor = storePictureManagerImpl;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(BaseConstraintController baseConstraintController) {
        baseConstraintController.getClass();
        synchronized (this.lock) {
            // stopTracking runs only if the listener was present and was the last one left;
            // removing an unknown listener changes nothing.
            if (this.listeners.remove(baseConstraintController) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (this.lock) {
            Object previousState = this.currentState;
            // A null current state never matches, so the first value, even a null, is stored and
            // announced.
            if (previousState != null) {
                if (previousState.equals(newState)) {
                    return;
                }
            }
            this.currentState = newState;
            // Listeners are notified with a snapshot on the task executor
            ((WorkExecutor) this.taskExecutor.executor).execute(new NotifyTask(22, CollectionsKt.toList(this.listeners), this));
        }
    }
}
