/*
 * Single-method interface whose get takes no arguments and returns an untyped Object.
 */
package unnamed;

public interface ValueProvider4
{
    Object get();
}
