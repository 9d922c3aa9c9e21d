/*
 * Matcher variant that tests a single arbitrary object and reports whether it matches.
 */
package unnamed;

public interface ObjectMatcher extends Matcher {
    boolean matches(Object value);
}
