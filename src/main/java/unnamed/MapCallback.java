/*
 * A callback that receives a string and a map for each event.
 */
package unnamed;

import java.util.Map;

public interface MapCallback {
  void onEvent(String str, Map map);
}
