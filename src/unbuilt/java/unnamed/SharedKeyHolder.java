package unnamed;

public abstract class SharedKeyHolder {

    /**
     * Created once at class load; every reader shares this single key instance.
     */
    public static final CompositionLocalKey sharedDescriptor = new CompositionLocalKey(new DefaultValueFactory((byte) 28), (byte) 1);
}
