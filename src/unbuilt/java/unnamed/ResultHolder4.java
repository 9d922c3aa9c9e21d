/*
 * AbstractSequence whose delegate is the mutable result field, null until assigned.
 */
package unnamed;

public final class ResultHolder4 extends AbstractSequence {
    public BasicPrimitiveType result;

    @Override
    public final PrimitiveType getDelegate() {
        return result;
    }

    public ResultHolder4() {
    }
}
