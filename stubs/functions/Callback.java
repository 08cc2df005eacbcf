// Stand-in for a callback type under an invented name whose identity can't be told from the
// code: what app/dispatch/FourArgSupplier hands to the SDK's steps.
package functions;

public interface Callback {
}
