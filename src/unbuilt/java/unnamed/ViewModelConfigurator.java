/*
 * Function1 whose classId picks one of four configuration steps, all reading from the same
 * ChainClientProvider. Ids 0 and 1 act on a Builder and install plugins whose own configuration
 * blocks are new instances of this class. Id 0 leads to id 2 and id 1 leads to id 3, so each
 * builder step chains to exactly one config step. Id 2 copies the store's storage into a
 * PlatformAdapterConfig as its adapter; any other id fills a NodeRoutingConfig with the provider's
 * selector, clock and logger.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelConfigurator implements Function1 {
    public final byte classId;
    public final ChainClientProvider nodeProvider;

    public ViewModelConfigurator(ChainClientProvider nodeStore, byte b) {
        this.classId = b;
        this.nodeProvider = nodeStore;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.classId;
        ChainClientProvider nodeStore = this.nodeProvider;
        switch (i) {
            case 0: {
                Builder header = (Builder) obj;
                header.getClass();
                // The diagnostics logger plugin is installed before the platform adapter plugin,
                // whose configuration runs as id 2.
                header.install(BroadcastDiagnosticsLog.logger, new RequestFunction((byte) 0));
                NodeStore nodeStore2 = nodeStore.store;
                header.install(PlatformAdapterPlugin.plugin, new ViewModelConfigurator(nodeStore, (byte) 2));
                return Unit.INSTANCE;
            }
            case 1: {
                Builder errorAnswer = (Builder) obj;
                errorAnswer.getClass();
                // The configuration block for this plugin runs as id 3, the default branch below.
                errorAnswer.install(NodeRoutingLog.LOGGER, new ViewModelConfigurator(nodeStore, (byte) 3));
                return Unit.INSTANCE;
            }
            case 2: {
                PlatformAdapterConfig errorLogger = (PlatformAdapterConfig) obj;
                errorLogger.getClass();
                // The cast throws ClassCastException if storage holds anything other than a
                // PlatformAdapter.
                errorLogger.adapter = (PlatformAdapter) nodeStore.store.storage;
                return Unit.INSTANCE;
            }
            default: {
                NodeRoutingConfig nodeStoreBuilder = (NodeRoutingConfig) obj;
                nodeStoreBuilder.getClass();
                // The selector, clock and logger are read from the provider each time this block
                // runs, not captured when the instance is created.
                nodeStoreBuilder.selector = (NodeSelector) nodeStore.nodeSelector.getValue();
                nodeStoreBuilder.clock = (Clock) nodeStore.clock.getValue();
                Logger7 value = (Logger7) nodeStore.logger.getValue();
                // getClass() throws NullPointerException on a null logger before it is assigned.
                value.getClass();
                nodeStoreBuilder.logger = value;
                return Unit.INSTANCE;
            }
        }
    }
}
