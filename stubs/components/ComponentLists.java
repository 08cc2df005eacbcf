// Stand-in for an image loader type under an invented name (only the component registry branch of
// the merged events.IndicativeConfig names it): the lists of a registry's components.
package components;

import java.util.List;

public final class ComponentLists {
    public List firstItems;
    public List secondItems;
    public List thirdItems;
    public List fourthItems;
    public List fifthItems;
}
