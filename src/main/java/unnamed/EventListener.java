/*
 * Callback for a named event with its origin, parameter Bundle and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener {

    void onEvent(String name, String origin, Bundle params, long timestamp);
}
