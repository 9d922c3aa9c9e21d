package unnamed;

/**
 * Adds no state or behaviour of its own beyond AbstractBuilder.
 */
public final class ResponseWrapper3 extends AbstractBuilder
{
    public ResponseWrapper3(Holder5
            holder) {
        super(holder);
    }
}
