/*
 * Callable descriptor that exposes its original, accepts and returns overridden descriptors, and
 * copies itself with a new container, modality and visibility.
 */
package unnamed;

import java.util.Collection;

public interface MutableTxSet extends CallableDescriptor, TypeAliasLike {
    MutableTxSet getOriginal();

    int count();

    void addAll(Collection overridden);

    @Override
    Collection getOverriddenDescriptors();

    MutableTxSet copyWith(Declaration containingDeclaration, Modality modality, ButtonStyle visibility);
}
