/*
 * Static helpers for colors, Parcels, bit strings, header parsing and Compose state. The color
 * code works on packed ARGB ints: channel extracts a byte, blendColor draws one color over
 * another, withAlpha swaps the alpha byte, and paletteColors chains these to derive five shades
 * from a seed color over a canvas. collectAsState keeps a StateFlow's values in a remembered
 * MutableState through a keyed launched effect.
 */
package unnamed;
import kotlin.Lazy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.core.math.MathUtils;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ColorUtils2 {
    /**
     * One entry per generated shade, each added to every RGB channel of the tonal seed and clamped
     * to 0..255, so the palette has five colors.
     */
    public static final int[] LIGHTNESS_OFFSETS = {-8, -8, 0, 0, 12};
    /**
     * Bit offsets of red, green and blue in an ARGB int; alpha at 24 is handled separately.
     */
    public static final int[] CHANNEL_SHIFTS = {16, 8, 0};

    public static int channel(int color, int shift) {
        // The unsigned shift followed by the mask means the alpha byte of a negative int still
        // reads as 0..255.
        return (color >>> shift) & 0xFF;
    }

    /**
     * Collects [flow] into a MutableState remembered by the composition.
     */
    public static final MutableState collectAsState(StateFlow flow, Composer composer) {
        flow.getClass();
        kotlin.coroutines.EmptyCoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        TaggedValue policy = TaggedValue.KIND_8;
        Object initial_value = flow.getValue();
        // The producer is rebuilt whenever the coroutine context or the flow instance differs from
        // the previous composition.
        boolean changed2 = ((ComposerImpl) composer).changed(coroutineContext) | ((ComposerImpl) composer).changed(flow);
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        Object current_block = composerImpl4.rememberedValue();
        Object unset = SentinelHolder.unsetSentinel;
        if (changed2 || current_block == unset) {
            current_block = new TaskCoroutine(coroutineContext, flow, null, (byte)6);
            composerImpl4.updateRememberedValue(current_block);
        }
        Function2 block = (Function2) current_block;
        block.getClass();
        Object current_block2 = composerImpl4.rememberedValue();
        // The state is created only on first composition, so initial_value seeds it only once.
        if (current_block2 == unset) {
            current_block2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial_value, policy);
            composerImpl4.updateRememberedValue(current_block2);
        }
        MutableState result_state = (MutableState) current_block2;
        boolean changed3 = composerImpl4.changed(block);
        Object current_block3 = composerImpl4.rememberedValue();
        // The effect lambda is recreated only when the producer object changes, and it always
        // captures the same remembered state.
        if (changed3 || current_block3 == unset) {
            current_block3 = new ScopedSuspendLambda(block, result_state, null, (byte)4);
            composerImpl4.updateRememberedValue(current_block3);
        }
        AppUtils.launchedEffect(flow, coroutineContext, (Function2) current_block3, composerImpl4);
        return result_state;
    }

    public static final Parcel parcelFromBytes(byte[] byteArray) {
        byteArray.getClass();
        Parcel obj = Parcel.obtain();
        obj.getClass();
        obj.unmarshall(byteArray, 0, byteArray.length);
        // unmarshall leaves the position at the end of the data; rewinding lets readers start at
        // byte 0. The caller owns the returned Parcel and must recycle it.
        obj.setDataPosition(0);
        return obj;
    }

    public static int[] paletteColors(PaletteMode colorRole, int seedColor, int canvasColor) {
        colorRole.getClass();
        int tonalSeed;
        switch (colorRole.ordinal()) {
            case 0:
                // Drawing the seed at 80% alpha over the canvas gives an opaque base; for example,
                // seed red 200 over canvas red 100 gives about 160 + 20 = 180.
                tonalSeed = blendColor(withAlpha(seedColor, 0.8F), canvasColor);
                break;
            case 1:
                // A 94% white drawn over the canvas gives a near-white surface, and each channel
                // then drops by the seed's distance from 255; for example, surface 240 and seed
                // 200 give 240 + 200 - 255 = 185.
                int blendedSurface = blendColor(withAlpha(16777215, 0.94F), canvasColor);
                tonalSeed = -16777216;
                for (int i = 0; i < 3; i++) {
                    int shift = CHANNEL_SHIFTS[i];
                    int surfaceChannel = channel(blendedSurface, shift);
                    int accentBlendedChannel = surfaceChannel + channel(seedColor, shift) - 255;
                    int clamped = MathUtils.clamp(accentBlendedChannel, 0, 255);
                    tonalSeed |= (clamped << shift);
                }
                break;
            default:
                Unreachable.noWhenBranch();
                return null;
        }

        int[] generated = new int[LIGHTNESS_OFFSETS.length];
        for (int index = 0; index < LIGHTNESS_OFFSETS.length; index++) {
            int adjusted = -16777216;
            for (int i = 0; i < 3; i++) {
                int shift = CHANNEL_SHIFTS[i];
                int channelValue = channel(tonalSeed, shift);
                int lightnessAdjusted = channelValue + LIGHTNESS_OFFSETS[index];
                int clamped = MathUtils.clamp(lightnessAdjusted, 0, 255);
                adjusted |= (clamped << shift);
            }

            switch (colorRole.ordinal()) {
                case 0:
                    // Remove the canvas share from the blend and give the color its 0.8 alpha back.
                    int unblended = -16777216;
                    for (int i = 0; i < 3; i++) {
                        int shift = CHANNEL_SHIFTS[i];
                        // Inverts out = 0.8 * c + 0.2 * canvas. Continuing the example, 180 - 8 =
                        // 172 with canvas 100 gives (172 - 20) / 0.8 = 190, and drawing 190 at 0.8
                        // alpha over that canvas shows 172.
                        int restored = FloatRounder.round(
                                (channel(adjusted, shift) - channel(canvasColor, shift) * 0.19999999F) / 0.8F);
                        unblended |= (MathUtils.clamp(restored, 0, 255) << shift);
                    }
                    adjusted = withAlpha(unblended, 0.8F);
                    break;
                case 1:
                    break;
                default:
                    Unreachable.noWhenBranch();
                    return null;
            }

            int result = adjusted;
            generated[index] = result;
        }
        return generated;
    }

    public static ByteBitString bitsFromBytes(byte[] byteArray, int length) {
        byteArray.getClass();
        // Copies ceil(length / 8) bytes, so 13 bits need 2 bytes; Arrays.copyOf truncates a longer
        // array and zero-pads a shorter one.
        return new ByteBitString(Arrays.copyOf(byteArray, length / 8 + (length % 8 == 0 ? 0 : 1)), length);
    }

    public static int blendColor(int foreground, int background) {
        // The background's alpha is ignored and the result is always opaque; red 255 at alpha 128
        // over red 0 gives about 128.
        float alpha = (float)channel(foreground, 24) / 255.0F;
        int blended = -16777216;

        for (int i = 0; i < 3; i++) {
            int shift = CHANNEL_SHIFTS[i];
            float fg = (float)channel(foreground, shift) * alpha;
            float bg = (1.0F - alpha) * (float)channel(background, shift);
            int composite = FloatRounder.round(bg + fg);
            composite = MathUtils.clamp(composite, 0, 255);
            blended |= (composite << shift);
        }
        return blended;
    }

    public static final void addTrimmedItem(Lazy items, String header, int used, int end, String name) {
        String item = header.substring(used, end);
        // The substring covers [used, end). A blank item is dropped before the Lazy is touched, so
        // items.getValue runs only when something is added.
        String trimmed = StringsKt.trim(item).toString();
        if (trimmed.length() == 0) return;
        HeaderValueParam def = new HeaderValueParam(trimmed, name);
        ((ArrayList) items.getValue()).add(def);
    }

    public static final byte[] marshallParcelable(Parcelable parcelable) {
        parcelable.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // marshall has already copied the bytes out, so the Parcel can go back to the pool before
        // the method returns.
        parcel.recycle();
        bytes.getClass();
        return bytes;
    }

    public static final byte[] marshallList(List list) {
        list.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Parcelable p1 = (Parcelable)iterator.next();
            // Elements are written back to back with no count or type markers, so a reader must
            // know how many there are and of what type.
            p1.writeToParcel(parcel, 0);
        }

        byte[] bytes = parcel.marshall();
        parcel.recycle();
        bytes.getClass();
        return bytes;
    }

    public static int withAlpha(int color, float alpha) {
        // Rounds alpha to 0..255 and places it in the top byte; 0.8 becomes 204 (0xCC).
        int alphaInt = FloatRounder.round(alpha * 255.0F) << 24;
        return (color & 0xFFFFFF) | alphaInt;
    }
}
