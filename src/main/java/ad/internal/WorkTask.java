/*
 * Runnable that carries three untyped slots and an integer kind, and on run does one of several
 * unrelated jobs. The jobs are ad session timing and error reports, starting WorkManager work or
 * looking up its status, a service connection callback, broadcast proxy updates, web page failure
 * handling, and running a callable whose result is posted to a handler. Which slot holds what
 * depends on the constructor and the kind. For kind 4, queryWorkSpec reads one work spec row
 * inside a Room transaction, and run completes a SettableFuture with the resulting WorkInfo.
 */
package ad.internal;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxies;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.common.util.concurrent.ListenableFuture;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public final class WorkTask implements Runnable {
    /**
     * The three slots are cast per kind in run and mean different things in each branch; a
     * mismatched type or a null slot fails only when run reaches its branch.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public final int kind;

    /**
     * Sets kind 4: tertiary holds the manager, primary the work id, and secondary a new future
     * that run completes; callers get the result by reading secondary.
     */
    public WorkTask(androidx.work.impl.WorkManagerImpl p_2, UUID uuid) {
        this.kind = 4;
        this.tertiary = p_2;
        this.primary = uuid;
        this.secondary = androidx.work.impl.utils.futures.SettableFuture.create();
    }

    /**
     * Returns the WorkInfo for the id in primary, or null when no row matches.
     */
    public final androidx.work.WorkInfo queryWorkSpec() {
        preferences.WorkSpecQueriesImpl dao = (preferences.WorkSpecQueriesImpl) ((preferences.WorkSpecQueries) ((androidx.work.impl.WorkManagerImpl) this.tertiary).getWorkDatabase().workSpecDao());
        String uuid = ((UUID) this.primary).toString();
        preferences.WorkSpecQueriesImpl queries = dao;
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) queries.db;
        // Takes one bound parameter, the id text; a null binding would match no row, since SQL
        // equality with NULL is never true.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id=?", 1);
        if (uuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uuid);
        }
        // The row and the tags and progress loaded after it are all read within one transaction.
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        preferences.WorkStatus status = null;
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(workDatabase_Impl, query, true);
            try {
                androidx.collection.ArrayMap tagsById = new androidx.collection.ArrayMap(0);
                androidx.collection.ArrayMap progressById = new androidx.collection.ArrayMap(0);
                // First pass: each returned id gets one empty tag list and one empty progress
                // list, created only once even if an id repeats.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    if (((ArrayList) tagsById.get(string)) == null) {
                        tagsById.put(string, new ArrayList());
                    }
                    String string2 = cursor.getString(0);
                    if (((ArrayList) progressById.get(string2)) == null) {
                        progressById.put(string2, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the result row can be read again after
                // the loaders fill the maps.
                cursor.moveToPosition(-1);
                // The filled maps, keyed by id, are handed to the tag and progress loaders.
                queries.loadTags(tagsById);
                queries.loadProgress(progressById);
                // Only the first row becomes a status; any further rows are skipped.
                if (cursor.moveToFirst()) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    // Columns 0 to 4 follow the SELECT order of id, state, output, run attempt
                    // count and generation; state is stored as an int and converted to
                    // WorkInfo.State.
                    androidx.work.WorkInfo.State state = androidx.work.impl.model.WorkTypeConverters.intToState(cursor.getInt(1));
                    androidx.work.Data output = androidx.work.Data.fromByteArray(cursor.isNull(2) ? null : cursor.getBlob(2));
                    int runAttemptCount = cursor.getInt(3);
                    int generation = cursor.getInt(4);
                    ArrayList tags = (ArrayList) tagsById.get(cursor.getString(0));
                    // Empty lists replace missing map entries, so the status never holds null tags
                    // or progress.
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    ArrayList progress = (ArrayList) progressById.get(cursor.getString(0));
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                    preferences.WorkStatus workStatus = new preferences.WorkStatus(id, state, output, runAttemptCount, generation, tags, progress);
                    status = workStatus;
                }
                // Reached only after the read completes; an exception skips it, and endTransaction
                // then rolls the transaction back.
                workDatabase_Impl.setTransactionSuccessful();
            } finally {
                // The cursor and the query are released before the transaction ends, on success or
                // failure.
                cursor.close();
                query.release();
            }
        } finally {
            workDatabase_Impl.endTransaction();
        }
        if (status != null) {
            ArrayList progressList = status.progress;
            // The first progress entry is used; with none, Data.EMPTY is the default.
            Object obj = progressList.isEmpty() ? androidx.work.Data.EMPTY : (androidx.work.Data) progressList.get(0);
            UUID fromString = UUID.fromString(status.id);
            androidx.work.WorkInfo.State state = status.state;
            // Tags are copied into a HashSet, so duplicate tags collapse into one.
            return new androidx.work.WorkInfo(fromString, state, new java.util.HashSet<String>(status.tags), status.output, (androidx.work.Data) obj, status.runAttemptCount, status.generation);
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each kind reads the slots differently; any kind outside 0 to 7 runs the default callable
        // branch.
        switch (this.kind) {
            case 0:
                AdSessionHolder progressTracker = (AdSessionHolder) this.primary;
                // Posts a session callback of kind 1, then schedules the runnable in secondary on
                // the tertiary handler 1000 ms later; if that runnable is this task, the callback
                // repeats about once a second.
                utils.ThreadUtils.post(new SessionCallbackTask(progressTracker, 1));
                Runnable runnable = (Runnable) this.secondary;
                ((Handler) this.tertiary).postDelayed(runnable, 1000);
                return;
            case 1:
                AdSessionHolder adSessionHolder = (AdSessionHolder) this.primary;
                try {
                    AdSession adSession = adSessionHolder.adSession;
                    // No error is reported when the session has not been created; anything the
                    // session throws is logged, not rethrown.
                    if (adSession != null) {
                        adSession.error((ErrorType) this.secondary, (String) this.tertiary);
                        AdSessionHolder.logEvent("error");
                    }
                } catch (Throwable th) {
                    logging.ErrorLogger.log(th);
                }
                return;
            case 2:
                // Defaults to true, so an interrupted or failed future is passed on as true.
                boolean result = true;
                try {
                    result = (Boolean) ((ListenableFuture) this.primary).get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((androidx.work.impl.f_2) this.secondary).a((workmodel.WorkId) this.tertiary, result);
                return;
            case 3:
                ((androidx.work.impl.WorkManagerImpl) this.secondary).getProcessor().startWork((androidx.work.impl.StartStopToken) this.tertiary, (androidx.work.WorkerParameters.RuntimeExtras) this.primary);
                return;
            case 4:
                androidx.work.impl.utils.futures.SettableFuture future = (androidx.work.impl.utils.futures.SettableFuture) this.secondary;
                try {
                    // queryWorkSpec may return null, which completes the future with null; any
                    // exception from the query is set on the future instead of escaping run.
                    future.set(queryWorkSpec());
                    return;
                } catch (Throwable th2) {
                    future.setException(th2);
                    return;
                }
            case 5:
                ((android.content.ServiceConnection) this.primary).onServiceConnected((ComponentName) this.secondary, (IBinder) this.tertiary);
                return;
            case 6:
                tf.WebViewListener webViewListener = (tf.WebViewListener) this.primary;
                model.PageEvent pageEvent = (model.PageEvent) this.secondary;
                // When present, the session listener hears of every page error before the failure
                // handler runs.
                pf.SessionListener sessionListener = webViewListener.sessionListener;
                if (sessionListener != null) {
                    ((AdSessionHolder) sessionListener).onPageError(pageEvent);
                }
                app.webkit.compat.FeatureWrapper featureWrapper = (app.webkit.compat.FeatureWrapper) this.tertiary;
                if (featureWrapper == null) {
                    return;
                }
                // The original event is passed on unless this is a partial load that has been
                // shown but not completed; then a new event with code 6 wraps it, using the load
                // type's string form, so a PartialLoad failure on event X reads "PartialLoad load
                // failed after display - X".
                if (webViewListener.loadType != ad.process.LoadMode.PartialLoad || !webViewListener.shown.get() || webViewListener.completed.get()) {
                    featureWrapper.handleLoadFailure(webViewListener, pageEvent);
                    return;
                }
                featureWrapper.handleLoadFailure(webViewListener, new model.PageEvent(6, webViewListener.loadType + " load failed after display - " + pageEvent));
                return;
            case 7:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.primary;
                Context context2 = (Context) this.tertiary;
                Intent intent = (Intent) this.secondary;
                try {
                    // Each missing extra counts as false, so an intent with no extras turns all
                    // four proxy components off.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    androidx.work.Logger.get().debug(androidx.work.Logger.tagWithPrefix(ConstraintProxyUpdateReceiver.class.getSimpleName()), "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context2, ConstraintProxies.BatteryNotLowProxy, booleanExtra);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context2, ConstraintProxies.BatteryChargingProxy, booleanExtra2);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context2, ConstraintProxies.StorageNotLowProxy, booleanExtra3);
                    androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(context2, ConstraintProxies.NetworkStateProxy, booleanExtra4);
                    return;
                } finally {
                    // Finishing the pending result in finally ends the broadcast even when logging
                    // or a component update throws.
                    pendingResult.finish();
                }
            default:
                Object obj = null;
                try {
                    // A failing callable yields null, and that null result is still posted to the
                    // handler with the consumer.
                    obj = ((java.util.concurrent.Callable) this.secondary).call();
                } catch (Exception unused3) {
                }
                ((Handler) this.tertiary).post(new a8.DispatchRunnable((androidx.core.util.Consumer) this.primary, obj, false, 26));
                return;
        }
    }

    /**
     * Stores the slots in argument order, with the given kind.
     */
    public WorkTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Stores the first argument in secondary, the second in tertiary and the third in primary; the
     * boolean is not used.
     */
    public WorkTask(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Leaves all three slots null, so they must be assigned before run reaches any branch that
     * reads them.
     */
    public WorkTask(int i) {
        this.kind = i;
    }
}
