// Stand-in for a type under an invented name whose identity can't be told from the code: what
// app/dispatch/ZhPairSupplier hands to the SDK's steps.
package core;

public class Dependency {
}
