/*
 * Enum of two provider kinds, each carrying a string value, with its serializer created lazily in
 * PUBLICATION mode.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@RouteTarget
public enum ProviderType {
    Cefi("cefi"),


    Defi("defi");

    public final String value;
    public static final ProviderTypeCompanion Companion = new ProviderTypeCompanion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte)15));

    ProviderType(String value) {
        this.value = value;
    }
}
