package unnamed;

/**
 * Read-only view of a property: its getter plus const and lateinit flags.
 */
public interface PropertyDescriptor extends ReflectFunction {
    PropertyGetter getGetter();

    boolean isConst();

    boolean isLateinit();
}
