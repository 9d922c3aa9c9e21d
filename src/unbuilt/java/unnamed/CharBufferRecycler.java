/*
 * Pool callbacks that create a new 2048-char array on each request; recycle and dispose do
 * nothing.
 */
package unnamed;

public final class CharBufferRecycler implements InstancePool {
    @Override
    public final void recycle(Object obj) {
    }

    @Override
    public final Object create() {
        return new char[2048];
    }

    @Override
    public final void dispose() {
    }
}
