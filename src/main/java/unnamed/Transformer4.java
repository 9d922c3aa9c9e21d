/*
 * Single-method contract that maps one object value to another.
 */
package unnamed;

public interface Transformer4
{
    Object transform(final Object value);
}
