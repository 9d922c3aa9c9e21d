/*
 * Declares one call that builds ClassData for a given ClassName.
 */
package unnamed;

public interface TransformFactory {
    ClassData create(ClassName className);
}
