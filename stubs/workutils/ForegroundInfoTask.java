// Stand-in for WorkManager's internal foreground-info step, under an invented name: the worker
// and the future of its run.
package workutils;
import androidx.work.ListenableWorker;

public class ForegroundInfoTask {
    public final futures.SettableResult future = new futures.SettableResult();
    public ListenableWorker worker;
}
