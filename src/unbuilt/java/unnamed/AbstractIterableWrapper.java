/*
 * Makes ByteBuffer2 subclasses iterable by returning a new ByteBuffer2Iterator over this instance
 * on each call.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterableWrapper extends ByteBuffer2 {
	@Override
	public final Iterator iterator() {
		return new ByteBuffer2Iterator(this);
	}
}
