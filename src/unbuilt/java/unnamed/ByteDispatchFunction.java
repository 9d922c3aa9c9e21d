/*
 * Function1 whose invoke performs one of three lookups, chosen by the fn byte, all reading from
 * the owner's transport. Cases 0 and 1 turn an integer into a JavaClassId through the transport's
 * key table. Case 0 resolves any class id to a classifier, while case 1 only yields type aliases.
 * Any other byte maps a TransferEntry using the transport's wrapper.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ByteDispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for entry mapping.
     */
    public final byte fn;
    public final ResolverOwner owner;

    public ByteDispatchFunction(ResolverOwner owner, byte b) {
        this.fn = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Object classifier;
        switch (fn) {
            case 0:
                int intValue = ((Number) obj).intValue();
                EventSource2 eventSource2 = owner.transport;
                JavaClassId classId = ErrorMapper4.toClassId((ClassIdTable) eventSource2.keyTable, intValue);
                boolean isLocal = classId.isLocal;
                ComponentContainer componentContainer = (ComponentContainer) eventSource2.container;
                // Local ids are looked up in the container's shared flows; non-local ids are built
                // by LazyClassFactory from the container's item source.
                if (isLocal) {
                    KSharedFlowImpl kSharedFlowImpl = componentContainer.sharedFlows;
                    Set defaultSet = KSharedFlowImpl.DEFAULT_SET;
                    classifier = kSharedFlowImpl.getClassifier(classId, null);
                } else {
                    classifier = LazyClassFactory.createClassifier(componentContainer.itemSource, classId);
                }
                return classifier;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                EventSource2 eventSource22 = owner.transport;
                JavaClassId classId2 = ErrorMapper4.toClassId((ClassIdTable) eventSource22.keyTable, intValue2);
                // Local ids are not resolved in this case, so they return null, as does any
                // classifier that is not a TypeAliasDescriptor.
                if (classId2.isLocal) {
                    classifier = null;
                } else {
                    ItemSource4 itemSource4 = ((ComponentContainer) eventSource22.container).itemSource;
                    classifier = LazyClassFactory.createClassifier(itemSource4, classId2);
                }
                if (classifier instanceof TypeAliasDescriptor) {
                    return (TypeAliasDescriptor) classifier;
                }
                return null;
            default:
                TransferEntry transferEntry = (TransferEntry) obj;
                return EntryMapper.mapEntry(transferEntry, (TaggedWrapper) owner.transport.wrapper);
        }
    }
}
