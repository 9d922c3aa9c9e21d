/*
 * Places a menu vertically against an anchor by lining up a point inside the anchor with a point
 * inside the menu, then adding a fixed pixel offset. equals, hashCode and toString all work from
 * the three constructor fields.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class VerticalPositioner implements oya {
    public final Alignment.Vertical menuAlignment;
    public final Alignment.Vertical anchorAlignment;
    public final int offset;

    public VerticalPositioner(Alignment.Vertical menuAlignment, Alignment.Vertical anchorAlignment, int i) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = i;
    }

    @Override // unnamed.oya
    public final int a(BoundsRect anchorBounds, long windowSize, int menuHeight) {
        // align(0, space) gives the alignment point within space, such as 0 for top or space for
        // bottom. For example, with an anchor top of 100 and height 40, a bottom anchorAlignment,
        // a top menuAlignment and an offset of 8, the result is 100 + 40 - 0 + 8 = 148.
        int iA = this.anchorAlignment.align(0, anchorBounds.height());
        return anchorBounds.top + iA + (-this.menuAlignment.align(0, menuHeight)) + this.offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPositioner)) {
            return false;
        }
        VerticalPositioner verticalPositioner = (VerticalPositioner) obj;
        return this.menuAlignment.equals(verticalPositioner.menuAlignment) && this.anchorAlignment.equals(verticalPositioner.anchorAlignment) && this.offset == verticalPositioner.offset;
    }

    public final int hashCode() {
        // Hashes the alignments' bias fields while equals compares the alignments, so the two stay
        // consistent only while alignment equality follows bias.
        return Integer.hashCode(this.offset) + HashUtils.combineFloat(Float.hashCode(this.menuAlignment.bias) * 31, this.anchorAlignment.bias, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        int i = this.offset;
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
