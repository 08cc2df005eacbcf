// Stand-in for WorkManager's work state row under an invented name (library-internal): the values
// that ad/internal/WorkTask kind 4 reads into a WorkInfo.
package preferences;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.ArrayList;

public class WorkStatus {
    public final String id;
    public final WorkInfo.State state;
    public final Data output;
    public final int runAttemptCount;
    public final int generation;
    public final ArrayList tags;
    public final ArrayList progress;

    public WorkStatus(String id, WorkInfo.State state, Data output, int runAttemptCount, int generation, ArrayList tags, ArrayList progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.tags = tags;
        this.progress = progress;
    }
}
