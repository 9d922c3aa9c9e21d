package unnamed;

import android.view.MenuItem;

public interface ToolbarMenuListener {
  void onMenuUpdated(ToolbarMenu toolbarMenu);
  boolean onItemSelected(ToolbarMenu toolbarMenu, MenuItem item);
}
