/*
 * Builds one shared WrappedConfig at class load: a vb8 builder receives five key-value entries,
 * one of them a default ConfigPair, and the result of ptc.i over the builder's d is wrapped.
 */
package unnamed;

public final class DefaultConfig {

    public static final WrappedConfig CONFIG;

    static {
        ConfigPair defaultPair = new ConfigPair(ValidationResult.e, SizeHolder.defaultInstance);
        vb8 builder = new vb8((byte) 2);
        builder.d.w(lsl.H1, 2);
        builder.d.w(zc8.J, 0);
        builder.d.w(zc8.R, defaultPair);
        builder.d.w(lsl.N1, Boolean.valueOf(true));
        builder.d.w(vc8.I, ao5.c);
        WrappedConfig config = new WrappedConfig(ptc.i(builder.d));
        CONFIG = config;
    }
}
