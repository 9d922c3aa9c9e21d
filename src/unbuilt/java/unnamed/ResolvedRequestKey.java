/*
 * Holds a key, a flag and a source that never change, plus one volatile slot for a cached string.
 */
package unnamed;

public final class ResolvedRequestKey {

    public final je7 key;
    public final boolean flag;
    public final nf8 source;
    
    /**
     * Volatile, so a string written by one thread is visible to other threads; it starts as null.
     */
    public volatile String cachedString = null;

    public ResolvedRequestKey(final je7 key, final boolean flag, final nf8 source) {
        this.key = key;
        this.flag = flag;
        this.source = source;
    }
}
