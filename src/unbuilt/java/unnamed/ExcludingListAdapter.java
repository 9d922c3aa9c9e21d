/*
 * List adapter over the presenter menu's non-action items that hides the currently expanded entry.
 * refreshSelection records where that entry sits, and getCount and getItem use that index to skip
 * it. notifyDataSetChanged recomputes the index before telling observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExcludingListAdapter extends BaseAdapter {
   public final MenuListPresenter presenter;
   /**
    * Index of the hidden entry in nonActionItems, or -1 when nothing is expanded or the entry is
    * not in the list.
    */
   public int selectedIndex = -1;

   public ExcludingListAdapter(MenuListPresenter presenter) {
      this.presenter = presenter;
      this.refreshSelection();
   }

   public final void refreshSelection() {
      MenuModel menu = this.presenter.menu;
      MenuEntry expanded = menu.expandedItem;
      if (expanded != null) {
         menu.updateNonActionItems();
         ArrayList items = menu.nonActionItems;

         int size = items.size();

         for (int i = 0; i < size; ++i) {
            // Entries are matched by identity, not by equals.
            if ((MenuEntry) items.get(i) == expanded) {
               this.selectedIndex = i;
               return;
            }
         }
      }

      this.selectedIndex = -1;
   }

   @Override
   public final MenuEntry getItem(int position) {
      MenuModel menu = this.presenter.menu;
      menu.updateNonActionItems();
      ArrayList items = menu.nonActionItems;
      int selected = this.selectedIndex;
      // Positions at or after the hidden index shift by one. With items [A, B, C] and B expanded,
      // selectedIndex is 1, so position 0 gives A and position 1 gives C.
      return (MenuEntry) items.get(selected >= 0 && position >= selected ? position + 1 : position);
   }

   @Override
   public final int getCount() {
      MenuModel menu = this.presenter.menu;
      menu.updateNonActionItems();
      int size = menu.nonActionItems.size();
      if (this.selectedIndex < 0) {
         return size;
      }
      // One row fewer while an entry is hidden: [A, B, C] with B expanded counts 2.
      size--;
      return size;
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         // The inflated view is cast to MenuEntryView below, so the layout's root must be of that
         // type.
         convertView = this.presenter.inflater.inflate(2131558416, parent, false);
      }

      ((MenuEntryView) convertView).bind(this.getItem(position));
      return convertView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // The refresh comes first so that observers calling getCount see the new hidden index.
      this.refreshSelection();
      super.notifyDataSetChanged();
   }
}
