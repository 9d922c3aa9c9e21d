/*
 * Builds a rounded, padded row in code by inflating row_layout into itself and caching its icon,
 * title, subtitle and action views. Title and subtitle go straight through the text views. The two
 * resource setters store the id and switch views between visible and gone, with 0 meaning no
 * image.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import uikit.widget.RowLayout;
import com.peldevex.tonkeeper.R;

public final class ActionRowLayout extends RowLayout {
    public final View actionContainer;
    public final AppCompatImageView actionIconView;
    /**
     * Last value given to setActionRes; getActionRes returns this, not anything read back from a
     * view.
     */
    public int actionRes;
    public final AppCompatImageView iconView;
    public int iconRes;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public final int getActionRes() {
        return this.actionRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final CharSequence getSubtitle() {
        return this.subtitleView.getText();
    }

    public final CharSequence getTitle() {
        return this.titleView.getText();
    }

    public final void setActionRes(int i) {
        this.actionRes = i;
        View view = this.actionContainer;
        AppCompatImageView appCompatImageView = this.actionIconView;
        // An id of 0 hides the action icon (8 is View.GONE) and shows the action container (0 is
        // View.VISIBLE); any other id does the reverse and loads that image into the icon.
        if (i == 0) {
            appCompatImageView.setVisibility(8);
            view.setVisibility(0);
        } else {
            appCompatImageView.setVisibility(0);
            appCompatImageView.setImageResource(i);
            view.setVisibility(8);
        }
    }

    public final void setIconRes(int i) {
        this.iconRes = i;
        AppCompatImageView appCompatImageView = this.iconView;
        // Gone rather than invisible, so a zero id frees the icon's space in the row.
        if (i != 0) {
            appCompatImageView.setVisibility(0);
            appCompatImageView.setImageResource(i);
        } else {
            appCompatImageView.setVisibility(8);
        }
    }

    public final void setSubtitle(CharSequence charSequence) {
        this.subtitleView.setText(charSequence);
    }

    public final void setTitle(CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    public ActionRowLayout(Context context) {
        // No attribute set and style 0, so the look comes from the code below.
        super(context, null, 0);
        int dimension = context.getResources().getDimensionPixelSize(R.dimen.componentL);
        setPadding(dimension, dimension, dimension, dimension);
        setMinimumHeight(ContentHelpers.dpToPxInt(76));
        setBackgroundResource(R.drawable.bg_rounded);
        // Inflation must come before the findViewById calls, which would otherwise find no
        // children and leave the final fields null.
        View.inflate(context, R.layout.row_layout, this);
        View viewFindViewById = findViewById(R.id.icon);
        this.iconView = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.title);
        this.titleView = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.subtitle);
        this.subtitleView = (AppCompatTextView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.action_area);
        this.actionContainer = viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.action_icon);
        this.actionIconView = (AppCompatImageView) viewFindViewById5;
        // Runs last so the callback, which is handed this row, sees every view field already
        // assigned.
        AttributesCallback attributesCallback = new AttributesCallback(this, (byte) 4);
        ViewUtilsKt.withStyledAttributes(context, null, AttributeIds.ATTRS_ITEM, attributesCallback);
    }
}
