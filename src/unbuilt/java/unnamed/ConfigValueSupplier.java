/*
 * Supplies one value derived from a ConfigEntity, chosen by id: 0 gives its value field, 1
 * resolves its lazyValues, and any other id builds a result with BroadcasterDefaults.fromConfig.
 * Each call asks the provider for the entity again rather than keeping it.
 */
package unnamed;

import com.peldevex.wallet.api.entity.ConfigEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConfigValueSupplier implements Function0 {
    public final byte id;
    public final ConfigEntityProvider provider;

    public ConfigValueSupplier(ConfigEntityProvider configEntityProvider, byte id) {
        this.id = id;
        this.provider = configEntityProvider;
    }

    @Override
    public final Object invoke() {
        ConfigEntityProvider configEntityProvider = this.provider;
        switch (this.id) {
            case 0:
                return ((ConfigEntity) configEntityProvider.invoke()).value;
            case 1:
                return (List) ((ConfigEntity) configEntityProvider.invoke()).lazyValues.getValue();
            default: {
                List list = ConfigLists.entries;
                return BroadcasterDefaults.fromConfig((ConfigEntity) configEntityProvider.invoke());
            }
        }
    }
}
