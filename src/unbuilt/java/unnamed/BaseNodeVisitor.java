/*
 * Supplies NodeVisitor with defaults in which every getter throws UnsupportedNodeException with
 * code 4, so a subclass overrides only the nodes it has. The interface accessors forward to these
 * getters, so overriding one getter also answers its paired interface call.
 */
package unnamed;

public abstract class BaseNodeVisitor implements NodeVisitor {
    @Override
    public CborByteString asRootNode() {
        return getSeptenaryNode();
    }

    @Override
    public DocumentNode asDocumentNode() {
        return getTertiaryNode();
    }

    /**
     * Default shared by the getters below: an unsupported node is reported by exception, never by
     * returning null.
     */
    public PrimaryNode getPrimaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public SecondaryNode getSecondaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public DocumentNode getTertiaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public CombinedSource getQuaternaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public QuinaryNode getQuinaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public DenaryNode getSenaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    public CborByteString getSeptenaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    @Override
    public PrimaryNode getOctonaryNode() {
        return getPrimaryNode();
    }

    /**
     * Throws directly; getTredenaryNode forwards here, so overriding this method covers both.
     */
    @Override
    public CborMap getNonaryNode() {
        throw new UnsupportedNodeException((byte) 4);
    }

    @Override
    public DenaryNode getDenaryNode() {
        return getSenaryNode();
    }

    @Override
    public QuinaryNode getUndenaryNode() {
        return getQuinaryNode();
    }

    @Override
    public QuaternaryNode getDuodenaryNode() {
        return getQuaternaryNode();
    }

    @Override
    public CborMap getTredenaryNode() {
        return getNonaryNode();
    }

    @Override
    public SecondaryNode getQuattuordenaryNode() {
        return getSecondaryNode();
    }
}
