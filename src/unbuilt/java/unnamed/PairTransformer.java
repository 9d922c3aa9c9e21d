/*
 * Builds a DerSequence from first and second, in that order.
 */
package unnamed;

public final class PairTransformer extends AbstractSequence
{
    public d2 first;
    public d2 second;
    
    @Override
    public final PrimitiveType b() {
        return new DerSequence(this.first, this.second);
    }
}
