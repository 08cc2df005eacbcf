/*
 * Holds two mutable lists, pending and listeners, both starting empty.
 */
package player.view;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList pending = new ArrayList();
    public final ArrayList listeners = new ArrayList();

}
