/*
 * Fans one ConfigHolder out to a list of handlers. The list starts with a single
 * DefaultConfigHandler built from the given context and settings, and handle passes the same
 * config to each handler in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeHandler2 implements ConfigHandler {

  public final ArrayList handlers;

  public CompositeHandler2(Context context, HandlerSettings settings) {
    this.handlers = new ArrayList();
    this.handlers.add(new DefaultConfigHandler(context, settings));
  }

  @Override
  public final void handle(ConfigHolder config) {
    Iterator iterator = this.handlers.iterator();
    while (iterator.hasNext()) {
      ((ConfigHandler) iterator.next()).handle(config);
    }
  }
}
