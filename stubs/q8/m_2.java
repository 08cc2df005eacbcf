// Stand-in for an obfuscated component whose identity can't be told (no registry serves it): d
// holds its running animators, which BackgroundTask's task 24 cancels and clears.
package q8;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final Map<Object, Object> d = new HashMap<>();
}
