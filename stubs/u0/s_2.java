// Stand-in for a Compose internal under an obfuscated name (its members don't match the library's public API): a state list.
package u0;

import java.util.ArrayList;
import java.util.ListIterator;

public final class s_2<T> extends ArrayList<T> {
    @Override
    public ListIterator<T> listIterator() {
        return new x_2<>(super.listIterator());
    }
}
