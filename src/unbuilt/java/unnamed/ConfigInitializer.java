/*
 * Configuration callback whose kind decides what it does to its argument. Kind 0 fills a dja
 * object from store.logTarget and appends a RequestFunction of kind 3 to its list a. Any other
 * kind sets a TransportConfig's transport from the parent store's transport. Both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigInitializer implements Function1 {
   public final byte kind;
   public final NodeStore store;

   public ConfigInitializer(NodeStore store, byte kind) {
      this.kind = kind;
      this.store = store;
   }

    @Override
    public final Object invoke(Object value) {
      byte kind = this.kind;
      NodeStore store = this.store;
      switch (kind) {
         case 0: {
            dja loggingConfig = (dja) value;
            loggingConfig.getClass();
            loggingConfig.c = new ipa((LogTarget) store.logTarget);
            loggingConfig.d = iia.ALL;
            RequestFunction filter = new RequestFunction((byte) 3);
            loggingConfig.a.add(filter);
            return Unit.INSTANCE;
         }
         default: {
            TransportConfig transportConfig = (TransportConfig) value;
            transportConfig.getClass();
            // store.parent is cast to NodeStore, so it must be one.
            transportConfig.transport = (Transport) ((NodeStore) store.parent).transport;
            return Unit.INSTANCE;
         }
      }
   }
}
