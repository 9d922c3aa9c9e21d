/*
 * Builds a rectangular outline for a given size. For kind 0 or 1 it is stretched 30 units past two
 * opposite edges; any other kind gets an outline built from the plain size.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class OffsetRectShape implements aii {
    // Outline reaching 30 (converted to pixels) beyond the top and bottom edges
    public static final OffsetRectShape VERTICAL = new OffsetRectShape((byte) 0);
    // Outline reaching 30 (converted to pixels) beyond the left and right edges
    public static final OffsetRectShape HORIZONTAL = new OffsetRectShape((byte) 1);
    public final byte kind;

    public OffsetRectShape(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ubo a(long size, sl9 layoutDirection, Density density) {
        OffsetRectShape this_ = this;
        switch (this_.kind) {
            case 0: {
                float offset = density.s0(30.0f);
                // size packs the width as float bits in its high 32 bits and the height in its low
                // 32; e.g. width 100, height 50 and offset 30 give the rectangle 0, -30, 100, 80.
                pzg outerRect = new pzg(0.0f, -offset, Float.intBitsToFloat(((int)(size >> 32L))), Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))) + offset);
                return new uvc(outerRect);
            }
            case 1: {
                float offset = density.s0(30.0f);
                pzg byteString = new pzg(-offset, 0.0f, Float.intBitsToFloat(((int)(size >> 32L))) + offset, Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))));
                return new uvc(byteString);
            }
        }

        // Any kind other than 0 or 1, such as the 2 that toString names, gets a uvc built from
        // u0p.a with 0 and the size.
        return new uvc(u0p.a(0L, size));
    }

    @Override
    public String toString() {
        OffsetRectShape this_ = this;
        switch (this_.kind) {
            case 2: {
                return "RectangleShape";
            }
            default: {
                return super.toString();
            }
        }
    }
}
