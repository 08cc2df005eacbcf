/*
 * Contract for sending a named event with parameters to a view model.
 */
package presentation;

import java.util.Map;

public interface ViewModelBridge {
    Object publishEvent(String eventName, Map params);
}
