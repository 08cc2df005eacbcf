// Stand-in for a future's private list node under an invented name (Guava keeps it private):
// the future itself, which only the abstract atomic helpers of app/util/SharedUtils name.
package futures;

public final class TypeDescriptor {
}
