/*
 * Turns the request into a DER sequence that holds config as its only element when config is set
 * and is empty when config is null.
 */
package unnamed;

public final class ConfiguredRequest extends AbstractSequence {
    public EncodableValue config;

    @Override
    public final PrimitiveType toPrimitive() {
        InFlight inFlight = new InFlight((byte) 0, 1);
        EncodableValue config = this.config;
        if (config != null) {
            inFlight.add(config);
        }
        DerSequence sequence = new DerSequence(inFlight);
        sequence.cachedLength = -1;
        return sequence;
    }
}
