/*
 * Shared instance that applies a list at an offset. f reads a start index from context slot 0 and
 * a list from slot 1, then passes each element at start+i to the callback's b and then l.
 */
package unnamed;

import java.util.List;

public final class ListCodec extends cg1
{
    public static final ListCodec INSTANCE;
    
    @Override
    public final void f(final uh3 requestContext, final vb0 callback, final gzi pagerState, final xq4 chunkOptions, final vrc pageLoader) {
        final int a = ((ap8)requestContext.f(0)).a;
        final List list = (List)requestContext.f(1);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final Object value = list.get(i);
            callback.b(a + i, value);
            callback.l(a + i, value);
        }
    }
    
    static {
        INSTANCE = new ListCodec(0, 2, 1);
    }
    
    public ListCodec(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
