/*
 * Provides a list of items and creates a widget from an Android context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface WidgetFactory {

    List getItems();

    Object createWidget(Context context);
}
