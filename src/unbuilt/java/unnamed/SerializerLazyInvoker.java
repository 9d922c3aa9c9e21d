/*
 * Lazily computes one of three values for a PluginGeneratedSerialDescriptor, chosen by the id
 * byte: 0 gives the child serializers, 1 the descriptors of the type-parameter serializers, and
 * any other id the result of WalletComposables.computeTreeHash. Cases 0 and 1 read the
 * GeneratedSerializer held in the descriptor's b field, and the default case uses the
 * SerialDescriptor array from its k field.
 */
package unnamed;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SerializerLazyInvoker implements Function0 {
    public final byte $id;
    public final PluginGeneratedSerialDescriptor owner;

    public SerializerLazyInvoker(PluginGeneratedSerialDescriptor owner, byte id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        PluginGeneratedSerialDescriptor descriptor = this.owner;
        switch (id) {
            case 0:
                KSerializer[] childSerializers;
                GeneratedSerializer generatedSerializer = descriptor.b;
                if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
                    return childSerializers;
                }
                // A missing serializer or a null child array both yield
                // BytesEncoder.emptySerializers.
                return BytesEncoder.emptySerializers;
            case 1:
                KSerializer[] typeParametersSerializers;
                ArrayList arrayList;
                GeneratedSerializer generatedSerializer2 = descriptor.b;
                if (generatedSerializer2 == null || (typeParametersSerializers = generatedSerializer2.typeParametersSerializers()) == null) {
                    // With no type-parameter serializers the list stays null, and compactArray
                    // receives null.
                    arrayList = null;
                } else {
                    ArrayList descriptors = new ArrayList(typeParametersSerializers.length);
                    // Each serializer contributes its descriptor in order, so position i matches
                    // the i-th serializer.
                    for (KSerializer serializer : typeParametersSerializers) {
                        descriptors.add(serializer.getDescriptor());
                    }
                    arrayList = descriptors;
                }
                return Platform_commonKt.compactArray(arrayList);
            default:
                return WalletComposables.computeTreeHash(descriptor, (SerialDescriptor[]) descriptor.k.getValue());
        }
    }
}
