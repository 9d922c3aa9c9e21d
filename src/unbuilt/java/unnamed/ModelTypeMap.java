/*
 * A SerializerRegistry singleton with Storable as its base class and three concrete model classes.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ModelTypeMap extends SerializerRegistry {
    public static final ModelTypeMap INSTANCE;

    static {
        Pair[] pairs = new Pair[3];
        TypeInfo2 baseClass = Reflection.getOrCreateKotlinClass(Storable.class);
        // Each pair maps a model's KClass to its DEFAULT or EMPTY instance, in the order
        // StructValue, ExternalInMessageInfo, MapValue.
        pairs[0] = TuplesKt.to(Reflection.getOrCreateKotlinClass(StructValue.class), StructValue.DEFAULT);
        pairs[1] = TuplesKt.to(Reflection.getOrCreateKotlinClass(ExternalInMessageInfo.class), ExternalInMessageInfo.DEFAULT);
        pairs[2] = TuplesKt.to(Reflection.getOrCreateKotlinClass(MapValue.class), MapValue.EMPTY);
        INSTANCE = new ModelTypeMap(baseClass, pairs);
    }

    public ModelTypeMap(KClass baseClass, Pair[] pairs) {
        super(baseClass, pairs);
    }
}
