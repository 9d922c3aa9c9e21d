package unnamed;

public abstract class Defaults9 {
    /**
     * The key is created once at class load, and every reader shares that instance.
     */
    public static final CompositionLocalKey codec = new CompositionLocalKey(new ValueSupplier3((byte) 11), (byte) 0);
}
