/*
 * Enum with codes 0 and 1 stored as a boolean; a() turns that back into 1 or 0.
 */
package unnamed;

public enum SessionEventType implements sfc {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final boolean value;

    SessionEventType(int i) {
        this.value = i != 0;
    }

    @Override // unnamed.sfc
    public final int a() {
        return this.value ? 1 : 0;
    }
}
