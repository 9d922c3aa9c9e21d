/*
 * Final subclass of AbstractTaskBase that adds no members.
 */
package unnamed;

public final class ByteArrayAdapter extends AbstractTaskBase {
}
