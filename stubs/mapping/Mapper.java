// Stand-in for an ad SDK's function interface under an invented name (its identity can't be told
// from the code): maps one value to another.
package mapping;

public interface Mapper {
    Object apply(Object o);
}
