package unnamed;

public abstract class DefaultSpecHolder2 {
    /**
     * One shared key, created at class initialization.
     */
    public static final CompositionLocalKey defaultSpec = new CompositionLocalKey(new DefaultSpecFactory((byte) 8), (byte) 1);
}
