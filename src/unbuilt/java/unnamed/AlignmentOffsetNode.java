/*
 * Layout node that measures its one child and reports a size packed into a long, with width in the
 * high 32 bits and height in the low 32. In the lookahead pass the measured size is used directly.
 * In the main pass, when an animator is present, the animator's current value supplies the size.
 * Each pass keeps its own placeable, size field and MeasureBlock.
 */
package unnamed;

public final class AlignmentOffsetNode extends ArithmeticOffsetNode {
    public PlacedChild lookaheadPlaceable;
    public PlacedChild placeable;
    public OffsetAnimator animator;
    public StateHolder state;
    public OffsetConfig config;
    public long lookaheadOffset;
    public long offset;
    public final MeasureBlock lookaheadBlock;
    public final MeasureBlock block;
    public long lastOffset;

    public AlignmentOffsetNode(OffsetAnimator offsetAnimator, StateHolder stateHolder, OffsetConfig offsetConfig) {
        super((byte) 1);
        this.animator = offsetAnimator;
        this.state = stateHolder;
        this.config = offsetConfig;
        this.lookaheadOffset = 0;
        this.offset = 0;
        this.lookaheadBlock = new MeasureBlock(this, (byte) 1);
        this.block = new MeasureBlock(this, (byte) 0);
        // This is the initial value of lastOffset, and reset() restores it.
        this.lastOffset = -9223372034707292160L;
    }

    @Override
    public final void reset() {
        this.lastOffset = -9223372034707292160L;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints) {
        long size;
        // The child is measured once per pass with the incoming constraints.
        PlacedChild measured = measurable.lift(constraints);
        if (scope.isLookingAhead()) {
            // Width in the high 32 bits, height in the low 32 bits.
            size = (long) measured.width << 32 | measured.height & 0xffffffffL;
        } else {
            OffsetAnimator offsetAnimator = this.animator;
            int width = measured.width;
            if (offsetAnimator == null) {
                size = (long) width << 32 | measured.height & 0xffffffffL;
                this.lastOffset = size;
            } else {
                // The packing is the same as in the other branches; for example, width 100 and
                // height 40 give (100L << 32) | 40.
                long targetSize = measured.height & 0xffffffffL | (long) width << 32;
                // Two SizeProviders, tagged 0 and 1, are built from the measured target size and
                // handed to the animator; its current packed value becomes the reported size.
                AnimatedHolder animated = offsetAnimator.animate(new SizeProvider(this, targetSize, (byte) 0), null, null, new SizeProvider(this, targetSize, (byte) 1));
                size = ((PackedOffset) animated.getValue()).packed;
                this.lastOffset = ((PackedOffset) animated.getValue()).packed;
            }
        }
        if (scope.isLookingAhead()) {
            this.lookaheadPlaceable = measured;
            this.lookaheadOffset = size;
            // Width is unpacked as size >> 32 and height as the low 32 bits.
            return LayoutScope.layout(scope, (int) (size >> 32), (int) (size & 0xffffffffL), this.lookaheadBlock);
        }
        this.placeable = measured;
        this.offset = size;
        return LayoutScope.layout(scope, (int) (size >> 32), (int) (size & 0xffffffffL), this.block);
    }
}
