package unnamed;

/**
 * Adds no state or behaviour of its own beyond AbstractBuilder.
 */
public final class RequestWrapper extends AbstractBuilder
{
    public RequestWrapper(Holder5
            holder) {
        super(holder);
    }
}
