// Stand-in for an ad SDK's interface under an invented name (its identity can't be told from the
// code): a value that is described only when asked for, such as a log message.
package results;

public interface DescribableResult {
    Object getPlatformData();
}
