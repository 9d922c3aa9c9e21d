/*
 * Dispatches named events with argument lists and reports the supported event names.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface EventDispatcher {

    void dispatchEvent(String eventName, List args);

    Set getEventNames();
}
