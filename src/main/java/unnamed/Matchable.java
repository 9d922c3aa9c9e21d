/*
 * Defines a cloneable predicate that tests whether a given object matches.
 */
package unnamed;

public interface Matchable extends Cloneable {
    boolean matches(Object obj);
}
