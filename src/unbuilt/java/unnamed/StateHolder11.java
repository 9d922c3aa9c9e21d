/*
 * Per-effect state linked to a ComposeEffectHolder. It forwards key dispatch to the owner, reports
 * activity through checker and toggles one flag bit; c detaches it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateHolder11 {
    public ComposeEffectHolder owner;
    public CacheSlot cache;
    public ScopeCache listener;
    public int flags;
    public AssetRef2 checker;
    public Function2 sink;
    public int mode;
    public StateHolder11(ComposeEffectHolder composeEffectHolder) {
        this.owner = composeEffectHolder;
    }
    /**
     * True only while both owner and checker are set and checker reports active.
     */
    public final boolean a() {
        return this.owner != null && this.checker != null ? this.checker.isActive() : false;
    }
    /**
     * Falls back to IGNORED when there is no owner or the owner returns null.
     */
    public final DispatchResult b(Object key) {
        if (this.owner != null) {
            DispatchResult result = this.owner.dispatch(this, key);
            if (result != null) {
                return result;
            }
        }
        return DispatchResult.IGNORED;
    }
    /**
     * Sets or clears the bit with value 32; -33 equals ~32, so all other bits are kept.
     */
    public final void d(boolean z) {
        this.flags = z ? this.flags | 32 : this.flags & -33;
    }
    /**
     * Releases the owner before dropping the references. Afterwards a returns false and b returns
     * IGNORED.
     */
    public final void c() {
        if (this.owner != null) {
            this.owner.release();
        }
        this.owner = null;
        this.cache = null;
        this.listener = null;
        this.sink = null;
    }
}
