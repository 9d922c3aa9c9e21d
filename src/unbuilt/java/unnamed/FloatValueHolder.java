/*
 * Wraps an animated value controller and reads its current value as a float; it also holds a
 * shared static default that is built once when the class loads.
 */
package unnamed;

public final class FloatValueHolder implements AnimatorHolder {
    public static final ConfigHolder3 DEFAULT_PROVIDER;
    public final AnimatedValueController provider;

    static {
        BinaryFunction binaryFunction = new BinaryFunction((byte) 0);
        FunctionDispatcher2 functionDispatcher = new FunctionDispatcher2((byte) 12);
        DEFAULT_PROVIDER = new ConfigHolder3(binaryFunction, functionDispatcher, false, (byte) 18);
    }

    public FloatValueHolder(AnimatedValueController animatedValueController) {
        this.provider = animatedValueController;
    }

    public final float getFloat() {
        // getValue2 must return a Number, or a ClassCastException follows; any Number subtype is
        // narrowed to float.
        return ((Number) this.provider.getValue2()).floatValue();
    }
}
