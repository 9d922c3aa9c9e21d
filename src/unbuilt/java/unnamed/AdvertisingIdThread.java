package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Background thread used to enforce a timeout on the
 * Advertising ID client.
 */
public final class AdvertisingIdThread extends Thread {

    /** Weak reference to the Advertising ID client. */
    public final WeakReference clientRef;

    /** Timeout duration in milliseconds. */
    public final long timeoutMs;

    /** Latch that ends the wait before the timeout. */
    public final CountDownLatch latch;

    /** Set once this thread has finished the client. */
    public boolean finished;

    /**
     * Creates and immediately starts the Advertising ID thread.
     *
     * @param client Advertising ID client instance
     * @param timeoutMs Timeout duration in milliseconds
     */
    public AdvertisingIdThread(AdvertisingIdClient client, long timeoutMs) {
        // Held weakly so this thread does not keep the client reachable. If the client has been
        // collected by the time the wait ends, nothing is done.
        this.clientRef = new WeakReference(client);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        // Started last, so run() sees every field above already set.
        this.start();
    }

    /**
     * Thread execution logic.
     *
     * If the timeout expires before the latch is released, or the wait
     * is interrupted, the Advertising ID client is finished manually.
     */
    @Override
    public final void run() {
        Reference currentRef = this.clientRef;

        try {
            // Wait for timeout or early completion signal
            if (!this.latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client =
                        (AdvertisingIdClient) currentRef.get();

                if (client != null) {
                    // Timed out: finish the client
                    client.b();
                    // Set only after b() has run on a live client.
                    this.finished = true;
                }
            }
        } catch (InterruptedException e) {
            // Interrupted: finish the client as well
            AdvertisingIdClient client =
                    (AdvertisingIdClient) currentRef.get();

            if (client != null) {
                client.b();
                this.finished = true;
            }
        }
    }
}
