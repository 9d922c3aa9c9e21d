/*
 * Routes incoming BLE notification packets for one session: a packet whose first byte is 8 answers
 * the MTU request, and any other packet is fed to the shared frame buffer until an assembled APDU
 * completes the pending response.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.peldevex.ledgerkit.LedgerFailureException;

import kotlinx.coroutines.CompletableDeferred;

import no.nordicsemi.android.ble.data.Data;

public final class LedgerNotifyHandler {
    public final LedgerSession state;

    public LedgerNotifyHandler(LedgerSession state) {
        this.state = state;
    }

    public final void onDataReceived(BluetoothDevice device, Data data) {
        LedgerSession session = this.state;
        device.getClass();

        byte[] bytes = data.c;
        // Null or empty payloads are ignored without touching either deferred.
        if (bytes != null) {
            session.getClass();
            if (bytes.length != 0) {
                byte marker = bytes[0];

                if (marker == 8) {
                    CompletableDeferred mtuDeferred = session.mtuResponse;
                    Integer mtu;
                    if (bytes.length >= 6 && marker == 8) {
                        // The MTU is read unsigned from byte 5 and accepted only from 20 up: 0x9B
                        // gives 155, while a value of 16 or a packet shorter than six bytes
                        // completes with null.
                        int value = bytes[5] & 0xFF;
                        mtu = value >= 20 ? value : null;
                    } else {
                        mtu = null;
                    }
                    mtuDeferred.complete(mtu);
                    return;
                }

                // Locking the buffer keeps chunks from concurrent callbacks out of one frame; with
                // no pending request, or one already completed, the packet is dropped without
                // being buffered.
                synchronized (session.frameBuffer) {
                    CompletableDeferred pending = session.pendingResponse;
                    if (pending != null && !pending.isCompleted()) {
                        try {
                            byte[] apdu = session.frameBuffer.process(bytes);
                            // Only a non-null assembled result completes the request; otherwise it
                            // stays pending.
                            if (apdu != null) {
                                pending.complete(apdu);
                            }
                        } catch (FramingException ex) {
                            // Drop any partially assembled frame before failing the request
                            FrameBuffer buffer = session.frameBuffer;
                            buffer.sequenceIndex = -1;
                            buffer.expectedLength = 0;
                            buffer.buffer = new byte[0];
                            buffer.bufferedLength = 0;
                            // A failure without a message falls back to the fixed text Framing
                            // error.
                            String msg = ex.getMessage();
                            pending.completeExceptionally(new LedgerFailureException(new ErrorMessage2(msg != null ? msg : "Framing error"), ex, 2));
                        }
                    }
                }
            }
        }
    }
}
