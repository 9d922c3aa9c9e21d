/*
 * NodeCollection over a root and an array of NodeArray descriptors, adding no behaviour.
 */
package unnamed;

public final class DescriptorCollection extends NodeCollection {
    public DescriptorCollection(NodeRoot root, NodeArray[] descriptors) {
        super(root, descriptors);
    }
}
