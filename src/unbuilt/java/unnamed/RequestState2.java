/*
 * Mutable request state: a loading flag that starts false, an rf0 built with 0, and an empty
 * HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class RequestState2 {
    public boolean isLoading = false;
    public final rf0 queue = new rf0(0);
    public final HashMap cache = new HashMap();
}
