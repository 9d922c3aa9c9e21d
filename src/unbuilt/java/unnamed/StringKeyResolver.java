/*
 * Returns a Logger5 for the given name string.
 */
package unnamed;

public interface StringKeyResolver {
    Logger5 create(String name);
}
