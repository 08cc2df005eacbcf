// Stand-in for an ad SDK's interface under an invented name (its identity can't be told from the
// code): a result that describes itself with a message.
package cl;
public interface DescribableResult {
    Object getMessage();
}
