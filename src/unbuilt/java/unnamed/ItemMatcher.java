/*
 * Single-method check of an overriding declaration against a deserialized super descriptor.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(DeclarationNode overridingDecl, DeserializedFunctionDescriptor superDescriptor);
}
