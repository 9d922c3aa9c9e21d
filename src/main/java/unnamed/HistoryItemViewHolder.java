/*
 * Base RecyclerView holder for history rows. It inflates or wraps the row view and remembers the
 * bound item from bind until unbind. Subclasses get helpers for child views, strings, the context
 * and the view tree's lifecycle scope, and they override onBind and onUnbind, which run after the
 * item is set or cleared.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem;

import java.util.Objects;

public abstract class HistoryItemViewHolder extends RecyclerView.ViewHolder {

    private TypedItem item;

    public HistoryItemViewHolder(ViewGroup viewGroup, int layoutRes) {
        // Inflates with attachToRoot false, so RecyclerView, not the parent, attaches the view
        // later.
        this(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
    }

    public HistoryItemViewHolder(View view) {
        super(view);
    }

    public final LifecycleCoroutineScope getLifecycleScope() {
        // This is null when neither the item view nor any of its ancestors carries a lifecycle
        // owner.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.itemView);
        if (owner != null) {
            return LifecycleOwnerKt.getLifecycleScope(owner);
        }
        return null;
    }

    public void bind(TypedItem typedItem) {
        this.item = typedItem;
        onBind(typedItem);
    }

    public final void unbind() {
        item = null;
        onUnbind();
    }

    public final <V extends View> V findViewById(int i) {
        return this.itemView.findViewById(i);
    }

    public final TypedItem getItem() {
        return item;
    }

    public final Context getContext() {
        return this.itemView.getContext();
    }

    public final String getString(int i) {
        String string = getContext().getString(i);
        // Dereferencing the result makes a null string fail here with NullPointerException.
        string.getClass();
        return string;
    }

    public void onBind(TypedItem typedItem) {
        // The default needs a non-null HistoryItem.Loader. Any other item type throws
        // ClassCastException.
        Objects.requireNonNull((HistoryItem.Loader) typedItem);
    }

    public void onUnbind() {
    }

    public HistoryItemViewHolder(View view, int i) {
        super(view);
    }
}
