/*
 * Read-only view of a callable declaration's signature, covering receivers, parameters, return
 * type, suspend flag and overrides, which can be walked with a DescriptorVisitor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends ResultProvider, DeclarationNode, ProviderFactory {
    boolean isSuspend();

    ReceiverParameterDescriptorImpl getDispatchReceiverParameter();

    ReceiverParameterDescriptorImpl getReceiverParameter();

    KotlinTypeRef getReturnType();

    List getTypeParameters();

    List getValueParameters();

    Collection getOverriddenDescriptors();

    CallableDescriptor getOriginal();

    Object accept(DescriptorVisitor visitor);

    List getContextReceiverParameters();
}
