package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SerializerLazyInvoker implements Function0 {
    public final byte $id;
    public final zqf owner;

    public SerializerLazyInvoker(zqf owner, byte id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        zqf descriptor = this.owner;
        // Id 0 yields child serializers, id 1 yields type-parameter descriptors, and any other id
        // yields the hash over descriptor.k.
        switch (id) {
            case 0:
                lb9[] childSerializers;
                zk7 generatedSerializer = descriptor.b;
                if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
                    return childSerializers;
                }
                // A missing serializer or a null result falls back to a shared empty array, never
                // null.
                return BytesEncoder.emptySerializers;
            case 1:
                lb9[] typeParametersSerializers;
                ArrayList arrayList;
                zk7 generatedSerializer2 = descriptor.b;
                if (generatedSerializer2 == null || (typeParametersSerializers = generatedSerializer2.typeParametersSerializers()) == null) {
                    // Stays null when there are no type parameters, and toDescriptorArray then
                    // receives null.
                    arrayList = null;
                } else {
                    // Descriptors keep the order of the type-parameter serializers.
                    ArrayList descriptors = new ArrayList(typeParametersSerializers.length);
                    for (lb9 serializer : typeParametersSerializers) {
                        descriptors.add(serializer.getDescriptor());
                    }
                    arrayList = descriptors;
                }
                return RequestBuilderHelper.toDescriptorArray(arrayList);
            default:
                return WalletComposables.computeTreeHash(descriptor, (lbi[]) descriptor.k.getValue());
        }
    }
}
