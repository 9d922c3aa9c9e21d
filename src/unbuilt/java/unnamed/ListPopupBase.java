/*
 * Base for menu popups shown as lists. It measures list content width and routes item clicks back
 * to the menu, while subclasses supply anchor, offsets, gravity and similar display settings.
 * Action-view expansion is declined and menu initialisation does nothing here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListPopupBase implements ShowableMenu, MenuPresenterCallbacks, AdapterView.OnItemClickListener {
	public Rect bounds;

	/**
	 * Measures every item with unconstrained specs and returns the widest, capped at maxWidth.
	 * Example: widths 120 then 300 with maxWidth 250 return 250 at the second item without
	 * measuring the rest. An empty adapter returns 0.
	 */
	public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
		int maxChildWidth = 0;
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int count = adapter.getCount();
		View itemView = null;
		FrameLayout itemParent = null;
		int oldType = 0;
		for (int i = 0; i < count; i++) {
			final int positionType = adapter.getItemViewType(i);
			// A view is reused only for items of the same view type, so the adapter never gets a
			// convertView built for another type.
			if (positionType != oldType) {
				oldType = positionType;
				itemView = null;
			}
			// One FrameLayout is created lazily and serves as the parent for every getView call,
			// so items can build layout params without being attached.
			if (itemParent == null) {
				itemParent = new FrameLayout(context);
			}
			itemView = adapter.getView(i, itemView, itemParent);
			itemView.measure(widthMeasureSpec, heightMeasureSpec);
			final int itemWidth = itemView.getMeasuredWidth();
			if (itemWidth >= maxWidth) {
				return maxWidth;
			} else if (itemWidth > maxChildWidth) {
				maxChildWidth = itemWidth;
			}
		}
		return maxChildWidth;
	}

	@Override
	public final boolean expandItemActionView(MenuItemData menu) {
		return false;
	}

	@Override
	public final boolean collapseItemActionView(MenuItemData menu) {
		return false;
	}

	@Override
	public final void initForMenu(Context context, MenuModel menu) {
	}

	public void onMenuBuilderSet(MenuModel menu) {
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
		MenuListAdapter adapter;
		// Headers wrap the menu adapter, so the menu is taken from the wrapped adapter while the
		// clicked item is read from the outer one at the given position.
		if (listAdapter instanceof HeaderViewListAdapter) {
			adapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
		} else {
			adapter = (MenuListAdapter) listAdapter;
		}
		// Flag 4 is passed when this popup is a LayoutHolder, and 0 otherwise.
		adapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, this instanceof LayoutHolder ? 4 : 0);
	}

	public abstract void setAnchorView(View anchor);

	public abstract void setForceShowIcon(boolean forceShow);

	public abstract void setHorizontalOffset(int offset);

	public abstract void setVerticalOffset(int offset);

	public abstract void setOnDismissListener(PopupWindow.OnDismissListener l);

	public abstract void setModal(boolean modal);

	public abstract void setGravity(int gravity);
}
