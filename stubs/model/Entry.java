// Stand-in for a type under an invented name whose identity can't be told from the code: the
// entry that app/dispatch/UnaryDispatcher hands to an SDK step.
package model;

public class Entry {
}
