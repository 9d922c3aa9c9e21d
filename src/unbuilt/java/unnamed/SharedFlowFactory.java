/*
 * Resolves a DeclarationNode for a ClassName and dispatch receiver through an invoker that the
 * container's storage builds once per factory. DEFAULT_SET is a one-element set computed when the
 * class loads.
 */
package unnamed;

import java.util.Set;

public final class SharedFlowFactory {
    public static final Set DEFAULT_SET;
    public final PlaylistLoader cachedInvoker;
    public final ComponentContainer scope;

    static {
        PathNode i = lcj.c.i();
        DEFAULT_SET = SetUtils.b(new ClassName(i.getParent(), i.node.g()));
    }

    public SharedFlowFactory(ComponentContainer componentContainer) {
        this.scope = componentContainer;
        // The invoker is built here from an IndexedLambda bound to this factory, and every resolve
        // call reuses it.
        this.cachedInvoker = componentContainer.storage.d(new IndexedLambda(this, (byte) 12));
    }

    public final DeclarationNode resolve(ClassName classId, vd3 dispatchReceiver) {
        // Each lookup wraps the class id and receiver into a be3 key before invoking.
        return (DeclarationNode) this.cachedInvoker.invoke(new be3(classId, dispatchReceiver));
    }
}
