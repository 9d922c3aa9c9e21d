/*
 * Shows an array of emoji entries in a RecyclerView. Every cell is an EmojiViewHolder built with
 * the shared provider, and binding gives it the entry at its position, a click action and the
 * emoji text. items starts empty, so nothing shows until another array is assigned.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.emoji.ui.EmojiView;

public final class EmojiAdapter extends RecyclerView.Adapter {

    public final LabelEditorCallback provider;
    public EmojiEntity[] items;

    public EmojiAdapter(LabelEditorCallback labelEditorCallback) {
        this.provider = labelEditorCallback;
        this.items = new EmojiEntity[0];
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        // Turns off item and layout animations, lets the list change size with its content and
        // enables nested scrolling.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutAnimation(null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) viewHolder;
        emojiViewHolder.getClass();
        EmojiEntity emojiEntity = this.items[position];
        emojiEntity.getClass();
        emojiViewHolder.itemView.getClass();
        // The click action is set again on every bind, so a recycled holder acts on the entry it
        // currently shows.
        ViewPressHelper.setClickEffectWithDefaults(emojiViewHolder.itemView, new MultiCaseAction(emojiViewHolder, emojiEntity, (byte) 9), 3);
        EmojiView emojiView = emojiViewHolder.emojiView;
        CharSequence charSequence = emojiEntity.value;
        Context context = emojiViewHolder.itemView.getContext();
        context.getClass();
        // The emoji is drawn with a value resolved from a theme attribute of the cell's own
        // context.
        emojiView.setEmoji(WalletScreens.resolveThemeAttr(2130969291, context), charSequence);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        viewGroup.getClass();
        // The view type is ignored: every cell uses the same holder type.
        return new EmojiViewHolder(viewGroup, this.provider);
    }
}
