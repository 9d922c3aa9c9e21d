/*
 * Supplies a DataSourceConfig and, for given layout coordinates, a long value and a Rect.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface TransactionDataSource {
    DataSourceConfig getConfig();

    long getAmount(LayoutCoordinates stateHolder);

    Rect getResult(LayoutCoordinates stateHolder);
}
