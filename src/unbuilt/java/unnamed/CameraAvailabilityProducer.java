/*
 * Camera2 availability callback that serves two kinds of owner, chosen by the kind byte each
 * constructor sets. With kind 0, events for the camera id held by a NotificationCenter are pushed
 * into a producer channel with trySendBlocking. With kind 1, availability changes for any camera
 * go to a CameraAvailabilityTracker along with the producer scope. A failed send only drops its
 * event: the exception is fetched but not thrown.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class CameraAvailabilityProducer extends CameraManager.AvailabilityCallback {
    /**
     * 0 means owner is a NotificationCenter and 1 means a CameraAvailabilityTracker, and every
     * callback casts owner according to this value.
     */
    public final byte kind;
    public final Object owner;
    public final ProducerScope scope;

    public CameraAvailabilityProducer(ProducerScope producerScope, NotificationCenter center) {
        this.kind = (byte) 0;
        this.scope = producerScope;
        this.owner = center;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        byte kind = this.kind;
        ProducerScope scope = this.scope;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Events for other cameras are ignored, so only the NotificationCenter's own
                // camera id passes.
                if (!cameraId.equals(((NotificationCenter) owner).cameraId)) {
                    return;
                }
                CameraId.validate(cameraId);
                // trySendBlocking holds the callback thread until the channel takes the event or
                // reports failure.
                Object result = ChannelsKt.trySendBlocking(scope, new CameraAvailableEvent(cameraId));
                if (!(result instanceof ChannelResult.Failed)) {
                    return;
                }
                // The exception is looked up but neither thrown nor logged, so the event is simply
                // lost.
                ChannelResult.exceptionOrNull_impl(result);
                return;
            default:
                ((CameraAvailabilityTracker) owner).onAvailabilityChanged(scope, cameraId, true);
                return;
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        byte kind = this.kind;
        ProducerScope scope = this.scope;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                if (!cameraId.equals(((NotificationCenter) owner).cameraId)) {
                    return;
                }
                CameraId.validate(cameraId);
                Object result = ChannelsKt.trySendBlocking(scope, new CameraUnavailableEvent(cameraId));
                if (!(result instanceof ChannelResult.Failed)) {
                    return;
                }
                ChannelResult.exceptionOrNull_impl(result);
                return;
            default:
                ((CameraAvailabilityTracker) owner).onAvailabilityChanged(scope, cameraId, false);
                return;
        }
    }

    /**
     * Constructor for tracker mode, where no camera id filtering happens in this class.
     */
    public CameraAvailabilityProducer(CameraAvailabilityTracker tracker, ProducerScope producerScope) {
        this.kind = (byte) 1;
        this.owner = tracker;
        this.scope = producerScope;
    }

    @Override
    public void onCameraAccessPrioritiesChanged() {
        switch (this.kind) {
            case 0:
                // Priority changes carry no camera id, so kind 0 sends the single shared event
                // object.
                Object result = ChannelsKt.trySendBlocking(this.scope, AccessPrioritiesChangedEvent.INSTANCE);
                if (!(result instanceof ChannelResult.Failed)) {
                    return;
                }
                ChannelResult.exceptionOrNull_impl(result);
                return;
            default:
                // Tracker mode keeps the platform's default handling.
                super.onCameraAccessPrioritiesChanged();
                return;
        }
    }
}
