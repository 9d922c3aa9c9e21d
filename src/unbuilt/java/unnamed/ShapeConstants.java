package unnamed;

public abstract class ShapeConstants {
    public static final int NONE;

    static {
        NONE = 0;
        // Touches the token so that its class gets initialised
        ShapeToken corner = ShapeToken.CornerFull;
    }
}
