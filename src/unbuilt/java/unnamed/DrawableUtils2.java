/*
 * Static helpers for UI code: they render a drawable into a bitmap of a clamped, scaled size, map
 * history directions to icon and title resources by ordinal, turn deep-link type strings into
 * migration sources, place a measured view at a packed offset, log migration errors to analytics
 * and build resource URIs.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import com.peldevex.tonkeeper.R;

public abstract class DrawableUtils2 {
    public static final ImageDefaults defaultInstance = new ImageDefaults();

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size2 size2, ScaleMode2 scaleMode, Size2 maxSize, boolean reuseIfMatch) {
        Bitmap mutable;

        // A bitmap drawable is reused only when its bitmap's config equals the requested one, with
        // null or HARDWARE counted as ARGB_8888, the same config the copy path below creates for
        // those values.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getConfig() == ((config == null || config == Bitmap.Config.HARDWARE) ? Bitmap.Config.ARGB_8888 : config)) {
            mutable = ((BitmapDrawable) drawable).getBitmap();
            // The returned bitmap is the drawable's own object, not a copy, so changes to it show
            // in the drawable.
            if (reuseIfMatch) {
                return mutable;
            }
            int width = mutable.getWidth();
            int height = mutable.getHeight();
            // The packed long is split into two ints, high half first, and these are passed after
            // the source width and height.
            long result = LayoutUtils2.clampSize(width, height, size2, scaleMode, maxSize);
            // Only a scale of exactly 1.0 reuses the bitmap; any other scale falls through and
            // redraws at the new size.
            if (LayoutUtils2.computeScale(mutable.getWidth(), mutable.getHeight(), (int) (result >> 32), (int) (result & 0xffffffffL), scaleMode, maxSize) == 1.0) {
                return mutable;
            }
        }
        Drawable mutated = drawable.mutate();
        int width = DrawableSizes.width(mutated);
        // Drawables that report a size of zero or less fall back to 512 pixels on that side.
        if (width <= 0)
            width = 512;
        int height = DrawableSizes.height(mutated);
        if (height <= 0)
            height = 512;
        long clampedSize = LayoutUtils2.clampSize(width, height, size2, scaleMode, maxSize);
        double scale = LayoutUtils2.computeScale(width, height, (int) (clampedSize >> 32), (int) (clampedSize & 0xffffffffL), scaleMode, maxSize);
        // Example: a 100x50 drawable at scale 1.5 gives a 150x75 bitmap.
        int computedWidth = FloatRounder.roundToInt(width * scale);
        int computedHeight = FloatRounder.roundToInt(scale * height);
        Bitmap result = Bitmap.createBitmap(computedWidth, computedHeight, config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The drawable is stretched to the bitmap for drawing, then its old bounds are put back so
        // its own layout is unchanged.
        mutated.setBounds(0, 0, computedWidth, computedHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /**
     * Maps a deep-link "type" string to a {@link MigrationSource}.
     * Unknown types collapse to {@link MigrationSource#Deeplink}.
     */
    public static MigrationSource parseDeeplinkType(String type) {
        // Matching trims the input and lower-cases it with Locale.ROOT, so the result does not
        // depend on the device locale; " Stories " maps to Story.
        String typeStr = StringsKt.trim(type).toString();
        String lowerType = typeStr != null ? typeStr.toLowerCase(Locale.ROOT) : null;

        if (lowerType != null) {
            switch (lowerType) {
                case "banner" -> {
                    return MigrationSource.Banner;
                }
                case "story", "stories" -> {
                    return MigrationSource.Story;
                }
                case "raffle", "raffles" -> {
                    return MigrationSource.Raffle;
                }
                case "settings" -> {
                    return MigrationSource.Settings;
                }
                default -> {
                }
            }
        }

        return MigrationSource.Deeplink;
    }

    public static final int getIconRes(HistoryDirection direction) {
        // The switch uses the enum's ordinal, so reordering the HistoryDirection constants changes
        // the icons; ordinals 0 to 25 each have a case, and anything else reaches noWhenBranch
        // with 0 as the fallback value.
        switch (direction.ordinal()) {
            case 0:
            case 3:
            case 8:
                return R.drawable.ic_arrow_top_right_32;
            case 1:
            case 4:
            case 9:
                return R.drawable.ic_arrow_bottom_left_32;
            case 2:
            case 7:
            case 13:
                return R.drawable.ic_swap_32;
            case 5:
                return R.drawable.ic_ton_diamond_32;
            case 6:
            case 10:
            case 11:
            case 23:
            case 24:
                return R.drawable.ic_globe_32;
            case 12:
                return R.drawable.ic_storefront_32;
            case 14:
            case 20:
                return R.drawable.ic_bag_32;
            case 15:
            case 21:
                return R.drawable.ic_leaf_2_32;
            case 16:
            case 22:
            case 25:
                return R.drawable.ic_wallet_32;
            case 17:
                return R.drawable.ic_presents_32;
            case 18:
            case 19:
                return R.drawable.ic_card_32;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    public static final int getTitleRes(HistoryDirection direction) {
        // Also keyed on ordinal; 0, 3 and 8 share one title and 1 and 4 share another, while each
        // other ordinal up to 25 has its own.
        switch (direction.ordinal()) {
            case 0:
            case 3:
            case 8:
                return R.string.trc_senders;
            case 1:
            case 4:
                return R.string.trc_recipients;
            case 2:
                return R.string.activity_swap_incoming;
            case 5:
                return R.string.trc_rewards;
            case 6:
                return R.string.trc_native_transfer;
            case 7:
                return R.string.trc_received_transfers;
            case 9:
                return R.string.activity_swap_outgoing;
            case 10:
                return R.string.trc_payment;
            case 11:
                return R.string.trc_outgoing_direction_native_transfer;
            case 12:
                return R.string.trc_from_storefront;
            case 13:
                return R.string.trc_received_swaps;
            case 14:
                return R.string.trc_senders_orders;
            case 15:
                return 2131951785;
            case 16:
                return R.string.trc_storefront_fees;
            case 17:
                return R.string.trc_minted_nfts;
            case 18:
                return R.string.trc_staking_deposit;
            case 19:
                return R.string.trc_staking_withdraw;
            case 20:
                return R.string.trc_recipient_orders;
            case 21:
                return 2131951719;
            case 22:
                return R.string.trc_withdraw_fee;
            case 23:
                return R.string.trc_incoming_direction_native_transfer;
            case 24:
                return R.string.trc_refunded_transfer;
            case 25:
                return R.string.trc_other;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    public static final int extractBits(int value, int shift) {
        // Returns the five bits starting at shift; for value 224 and shift 5 this gives 7.
        return (value >> shift) & 31;
    }

    public static final void layoutView(final p3m androidViewHolder, ComposeConstants composeConstants) {
        // map returns two floats packed as raw bits in one long, the left offset in the high 32
        // bits and the top in the low 32; each is rounded to whole pixels.
        long i = ((OffsetMapper) composeConstants.offsetHolder.source).map(0L);
        int rounded = Math.round(Float.intBitsToFloat((int) (i >> 32)));
        int rounded2 = Math.round(Float.intBitsToFloat((int) (i & 0xffffffffL)));
        // The view takes its measured size at the rounded offset, so it should be measured before
        // this call, or it is laid out with whatever size was measured last.
        androidViewHolder.layout(rounded, rounded2, androidViewHolder.getMeasuredWidth() + rounded, androidViewHolder.getMeasuredHeight() + rounded2);
    }

    public static void logMigrateTransactionError(TransferContext context, boolean isBlocking, Throwable error) {
        Lazy componentLazy = ComponentRefs.lazyComponent;
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) BroadcasterDefaults.getInstance().components.analyticsLogger;
        // The error's simple class name and message are added only when present, so a null error
        // logs just chain and is_blocking.
        String simpleName = error != null ? Reflection.getOrCreateKotlinClass(error.getClass()).getSimpleName() : null;
        String message = error != null ? error.getMessage() : null;
        HashMap c = MapsKt.hashMapOf(TuplesKt.to("chain", context.chain), TuplesKt.to("is_blocking", isBlocking));
        if (simpleName != null)
            c.put("error_type", simpleName);
        if (message != null)
            c.put("error_message", message);
        analyticsLogger.logEventRaw("migrate_transaction_prepare_error", c);
    }

    public static final Uri resourceUri(int i) {
        // The resource id becomes the path under the res scheme, with no authority.
        return new Uri.Builder().scheme("res").path(String.valueOf(i)).build();
    }
}
