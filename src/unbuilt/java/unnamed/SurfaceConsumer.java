/*
 * Links a Surface to a consumer. It calls consumer.d(), builds a qnj output from the surface,
 * format, source size and both ranges, and hands a gnj listener and the fh5 executor to
 * output.X.d.a. It then stores the output in consumer.p and returns it wrapped by
 * Base642.optionalOf.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceConsumer implements ht0 {
    public final lnj sourceHolder;
    public final knj consumer;
    public final int format;
    public final e41 sizeRange;
    public final e41 dynamicRange;

    public SurfaceConsumer(lnj source, knj consumer, int format, e41 sizeRange, e41 dynamicRange) {
        this.sourceHolder = source;
        this.consumer = consumer;
        this.format = format;
        this.sizeRange = sizeRange;
        this.dynamicRange = dynamicRange;
    }

    @Override
    public final ExecutingFuture apply(Object obj) {
        knj consumer = this.consumer;
        Surface surface = (Surface) obj;
        lnj source = this.sourceHolder;
        // getClass fails at once with a NullPointerException when source or surface is null.
        source.getClass();
        surface.getClass();
        try {
            // gives the try block a statement that can throw the caught exception
            if (false) {
                throw (TypedException) null;
            }
            consumer.d();
        } catch (TypedException e) {
            // A TypedException from consumer.d() comes back as a ke8 result rather than being
            // thrown, and no output is built.
            return new ke8(e, (byte) 1);
        }
        Size size = source.g.a;
        qnj output = new qnj(surface, this.format, size, this.sizeRange, this.dynamicRange);
        gnj listener = new gnj(consumer, (byte) 1);
        fh5 executor = fh5.a();
        output.X.d.a(listener, executor);
        // A consumer takes one output: p must still be null, and only then is it set.
        Preconditions4.checkConditionWithMessage("Consumer can only be linked once.", consumer.p == null);
        consumer.p = output;
        return Base642.optionalOf(output);
    }
}
