/*
 * Four serializable asset-type choices with a lazily built, shared serializer.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

@Serializable
public enum TradingAssetType {
    All,
    Cash,
    Stablecoin,
    StablecoinRoot;

    public static final TradingAssetTypeCompanion Companion = new TradingAssetTypeCompanion();
    /**
     * PUBLICATION mode lets racing threads each run the factory, but only the first returned value
     * is kept.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory((byte) 22));
}
