/*
 * Maps a drag cursor to an item. It reads an int from sizeState, snaps the packed start and end of
 * the range at position onto that value, and returns owner.getItem for one of the two ends. Drag
 * activity and a CROSSED direction decide which end wins when neither end equals target.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;

public final class CursorOffsetFunction implements Function0 {

    public final DragPayload owner;
    public final int position;
    public final int target;
    public final DragState state;
    public final KSerializer sizeState;

    public CursorOffsetFunction(DragPayload dragPayload, int i, int i2, DragState dragState, KSerializer sharedFlow) {
        this.owner = dragPayload;
        this.position = i;
        this.target = i2;
        this.state = dragState;
        this.sizeState = sharedFlow;
    }

    @Override
    public final Object invoke() {
        int intValue = ((Number)sizeState.getValue()).intValue();
        boolean isActive = state.isActive();
        boolean crossed = state.getDirection() == DragDirection.CROSSED;
        long range = owner.textLayout.getPackedRange(position);
        int zeroIndex = TextRange.ZERO_INDEX_UNUSED;
        // getPackedRange holds the start in the high 32 bits and the end in the low 32 bits, so
        // (3L << 32) | 7 gives start 3 and end 7.
        int packedStart = (int)(range >> 32);
        ChartScale yAxis = this.owner.textLayout.scale;
        int itemCount = yAxis.count;
        int start;
        // The packed start is kept when its scale value already matches. Otherwise the wanted
        // value goes through indexOf, and values at or past count are clamped to the last entry,
        // so 12 with count 10 uses entry 9.
        if (yAxis.valueAt(packedStart) == intValue) {
            start = packedStart;
        } else if (intValue >= itemCount) {
            start = this.owner.textLayout.indexOf(itemCount - 1);
        } else {
            start = this.owner.textLayout.indexOf(intValue);
        }
        int end = (int)(range & 0xFFFFFFFF);
        // The end is snapped the same way, through offsetAt with false, and is clamped to the last
        // entry in the same way.
        if (yAxis.valueAt(end) != intValue) {
            if (intValue >= itemCount) {
                end = yAxis.offsetAt(itemCount - 1, false);
            } else {
                end = yAxis.offsetAt(intValue, false);
            }
        }
        // When one end coincides with target, the item at the other end is returned.
        if (start == target) {
            return owner.getItem(end);
        }
        if (end == target) {
            return owner.getItem(start);
        }
        // When exactly one of isActive and crossed is true, end is kept only if position lies past
        // it; otherwise end is kept only if position is at or after start. Example: start 3, end
        // 7, active and not crossed: position 8 returns end 7 and position 5 returns start 3.
        if (!(isActive ^ crossed ? this.position > end : this.position >= start)) {
            end = start;
        }
        return this.owner.getItem(end);
    }
}
