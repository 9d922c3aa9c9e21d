/*
 * Extends HasTitle; getTheme returns a Compose gestures Orientation value.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface ThemedScreen extends HasTitle {
    Orientation getTheme();
}
