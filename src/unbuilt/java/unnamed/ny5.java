/*
 * Wraps one MediaCodec output buffer, identified by its index and BufferInfo, and hands it back to
 * the codec at most once. The constructor fetches the buffer and builds a completer together with
 * its future. close releases the buffer without rendering it, then passes the completer either
 * null or the IllegalStateException thrown by the codec. The AtomicBoolean turns every close after
 * the first, including a concurrent one, into a no-op.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ny5
        implements AutoCloseable {
    public final MediaCodec c;
    public final int e;
    public final MediaCodec.BufferInfo d;

    public final yt2 q;
    public final bu2 i;

    public final AtomicBoolean s = new AtomicBoolean(false);

    public ny5(
            MediaCodec codec,
            int index,
            MediaCodec.BufferInfo info)
    {
        super();
        Objects.requireNonNull(codec);
        this.c = codec;
        this.e = index;

        codec.getOutputBuffer(index);

        this.d = info;

        // Completer whose future resolves once the buffer has been released.
        final var ref = new AtomicReference<yt2>();
        final var pending = new yt2();
        pending.c = new m9h();
        final var future = new bu2(pending);
        pending.b = future;
        pending.a = m94.class;
        try {
            ref.set(pending);
            pending.a = "Data closed";
        } catch (Exception ex) {
            future.c(ex);
        }
        this.i = future;
        final var completer = ref.get();
        Objects.requireNonNull(completer);
        this.q = completer;
    }

    /** Marks this buffer as successfully processed and was read or otherwise handled. */
    @Override
    public void close() {
        final var completer = this.q;
        // getAndSet returns the earlier flag, so only the first caller gets past this check.
        if (s.getAndSet(true)) {
            return;
        }
        try {
            // false releases the buffer without rendering it to a surface.
            c.releaseOutputBuffer(e, false);
        } catch (IllegalStateException ex) {
            completer.d(ex);
            return;
        }

        completer.b(null);
    }

    /**
     * Byte count of valid data, taken from the BufferInfo given at construction.
     */
    public long size() { return d.size; }
}
