package unnamed;

public final class DialogDimens {
    public static final float DEFAULT_WIDTH;
    public static final float DEFAULT_PADDING;
    public static final float DEFAULT_HEIGHT;

    static {
        // Reads LayoutDefaults first so that class is initialized before these values.
        LayoutValue shape = LayoutDefaults.shape;
        float spacing = LayoutDefaults.spacing;
        // The two reads above exist only to initialize LayoutDefaults first; these constants do
        // not use them.
        DEFAULT_WIDTH = 640.0F;
        DEFAULT_PADDING = 56.0F;
        DEFAULT_HEIGHT = 125.0F;
    }
}
