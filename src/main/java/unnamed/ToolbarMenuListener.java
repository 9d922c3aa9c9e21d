/*
 * Callback told when a toolbar menu updates and asked to handle a selected item.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ToolbarMenuListener {
  void onMenuUpdated(MenuBuilder toolbarMenu);
  boolean onItemSelected(MenuBuilder toolbarMenu, MenuItem item);
}
