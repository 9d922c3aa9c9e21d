/*
 * Static helpers of several kinds. RenderRangeBar composes one layout node whose derived boolean,
 * placement callback and measure policy are remembered against an AnchoredListState, with a
 * TitledAction inside. computeSlotLayout computes a bar offset from such a state, a key and a gap.
 * The check methods return when their test passes and otherwise raise through a failure helper,
 * and the last two methods convert between BigInteger and BigIntegerValue2.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.reflect.KClass;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class BigIntCodec {

    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    /**
     * n6 carries the caller's change bits, three per parameter slot, starting at bit 1; n4 and n5
     * become pixel sizes at the current density.
     */
    public static final void RenderRangeBar(final BoxScope columnScope, final AnchoredListState state, final String s, final String s2, final Modifier modifier, final String s3, final Function0 function0, final long n, final long n2, float n3, float n4, float n5, final Composer composer, final int n6) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2092922402);
        int n7;
        // For slots whose n6 bits are 0 the composer is asked, storing the changed value (4, 32,
        // 256 and so on) or the unchanged one (2, 16, 128 and so on).
        if ((n6 & 6) == 0) {
            n7 = (composerImpl.changed(columnScope) ? 4 : 2) | n6;
        } else {
            n7 = n6;
        }
        if ((n6 & 0x30) == 0x0) {
            n7 |= (composerImpl.changed(state) ? 32 : 16);
        }
        if ((n6 & 0x180) == 0x0) {
            n7 |= (composerImpl.changedInstance(s) ? 256 : 128);
        }
        // The modifier slot gets 0x6000, and the float slots get 0x30000000 below, without asking
        // the composer.
        int n8 = ((n6 & 0xC00) == 0x0 ? n7 | (composerImpl.changed(s2) ? 2048 : 1024) : n7) | 0x6000;
        if ((0x30000 & n6) == 0x0) {
            n8 |= (composerImpl.changed(s3) ? 131072 : 65536);
        }
        if ((0x180000 & n6) == 0x0) {
            n8 |= (composerImpl.changedInstance(function0) ? 1048576 : 524288);
        }
        if ((0xC00000 & n6) == 0x0) {
            n8 |= (composerImpl.changed(n) ? 8388608 : 4194304);
        }
        final int n13 = ((0x6000000 & n6) == 0x0 ? n8 | (composerImpl.changed(n2) ? 67108864 : 33554432) : n8) | 0x30000000;
        Modifier modifier2;
        // The body runs unless the masked bits equal 0x12492492 (306783378), which needs bit 0
        // clear and every slot unchanged; a changed columnScope stores 4, clearing 0x2, so the
        // body runs.
        if (composerImpl.shouldExecute((0x12492493 & n13) != 306783378, n13 & 0x1)) {
            composerImpl.startDefaults();
            if ((n6 & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
                // On this branch the modifier and the three floats take the defaults Modifier.Companion, 280, 4
                // and 16, discarding the passed values.
                n3 = 280.0f;
                n4 = 4.0f;
                n5 = 16.0f;
            }
            composerImpl.endDefaults();
            final Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            final int px = SizeModifiers.roundToPx(density, n4);
            final int px2 = SizeModifiers.roundToPx(density, n5);
            // stateBits is 32 when state is flagged changed, which makes each remember below
            // rebuild its value.
            final int stateBits = n13 & 0x70;
            final boolean changed = stateBits == 32 | composerImpl.changed(s) | composerImpl.changed(px);
            Object rememberedValue = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // Rebuilt on first composition, while the slot is empty, or when state, s or px
            // changed.
            if (changed || rememberedValue == empty) {
                rememberedValue = j1j.b(new RangeFraction(state, s, px, (byte) 6));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final State derivedState = (State) rememberedValue;
            final Modifier weightModifier = columnScope.b();
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (stateBits == 32 || rememberedValue2 == empty) {
                rememberedValue2 = new SwitchFunction1(state, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final Function1 onPlacedCallback = (Function1) rememberedValue2;
            final Modifier onPlaced = weightModifier.d(new llc(onPlacedCallback));
            final boolean changed2 = stateBits == 32 | composerImpl.changedInstance(s) | composerImpl.changed(px) | composerImpl.changed(px2);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The measure policy captures state, s, px and px2, so a density change that alters
            // either pixel size rebuilds it.
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new CachedFrameSource(state, s, px, px2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            final MeasurePolicy layoutPolicy = (MeasurePolicy) rememberedValue3;
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, onPlaced);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // Creates the node when inserting and reuses it otherwise; reconcile runs between the
            // three setters and the modifier setter.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
            final Modifier heightInRange = SizeModifiers.widthIn(modifier2, 0.0f, n3, 1);
            // Reading the State during composition subscribes this scope, so a change of the
            // boolean recomposes it.
            final boolean booleanValue = (Boolean) derivedState.getValue();
            // Remaps change bits to the child's slots: s2 moves from slot 3 to 0 by >> 9, and n
            // and n2 move from 7 and 8 to 2 and 3 by >> 15; s3 and function0 keep slots 5 and 6.
            final int n20 = n13 >> 15;
            TypeNames.TitledAction(s2, heightInRange, n, n2, booleanValue, s3, function0, false, composerImpl,
                    n13 >> 9 & 0xE | n20 & 0x380 | n20 & 0x1C00 | n13 & 0x70000 | n13 & 0x380000, 128);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart block captures every argument, with the resolved modifier and floats and the
        // original n6, so this function can rerun on its own.
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderRangeBarBlock(columnScope, state, s, s2, modifier2, s3, function0, n, n2, n3, n4, n5, n6));
        }
    }

    public static void checkArgumentMessage(final String msg, final boolean b) {
        if (b) {
            return;
        }
        Logger10.throwIllegalArgument(msg);
    }

    public static void checkArgument(final boolean b) {
        if (b) {
            return;
        }
        Arguments.fail();
    }

    public static void checkOnHandlerThread(final Handler handler) {
        // A thread without a looper gets null, which never equals the handler's looper, so the
        // check fails and the message reads 'null current looper'.
        final Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String s;
            if (myLooper != null) {
                s = myLooper.getThread().getName();
            }
            else {
                s = "null current looper";
            }
            final String name = handler.getLooper().getThread().getName();
            final int length = String.valueOf(name).length();
            final int length2 = String.valueOf(s).length();
            // 35 is the length of the two fixed phrases, 18 and 17 characters, and 1 is the final
            // period.
            final StringBuilder sb = new StringBuilder(length + 35 + length2 + 1);
            StringHashUtils.appendAll(sb, "Must be called on ", name, " thread, but got ", s);
            Arguments.appendTo(sb, ".");
            throw new IllegalStateException(sb.toString());
        }
    }

    public static void checkNotEmpty(final String s) {
        // TextUtils.isEmpty is true for null and zero-length strings, so both fail; a string of
        // spaces passes.
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        Logger10.throwIllegalArgument("Given String is empty or null");
    }

    public static void checkNotEmptyMessage(final String s, final String msg) {
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        Logger10.throwIllegalArgument(msg);
    }

    public static void checkOnMainThread(final String msg) {
        // Returns when the current looper is not the main looper, so the check fails only on the
        // main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        Logger10.throwIllegalState(msg);
    }

    public static void checkNotNull(final Object o) {
        if (o != null) {
            return;
        }
        Logger3.throwNullPointer("null reference");
    }

    public static void checkNotNullMessage(final Object o, final String msg) {
        if (o != null) {
            return;
        }
        Logger3.throwNullPointer(msg);
    }

    public static void checkStateMessage(final String msg, final boolean b) {
        if (b) {
            return;
        }
        Logger10.throwIllegalState(msg);
    }

    public static void checkStateFlag(final boolean b) {
        if (b) {
            return;
        }
        FlowCheck.fail();
    }


    /**
     * Returns field b of a p64, recurses into field a of an mbi, and gives null for any other
     * descriptor.
     */
    public static final KClass unwrapType(final SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof p64) {
            return ((p64) serialDescriptor).b;
        }
        if (serialDescriptor instanceof mbi) {
            return unwrapType(((mbi) serialDescriptor).a);
        }
        return null;
    }

    /**
     * Puts a bar above the top edge of item s when room allows, else below its bottom edge; the
     * boolean is true for below.
     */
    public static final InFlight computeSlotLayout(final AnchoredListState state, final String s, final int gap) {
        final eq9 metrics = state.listState.j();
        final int minAnchor = metrics.m;
        // n evaluates to 0 and is the lower bound, n2 is the upper bound, and value is subtracted
        // in both placements.
        final int n = minAnchor + -minAnchor;
        final int n2 = metrics.n - metrics.q;
        final int value = state.offsetState.h();
        final Iterator iterator = metrics.l.iterator();
        fq9 lazyItemInfo = null;
        while (iterator.hasNext()) {
            final fq9 next = (fq9) iterator.next();
            if (next.k.equals(s)) {
                lazyItemInfo = next;
                break;
            }
        }
        final ItemAnchor itemAnchor = (ItemAnchor) ((State) state.anchorState).getValue();
        ItemAnchor itemAnchor2 = null;
        // A stored anchor counts only when its key is s.
        if (itemAnchor != null && itemAnchor.key.equals(s)) {
            itemAnchor2 = itemAnchor;
        }
        int n3;
        int n5;
        AnchorSide anchorSide;
        // With no matching entry, both edges collapse to one bound chosen by state.anchor: n2 for
        // Below, 0 for any other side.
        if (lazyItemInfo == null) {
            anchorSide = state.anchor;
            if (anchorSide == AnchorSide.Below) {
                n3 = n2;
            }
            else {
                n3 = n;
            }
            n5 = n3;
        }
        else {
            // With a match, the top edge is offset o plus the anchor's top (or 0) and the bottom
            // edge is o plus the anchor's bottom (or the entry's p); a negative top edge gives
            // Above.
            final int offset = lazyItemInfo.o;
            n3 = (itemAnchor2 != null ? itemAnchor2.top : 0) + offset;
            n5 = offset + (itemAnchor2 != null ? itemAnchor2.bottom : lazyItemInfo.p);
            if (n3 < n) {
                anchorSide = AnchorSide.Above;
            }
            else {
                anchorSide = AnchorSide.Below;
            }
        }
        // The top edge is capped at n2, and the bar goes above when gap and value still fit: with
        // n2 1000, gap 16, value 40 and a top edge of 300, the offset is 244 and the flag false.
        final int top = n3 > n2 ? n2 : n3;
        if (top - gap - value >= n) {
            return new InFlight(top - gap - value, false, anchorSide);
        }
        // Otherwise the bar goes under the bottom edge (at least 0) plus gap, capped at n2 -
        // value: with a top edge of 30 and a bottom edge of 80, 30 - 56 is negative, so the offset
        // is 96, under the cap 960, and the flag true.
        final int bottom = (n5 >= n ? n5 : n) + gap;
        final int n8 = n2 - value;
        return new InFlight(bottom > n8 ? n8 : bottom, true, anchorSide);
    }

    public static final AnchoredListState rememberMeasureState(final LazyListState intPair, final Composer composer, final int n) {
        // Rebuilds when bits 1–3 of n are 0 and the composer reports intPair changed, or when bits
        // 1–2 read 4; values 2 and 6 reuse the remembered state.
        final int changed = (n & 0xE ^ 0x6) > 4 && ((ComposerImpl) composer).changed(intPair) || (n & 0x6) == 0x4 ? 1 : 0;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AnchoredListState(intPair);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (AnchoredListState) rememberedValue;
    }

    /**
     * toByteArray gives minimal two's-complement big-endian bytes: 255 becomes 00 FF, and -1
     * becomes FF.
     */
    public static final BigIntegerValue2 bigIntegerToBytes(final BigInteger bigInteger) {
        return new BigIntegerValue2(Objects.requireNonNull(bigInteger.toByteArray()));
    }

    public static final BigInteger bytesToBigInteger(final BigIntegerValue2 bigIntegerValue2) {
        return new BigInteger(Objects.requireNonNull(bigIntegerValue2.number.toByteArray()));
    }
}
