/*
 * Node selector with two modes set by kind. With 0, it yields the node alone if it is an instance
 * of the target class, and an empty sequence otherwise. Any other kind maps the target selector's
 * output twice through ProviderFunctions.
 */
package unnamed;

public final class TypeFilterOperator extends NodeSelector {
    public final byte kind;
    public final Object target;

    public TypeFilterOperator(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final NodeSequence select(SelectableNode it) {
        switch (this.kind) {
            case 0:
                return ((Class) this.target).isInstance(it) ? new SingleNodeSequence(it) : EmptyNodeSequence.INSTANCE;
            default:
                return new MappedNodeSequence(new MappedNodeSequence(((ChildNodeSelector) this.target).select(it), new ProviderFunctions((byte) 11), (byte) 0), new ProviderFunctions((byte) 12), (byte) 1);
        }
    }
}
