/*
 * Scroll listener that calls the abstract onLoadMore whenever a scroll event finds the last
 * adapter item visible.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Throws when no layout manager is set; the cast then needs a LinearLayoutManager or a
        // subclass, or a ClassCastException follows.
        layoutManager.getClass();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // This runs on every scroll event, so onLoadMore can fire repeatedly; e.g. with 20 items
        // it fires while position 19 is visible, and with 0 items both sides are -1.
        if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
