/*
 * A RowLayout base that pads its content by 14dp on every side and tracks a RowPosition, which
 * starts at SINGLE. setPosition replaces the background with one built for the given position and
 * the view's context.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import uikit.widget.RowLayout;

public abstract class PositionedRowLayout extends RowLayout {

    public RowPosition position;

    public PositionedRowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        // Assigned directly, so no background is set until setPosition is first called.
        this.position = RowPosition.SINGLE;

        int contentPadding = ContentHelpers.dpToPxInt(14);
        setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
    }

    public final RowPosition getPosition() {
        return position;
    }

    public final void setPosition(RowPosition rowPosition) {
        position = rowPosition;

        Context context = getContext();

        setBackground(PackageMapper.createBackground(rowPosition, context));
    }

}
