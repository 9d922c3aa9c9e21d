/*
 * A callback interface in which every method has a default body, so an implementation overrides
 * only the events it needs. Most defaults only reject a null first argument. onPayload, onRecord,
 * onPacket and onFrame do nothing at all. An override of a checking default loses that null check
 * unless it repeats it.
 */
package unnamed;

public interface EventListener2 {
    default public void onStart(AccountSnapshot snapshot) {
        // getClass() throws NullPointerException for a null snapshot, so this otherwise empty
        // default still rejects null.
        snapshot.getClass();
    }

    default public void onBytes(AccountSnapshot snapshot, long value) {
        snapshot.getClass();
    }

    default public void onEnd(AccountSnapshot snapshot) {
        snapshot.getClass();
    }

    default public void onRange(AccountSnapshot snapshot, long rangeStart, long rangeEnd) {
        snapshot.getClass();
    }

    default public void onInt(AccountSnapshot snapshot, int value) {
        snapshot.getClass();
    }

    /**
     * Unlike the checking defaults, this one accepts a null snapshot without error.
     */
    default public void onPayload(AccountSnapshot snapshot, long value, CaptureEnvelope payload) {
    }

    default public void onFinish(AccountSnapshot snapshot) {
        snapshot.getClass();
    }

    default public void onEntry(AccountSnapshot snapshot, long value, FrameMetadata metadata) {
        snapshot.getClass();
    }

    default public void onRecord(AccountSnapshot snapshot, long value, RecordData recordData) {
    }

    default public void onPacket(AccountSnapshot snapshot, long value, CaptureEnvelope packet) {
    }

    default public void onFrame(AccountSnapshot snapshot, long value, int second, int n3) {
    }

    default public void onFlush(FlushState flushState) {
        flushState.getClass();
    }

    default public void onSpan(AccountSnapshot snapshot, long value, long rangeEnd) {
        snapshot.getClass();
    }
}
