/*
 * Abstract SerializerBase that passes its reference store and type instance straight to the base
 * constructor.
 */
package unnamed;

public abstract class TypedSerializerBase extends SerializerBase {
    public TypedSerializerBase(NodeStore referenceStore, TypeInstance typeInstance) {
        super(referenceStore, typeInstance);
    }
}
