/*
 * Mixed helpers for wallet screens. They cover tables of android attribute ids named after vector,
 * group, path and clip-path elements, a dialog entry for a fee option, drawable-to-bitmap
 * conversion, a style lookup, fee clamping and setup of camera capture requests. None of the
 * methods calls another.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;

import com.peldevex.icu.Coins;

import java.math.MathContext;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class TransactionUiUtils {
    public static final int[] vectorAttrs;
    public static final int[] rotateAttrs;
    public static final int[] pathAttrs;
    public static final int[] clipPathAttrs;

    static {
        // Each array lists attribute ids in a fixed order, so any read by position depends on that
        // order; name comes first in all four arrays.
        int[] vectorValues = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
        vectorAttrs = vectorValues;
        int[] rotateValues = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
        rotateAttrs = rotateValues;
        int[] pathValues = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
        pathAttrs = pathValues;
        int[] clipPathValues = new int[]{android.R.attr.name, android.R.attr.pathData};
        clipPathAttrs = clipPathValues;
    }

    public static final void showTransactionNotification(OptionsDialog dialog, Transaction fee, boolean withIcon, Function1 onClick) {
        Drawable drawableIconDrawable;
        dialog.getClass();
        Context context = dialog.context;
        // The identity's int hash, widened to long, is passed as the item's id.
        long hashCode = FeeExtensions.getIdentity(fee).hashCode();
        // When withIcon is false, the leading icon stays null in both branches.
        if (withIcon) {
            drawableIconDrawable = ViewUtils.getTintedDrawable(context, 2131231125, 0);
        } else {
            drawableIconDrawable = null;
        }
        // A WalletState passes its token symbol, a line of the form ≈ coins · currency built from
        // the two formatted amounts, and the token's image URI.
        if (fee instanceof WalletState) {
            WalletState walletState = (WalletState) fee;
            String string = walletState.getAccount().token.symbol;
            CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
            String coinsFormatted = CurrencyFormatter.formatCoins(walletState.getAccount().token.symbol, walletState.getAccount().value, null, 252);
            String currencyFormatted = CurrencyFormatter.formatCoinsRoundUp(walletState.getCurrency().code, walletState.getBalance(), 28);
            StringBuilder label = new StringBuilder();
            label.append("≈ ");
            label.append(coinsFormatted);
            label.append(" · ");
            label.append(currencyFormatted);
            OptionsDialog.showItem(dialog, hashCode, string, label.toString(), drawableIconDrawable, walletState.getAccount().token.imageUri, onClick, 32);
            return;
        }
        // A BatteryFeeEstimate passes a string resource, ≈ followed by the formatted fee, a
        // resource icon URI and a value resolved from a theme attribute. Any other Transaction
        // type shows nothing.
        if (fee instanceof BatteryFeeEstimate) {
            String tron_transfers_remaining = context.getString(2131951750);
            tron_transfers_remaining.getClass();
            StringBuilder currency = new StringBuilder();
            currency.append("≈ ");
            currency.append(FeeExtensions.formatFee((BatteryFeeEstimate) fee, context));
            String feeText = currency.toString();
            dialog.show(hashCode, tron_transfers_remaining, feeText, drawableIconDrawable, ResourceUriUtils.resourceUri(2131231164), WalletScreens.resolveThemeAttr(2130968579, context), onClick);
        }
    }

    /**
     * A BitmapDrawable whose size already matches returns its own bitmap rather than a copy, so
     * changes to the result also affect the drawable; other sizes get a new, filtered, scaled
     * bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap config;
        Bitmap scaledBitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                    config = bitmapDrawable.getBitmap();
                    config.getClass();
                    return config;
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                scaledBitmap.getClass();
                return scaledBitmap;
            }
            // A BitmapDrawable without a bitmap is reported and yields null instead of being
            // drawn.
            ErrorReporter.report("bitmap is null");
            return null;
        }
        // Other drawables are drawn into a new ARGB_8888 bitmap by stretching their bounds to
        // width by height, so a 24x24 icon fills a 48x48 bitmap. The original bounds are saved
        // first and restored after drawing, which leaves the drawable's placement elsewhere
        // unchanged.
        Rect bounds = drawable.getBounds();
        bounds.getClass();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
        config = Bitmap.createBitmap(width, height, config2);
        config.getClass();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(config));
        drawable.setBounds(left, top, right, bottom);
        return config;
    }

    /**
     * Looks the key up in ButtonStyleRegistry.styles. On a miss it builds a style with
     * ButtonStyles.create and returns it without adding it to the registry here.
     */
    public static final ButtonStyle toClassDescriptor(NamedEnumBase key) {
        key.getClass();
        ButtonStyle cls = (ButtonStyle) ButtonStyleRegistry.styles.get(key);
        if (cls == null) {
            return ButtonStyles.create(key);
        }
        return cls;
    }

    /**
     * Amounts strictly below TronBalances.fee become Coins.ZERO; an amount equal to the fee or
     * above it is returned unchanged.
     */
    public static final Coins clampToZero(Coins coins) {
        coins.getClass();
        TronBalances balances = TronBalances.DEFAULT;
        if (coins.compareTo(TronBalances.fee) < 0) {
            MathContext mathContext = Coins.DEFAULT_MATH_CONTEXT;
            coins = Coins.ZERO;
        }
        return coins;
    }

    /**
     * Sets every entry whose key is a CaptureRequest.Key, in the map's iteration order, and skips
     * null and other keys. A value the builder rejects with IllegalArgumentException is dropped
     * without stopping the loop.
     */
    public static final void applyCaptureRequestParams(CaptureRequest.Builder builder, Map parameters) {
        parameters.getClass();
        Iterator iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            Object key = next.getKey();
            Object value = next.getValue();
            if (key != null && key instanceof CaptureRequest.Key) {
                try {
                    builder.set((CaptureRequest.Key) key, value);
                } catch (IllegalArgumentException unused) {
                    ((CaptureRequest.Key) key).getName();
                    Objects.toString(value);
                }
            }
        }
    }
}
