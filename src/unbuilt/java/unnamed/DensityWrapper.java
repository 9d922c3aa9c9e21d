/*
 * Measure scope that hands each density conversion, font scale, layout-direction, look-ahead and
 * layout call straight to the wrapped delegate, so its results match the delegate's. Construction
 * reads an item provider from the cache once, runs the snapshot guard, then creates an empty
 * int-keyed map; the forwarding methods touch none of these.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * MeasureScope that passes every density, unit and layout call to delegate. It also holds an item
 * provider and a snapshot.
 */
public final class DensityWrapper
        implements MeasureScope {
    /**
     * Kept after construction even though the provider it produced is stored separately in
     * itemProvider.
     */
    public final MemoizedLambdaCache cache ;
    public final WrappedMeasureScope delegate ;
    /**
     * The constructor casts the slots provider's result, so any other type throws
     * ClassCastException there.
     */
    public final LazyItemProvider itemProvider ;
    /**
     * Starts empty; nothing in this class adds entries.
     */
    public final MutableIntObjectMap snapshot  ;

    /**
     * Neither argument is checked; a null cache fails at the provider read, a null delegate at its
     * first forwarded call.
     */
    public DensityWrapper(MemoizedLambdaCache cache ,WrappedMeasureScope delegate){
        super();
        this.cache = cache ;
        this.delegate = delegate;
        // The provider is read once at construction. Later output from slotsProvider is not seen
        // here.
        this.itemProvider = (LazyItemProvider)this. cache.slotsProvider.invoke();
        // The guard check runs before the snapshot is created.
        SnapshotGuard.check();
        this.snapshot = new MutableIntObjectMap();

    }
    @Override
    public final float textUnitToPx(long j) {
        // The long goes through untouched, so whatever packing the delegate expects is kept.
        return this.delegate.textUnitToPx(j);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return this.delegate.textUnitToDp(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.delegate.floatToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    /**
     * Both layout overloads pass through unchanged. This one also passes the extra function.
     */
    @Override
    public final ChartHost layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.delegate.layout(i, i2, map, function1, function12);
    }

    @Override
    public final long floatToSp(float f) {
        return this.delegate.floatToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }

    /**
     * Rounding behaviour comes entirely from the delegate.
     */
    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final ChartHost layout(
            int i,
            int i2,
            Map map,
            Function1 function1) {
        // Goes to the delegate's four-argument layout rather than the five-argument overload here,
        // so any default for the extra function is the delegate's choice.
        return this.delegate.layout(i, i2, map, function1);
    }
}
