/*
 * Base for reactive-streams publishers. Subclasses implement subscribeActual, and subscribe wraps
 * foreign subscribers before handing them over. fromPublisher reuses an existing PublisherBase or
 * adapts another Publisher, and buffer wraps this publisher with the shared buffer size.
 */
package unnamed;

public abstract class PublisherBase implements Publisher {
    /**
     * Read from the rx2.buffer-size system property with a default of 128 and floored at 1, so a
     * zero or negative setting still gives a usable size.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public static PublisherBase fromPublisher(Publisher publisher) {
        if (publisher instanceof PublisherBase) {
            return (PublisherBase) publisher;
        }
        ArgChecks.requireNonNull(publisher, "publisher is null");
        return new PublisherAdapter(publisher, (byte) 1);
    }

    public final BufferedPublisher buffer() {
        int i = BUFFER_SIZE;
        ArgChecks.verifyPositive(i, "bufferSize");
        return new BufferedPublisher(this, i);
    }

    public abstract void subscribeActual(Subscriber subscriber);

    @Override
    public final void subscribe(Subscriber subscriber) {
        if (subscriber instanceof InternalSubscriber) {
            safeSubscribe((InternalSubscriber) subscriber);
        } else {
            ArgChecks.requireNonNull(subscriber, "s is null");
            safeSubscribe(new WrappingSubscriber(subscriber));
        }
    }

    public final void safeSubscribe(InternalSubscriber subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Gf2mUtils.rethrowFatal(th);
            ViewTreeLifecycleHelper.reportError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
