// Stand-in for Ktor's StringValuesBuilder as the app's shrinker left it (obfuscated, and with only
// the members below, so Ktor's served interface, which asks for ten more, can't take its place):
// what app/ads/AdContainer's name-to-values role implements.
package pl;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface p_2 {
    List<String> a(String name);

    void clear();

    boolean contains(String name);

    boolean e();

    Set<Map.Entry<String, List<String>>> entries();

    void h(String name, Iterable<String> values);

    boolean isEmpty();

    void k(String name, String value);

    Set<String> names();
}
