/*
 * On each availability event, validates the camera id, wraps it in a CameraId and pushes it into
 * the producer scope's channel.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final ProducerScope scope;

    public CameraAvailabilityCallback(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final void onCameraAvailable(String id) {
        id.getClass();

        CameraId.validate(id);
        CameraId wrap = new CameraId(id);
        // trySendBlocking blocks the camera callback thread while the channel is full.
        ChannelsKt.trySendBlocking(this.scope, wrap);
    }
}
