/*
 * Supplies two defaults for a lazy list: a shared ListLayoutResult built once in the static block,
 * and a composable helper that remembers a saveable LazyListState across recomposition.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class ComposeDefaults {

    public static final ListLayoutResult defaults;

    static {
        EmptyMeasureResult rememberSwipeableState = new EmptyMeasureResult();
        EmptyList anchors = EmptyList.INSTANCE;
        Orientation widthDp = Orientation.Vertical;
        // The scope is created over EmptyCoroutineContext, so it carries no dispatcher of its own.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        DensityScale screenOffset = SnapshotUtils.defaultDensity();
        long containerSize = ConstraintsUtil.createDefault(0, 0, 0, 0, 15);
        // The positional arguments pair the empty list and vertical orientation with zero, false
        // and null values, giving a result that describes an empty list.
        defaults = new ListLayoutResult(null, 0, false, 0.0f, rememberSwipeableState, 0.0f, false, coroutineScope, screenOffset, containerSize, 0, anchors, 0, 0, 0, widthDp, 0, 0);
    }

    public static final LazyListState createDefaultState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object[] buntElemsValuePairsRecord = new Object[0];
        ConfigHolder3 configHolder3 = LazyListState.Companion.getSaver();
        // Both changed(0) calls compare the constant 0 with the stored slot; the factory below is
        // rebuilt when either reports a change or when nothing has been remembered yet.
        boolean changedElemsValuePairsRecord = composerImpl.changed(0) | composerImpl.changed(0);
        Object invoke = composerImpl.rememberedValue();
        if (changedElemsValuePairsRecord || invoke == Composer.Companion.getEmpty()) {
            invoke = new ComposeNodeKey((byte) 24);
            composerImpl.updateRememberedValue(invoke);
        }
        // The empty inputs array and the LazyListState saver go with the remembered factory to
        // rememberKeyedWith, whose result is cast to the state.
        return (LazyListState) PaymentSupport.rememberKeyedWith(buntElemsValuePairsRecord, configHolder3, (Function0) invoke, composerImpl, 0);
    }
}
