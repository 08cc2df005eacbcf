// Stand-in for WorkManager's work spec queries under an invented name (library-internal: the
// served WorkSpecDao's generated class keeps its database and relation loaders private), which
// ad/internal/WorkTask kind 4 reads a work's state through.
package preferences;

public interface WorkSpecQueries {
}
