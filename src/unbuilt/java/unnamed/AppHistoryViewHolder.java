/*
 * Shows one app entry of the history list as a single row with an icon, a title and a subtitle.
 * onBind fills the row from a HistoryItem.App, and the views are looked up once in the constructor
 * so each rebind reuses them.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem;

import kotlin.text.StringsKt;

import uikit.widget.AsyncImageView;
import com.peldevex.tonkeeper.R;

public final class AppHistoryViewHolder extends BaseViewHolder {
    public final AsyncImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public AppHistoryViewHolder(ViewGroup viewGroup) {
        // The third argument is 0. Its meaning rests with BaseViewHolder.
        super(viewGroup, R.layout.view_activity_app, 0);
        this.iconView = (AsyncImageView) this.itemView.findViewById(R.id.icon);
        this.titleView = (AppCompatTextView) this.itemView.findViewById(R.id.activity_dapp_title);
        this.subtitleView = (AppCompatTextView) this.itemView.findViewById(R.id.activity_dapp_group);
        this.itemView.setBackground(PackageMapper.background(CornerStyle.SINGLE, getContext()));
    }

    @Override
    public final void onBind(TypedItem pfVar) {
        // Only HistoryItem.App items may reach this holder; any other TypedItem fails here with a
        // ClassCastException.
        HistoryItem.App app = (HistoryItem.App) pfVar;
        // Clickable only when StringsKt.X(app.url) is false.
        this.itemView.setClickable(!StringsKt.isBlank(app.url));
        if (!StringsKt.isBlank(app.url)) {
            // The action gets both this holder and the item. Blank urls never reach this line.
            ViewUtils.setClickEffectWithDefaults(this.itemView, new MultiCaseAction(this, app, (byte) 28), 3);
        } else {
            // Clears any listener left over from an earlier item bound to this view.
            this.itemView.setOnClickListener(null);
        }
        this.iconView.loadImage(app.iconUrl, this);
        this.titleView.setText(app.title);
        // Group and detail are joined with " · ", e.g. "A" and "B" give "A · B".
        this.subtitleView.setText(app.group + " · " + app.detail);
    }
}
