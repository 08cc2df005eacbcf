// Stand-in for WorkManager's internal work id, under an invented name.
package workmodel;
public class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
