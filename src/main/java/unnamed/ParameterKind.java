/*
 * Lists three parameter kinds: one collection, a non-generic object and a generic object.
 */
package unnamed;

public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC,
}
