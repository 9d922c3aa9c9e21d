/*
 * Captures a listener together with a snapshot, a duration in seconds and an envelope, so that
 * running it later delivers all three to that listener in one call.
 */
package unnamed;

public final class ScheduledCall implements Runnable {
    public final byte filter;
    public final AccountSnapshot payload;
    public final long seconds;
    public final CaptureEnvelope signaling;
    public final EventListener2 listener;

    public ScheduledCall(EventListener2 eventListener2, AccountSnapshot accountSnapshot, long j, CaptureEnvelope captureEnvelope, byte b) {
        this.filter = b;
        this.listener = eventListener2;
        this.payload = accountSnapshot;
        this.seconds = j;
        this.signaling = captureEnvelope;
    }

    @Override
    public final void run() {
        EventListener2 eventListener2 = this.listener;
        // A filter of 0 calls onPacket, and every other byte value, including negative ones, calls
        // onPayload.
        switch (this.filter) {
            case 0:
                eventListener2.onPacket(this.payload, this.seconds, this.signaling);
                return;
            default:
                eventListener2.onPayload(this.payload, this.seconds, this.signaling);
                return;
        }
    }
}
