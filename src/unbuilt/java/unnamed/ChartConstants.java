package unnamed;

public abstract class ChartConstants {
    public static final float DEFAULT_ALPHA;

    static {
        // Referencing the constant makes sure Severity is initialized first
        Severity severity = Severity.Error;
        DEFAULT_ALPHA = 0.38F;
    }
}
