/*
 * Maps an int index to another int for a given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface IndexedIntMapper {
    int mapIndex(int index, LayoutDirection layoutContext);
}
