package unnamed;

public abstract class AppConstants {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always zero once the class is loaded.
        DEFAULT_VALUE = 0;
        // Touching the style makes FontSize initialise together with this class.
        FontSize fontSize = FontSize.BodySmall;
    }
}
