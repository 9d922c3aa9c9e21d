/*
 * Two ways of merging types: to a common supertype or to an intersection.
 */
package unnamed;

public enum TypeMergeMode {

    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE
}
