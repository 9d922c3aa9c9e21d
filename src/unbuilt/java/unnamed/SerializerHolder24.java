/*
 * Holds one shared default initializer, built in DEFAULT mode.
 */
package unnamed;

public abstract class SerializerHolder24 {
    public static final ProcessScopedInit defaultSerializer = new ProcessScopedInit(InitMode.DEFAULT, new FunctionDispatcher((byte) 16));
}
