/*
 * Resolves a request by asking a list of resolvers in order and keeping the first non-null answer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChainedResolver extends YuvPixels1 {
    public final List resolvers;

    public ChainedResolver(List list) {
        this.resolvers = list;
    }

    /**
     * Stops at the first non-null Resolution, so earlier resolvers take priority; an empty list or
     * all-null answers return null.
     */
    @Override
    public final Resolution resolve(ResolveRequest resolveRequest) {
        Iterator it = this.resolvers.iterator();
        while (it.hasNext()) {
            Resolution resolution = ((YuvPixels1) it.next()).resolve(resolveRequest);
            if (resolution != null) {
                return resolution;
            }
        }
        return null;
    }
}
