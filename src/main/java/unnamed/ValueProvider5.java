/*
 * Supplies a Compose Painter on demand through its single painter method.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;

public interface ValueProvider5 {
    Painter painter();
}
