/*
 * Interface that combines DeclarationDescriptor and TypeAliasLike and adds accessors for events,
 * owner, payload and info.
 */
package unnamed;

public interface EntityContract extends DeclarationDescriptor, TypeAliasLike {

    public abstract AbstractCodec getEvents();

    public abstract OwnerDescriptor getOwner();

    public abstract LabeledItem getPayload();

    public abstract TaggedWrapper getInfo();
}
