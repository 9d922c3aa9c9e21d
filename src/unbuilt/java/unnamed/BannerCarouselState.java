/*
 * Holds Compose snapshot state for a rotating list of banners: the list, an integer index, two
 * float offsets, an AnimatedValueController started at 0, and two boolean flags. The getters pick
 * banners by the index modulo the list size, so a growing index wraps around the list. Each
 * animate method runs a tween on one of the two float offsets inside the caller's coroutine. It
 * returns either the suspension marker or Unit.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class BannerCarouselState {

    public final CoroutineScope scope;
    public final MutableState items;
    public final c1j index;
    public final MutableFloatState scrollOffset;
    public final MutableFloatState autoScrollOffset;
    public final AnimatedValueController progress;
    public final MutableState isAutoScrolling;
    public final MutableState isPaused;

    /**
     * Both arguments are null-checked through getClass, so a null list or scope throws during
     * construction; index starts at 0, both offsets at 0.0, and both flags at false.
     */
    public BannerCarouselState(List list, CoroutineScope coroutineScope) {
        list.getClass();
        coroutineScope.getClass();
        this.scope = coroutineScope;
        // Under structural equality, replacing the list with an equal list does not count as a
        // change for readers of items.
        this.items = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(list, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.index = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        MutableFloatState offset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.scrollOffset = offset;
        offset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.autoScrollOffset = offset;
        this.progress = ConfirmComponents.elevationOf(0.0f);
        Boolean initial = Boolean.FALSE;
        this.isAutoScrolling = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isPaused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Tweens scrollOffset from its current value to f over duration, handing the animation a
     * BannerOffsetListener tagged 1. Passing COROUTINE_SUSPENDED back lets the caller suspend
     * until the animation ends; any other outcome is reported as Unit.
     */
    public final Object animateToNext(float f, int duration, SuspendLambda continuation) {
        Object obj = ComposeAnimationUtils.animateFloatOrDefault(this.scrollOffset.getFloatValue(), f, AnimationSpecs.tween(duration, 0, null, 6), new BannerOffsetListener(this, (byte) 1), continuation, 4);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Works the same way as animateToNext, but starts from autoScrollOffset and passes a listener
     * tagged 0.
     */
    public final Object animateToPrevious(float f, int duration, SuspendLambda continuation) {
        Object obj = ComposeAnimationUtils.animateFloatOrDefault(this.autoScrollOffset.getFloatValue(), f, AnimationSpecs.tween(duration, 0, null, 6), new BannerOffsetListener(this, (byte) 0), continuation, 4);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returning null for an empty list also keeps the modulo from dividing by zero; for example,
     * index 7 with three banners picks position 1.
     */
    public final BannerEntity getCurrentBanner() {
        if (this.getBanners().isEmpty()) {
            return null;
        }
        List banners = this.getBanners();
        return (BannerEntity) banners.get(this.index.getIntValue() % this.getBanners().size());
    }

    public final List getBanners() {
        return (List) ((MutableState) this.items).getValue();
    }

    /**
     * At least two banners are required, so a lone banner is never its own next; index 2 with
     * three banners wraps to position 0.
     */
    public final BannerEntity getNextBanner() {
        if (this.getBanners().size() > 1) {
            List banners = this.getBanners();
            return (BannerEntity) banners.get((this.index.getIntValue() + 1) % this.getBanners().size());
        }
        return null;
    }
}
