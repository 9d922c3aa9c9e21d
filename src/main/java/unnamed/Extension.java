/*
 * Anything that reports its type as a ClassRef2 through getType.
 */
package unnamed;

public interface Extension {
    ClassRef2 getType();
}
