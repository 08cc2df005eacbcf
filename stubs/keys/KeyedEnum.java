// Stand-in for a BidMachine SDK interface under an invented name (the SDK's core is not here): an
// enum constant with the key that the rendering config names it by.
package keys;

public interface KeyedEnum {
    String getKey();
}
