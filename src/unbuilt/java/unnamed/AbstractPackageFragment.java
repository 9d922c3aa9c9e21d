/*
 * Describes one package within a module, identified by a path node. The constructor gives the
 * superclass the node's simple name, or QualifiedName.ROOT for a root node, plus a fixed default
 * source, and builds the toString text once. accept dispatches to the visitor's package-fragment
 * method, and getModule narrows the superclass's module to ItemSource4.
 */
package unnamed;

public abstract class AbstractPackageFragment extends ItemDetailFragment implements AccountDetailFragment_v3 {
    public final String description;
    public final PathNode view;

    public AbstractPackageFragment(ItemSource4 module, PathNode view) {
        super(module, PerpsHelper.helper, view.node.isRoot() ? QualifiedName.ROOT : view.node.getSimpleName(), Constants.DEFAULT_PW);
        // Throws NullPointerException on a null module before any field is set; view was already
        // dereferenced in the super call.
        module.getClass();
        view.getClass();
        this.view = view;
        this.description = "package " + view + " of " + module;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitPackageFragmentDescriptor(this, data);
    }

    @Override
    public Constants getSource() {
        return Constants.DEFAULT_PW;
    }

    @Override
    public final ItemSource4 getModule() {
        ResolverResult resolverResult = super.getModule();
        resolverResult.getClass();
        return (ItemSource4)resolverResult;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
