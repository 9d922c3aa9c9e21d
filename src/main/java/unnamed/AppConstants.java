package unnamed;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class AppConstants {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always zero once the class is loaded.
        DEFAULT_VALUE = 0;
        // Touching the style makes FontSize initialise together with this class.
        TypographyKeyTokens fontSize = TypographyKeyTokens.BodySmall;
    }
}
