/*
 * RecyclerView view holder that inflates an item layout into the given parent. It keeps the
 * EmojiView found in that layout and stores a callback for later use.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevex.emoji.ui.EmojiView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final EmojiView emojiView;
    public final LabelEditorCallback listener;

    public EmojiViewHolder(ViewGroup viewGroup, LabelEditorCallback listener) {
        super(ContextUtil.inflate(viewGroup, 2131558729));
        this.listener = listener;
        this.emojiView = (EmojiView) this.itemView.findViewById(2131362166);
    }
}
