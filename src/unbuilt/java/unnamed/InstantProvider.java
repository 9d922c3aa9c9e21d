/*
 * Implementations supply one en8 value on request through toInstant.
 */
package unnamed;

public interface InstantProvider {
    en8 toInstant();
}
