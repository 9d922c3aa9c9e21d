/*
 * A single one-argument callback whose byte kind, fixed at construction, picks one of thirty
 * branches: cases 0 to 28 plus a default. Some branches hand the argument to a static function in
 * another class and return its result unchanged. Others do a small conversion in place, such as
 * narrowing to a byte, formatting an index, or turning a hex digit into four bits. Several only
 * check the argument and return Unit. No state is shared between calls besides kind, so invoke can
 * be called any number of times.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.reflect.KClass;

import android.content.Context;

import com.valtatix.android.internal.common.di.BaseStorageModuleKt$baseStorageModule$1$3$1;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.BatteryRechargeViewModel;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryAssetRechargeScreen;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryPurchaseConfirmSheet;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.koin.core.definition.BeanDefinition;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Each kind is an unrelated one-argument function. The argument type depends on kind, and a
 * mismatch throws ClassCastException.
 */
public final class SwitchFunction12
implements Function1 {
    /**
     * Never changes after construction; any value from 29 to 127 or any negative byte reaches the
     * default branch.
     */
    public final byte kind;

    public SwitchFunction12(byte by) {
        this.kind = by;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        // Read only by case 20, where it supplies the true result.
        boolean result = true;
        // Stays null unless case 21 finds a valid hex digit; the null check there relies on this
        // starting value.
        Integer digitValue = null;
        switch (kind) {
            case 0: {
                // Passes the fixed string to the given callback and ignores what the callback
                // returns.
                Function1 function = (Function1) object;
                function.getClass();
                function.invoke("AuthenticateResponseTopicDao");
                return Unit.INSTANCE;
            }
            case 1: {
                DecodableRow row = (DecodableRow) object;
                row.getClass();
                // A null in column 0 throws NullPointerException at the next getClass() instead of
                // being returned.
                String value = ((RowCursor) row).getString(0);
                value.getClass();
                return value;
            }
            case 2: {
                // The screen is null-checked before being handed on, so a null fails here rather
                // than inside the handler.
                BaseScreen screen = (BaseScreen) object;
                screen.getClass();
                BleCallback.handle(screen);
                return Unit.INSTANCE;
            }
            case 3:
                ((BaseScreen) object).finish();
                return Unit.INSTANCE;
            case 4:
                // Keeps only the low 8 bits: 300 becomes 44, and 200 becomes -56.
                return (byte) ((Integer) object).intValue();
            case 5: {
                Throwable throwable = (Throwable) object;
                throwable.getClass();
                // Returns null when the throwable has no cause.
                return throwable.getCause();
            }
            case 6: {
                ((Throwable) object).getClass();
                return Unit.INSTANCE;
            }
            case 7:
                return BaseStorageModuleKt$baseStorageModule$1$3$1.a((Map.Entry) object);
            case 8: {
                // Casting null succeeds, so a null argument returns Unit, while a value of another
                // type throws ClassCastException.
                TextLayout textLayout = (TextLayout) object;
                return Unit.INSTANCE;
            }
            case 9: {
                TextLayout textLayout = (TextLayout) object;
                return Unit.INSTANCE;
            }
            case 10: {
                // The returned object is the same boxed Long that was passed in.
                Long value = (Long) object;
                // Unboxing rejects null with NullPointerException; otherwise the value is returned
                // unchanged.
                value.longValue();
                return value;
            }
            case 11:
                // Cases 11 to 17 pass the cast argument to a static function and return its result
                // as is.
                return BatteryAssetRechargeScreen.v((String) object);
            case 12:
                return BatteryPurchaseConfirmSheet.o((String) object);
            case 13:
                return BatteryRechargeViewModel.D((String) object);
            case 14:
                return BatteryRefillContentKt.I((ConfigurationEditor) object);
            case 15:
                return BatteryRefillContentKt.y((Integer) object);
            case 16:
                return BatteryRefillContentKt.o((ConfigurationEditor) object);
            case 17:
                return BeanDefinition.a((KClass) object);
            case 18: {
                // For example, 0x8000002C gives "44'" and 44 gives "44".
                long longValue = (Long) object;
                // bit 31 marks a hardened index, written with a trailing apostrophe
                return (0x80000000L & longValue) != 0L ? (longValue & 0x7fffffffL) + "'" : String.valueOf(longValue);
            }
            case 19: {
                boolean booleanValue = (Boolean) object;
                BitStringFactory companion = BitString.Companion;
                // true maps to "1", false to "0".
                return booleanValue ? "1" : "0";
            }
            case 20:
                // Returns false only for '_' and true for every other character.
                return ((Character) object).charValue() == '_' ? false : result;
            case 21: {
                char charValue = (Character) object;
                // Non-hex characters throw IllegalArgumentException. For example, 'a' gives digit
                // 10 and binary "1010".
                RadixChecker.checkRadix(16);
                // Character.digit returns -1 for characters outside the radix and accepts both
                // cases, so 'F' gives 15, the same as 'f'.
                int digit = Character.digit((int) charValue, 16);
                Integer boxedDigit = digit;
                if (digit >= 0) {
                    digitValue = boxedDigit;
                }
                if (digitValue == null) {
                    throw new IllegalArgumentException("Char " + charValue + " is not a digit in the given radix=16");
                }
                int intValue = digitValue;
                RadixChecker.checkRadix(2);
                String binary = Integer.toString(intValue, 2);
                binary.getClass();
                // Padding to four characters keeps leading zeros. For example, digit 3 gives "11",
                // which becomes "0011" and then false, false, true, true.
                String padded = StringsKt.padStart(binary, 4, '0');
                // Produces one Boolean per character of padded, in order, true for '1'.
                ArrayList list = new ArrayList<>(padded.length());
                for (int i = 0; i < padded.length(); i++) {
                    list.add(Boolean.valueOf(padded.charAt(i) == '1'));
                }
                return list;
            }
            case 22:
                // The index must be 0 to 31, or charAt throws StringIndexOutOfBoundsException.
                return String.valueOf("qpzry9x8gf2tvdw0s3jn54khce6mua7l".charAt(((Integer) object).intValue()));
            case 23: {
                FrameHeader header = (FrameHeader) object;
                header.getClass();
                // The header is null-checked first, and only its payload field is formatted.
                return PayloadFormatter.format(header.payload);
            }
            case 24: {
                TransitionScope scope = (TransitionScope) object;
                scope.getClass();
                Easing easing = Easings.EASE_IN_OUT;
                // Enter and exit both use a 350 ms tween with no delay and the same easing.
                EnterAnimation enter = Transitions.enter(AnimationSpecs.tween(350, 0, easing, 2), 2);
                ExitAnimation exit = Transitions.exit(AnimationSpecs.tween(350, 0, easing, 2), 2);
                // The enter and exit pair is combined with the scope's transform spec, and the
                // result is returned to the caller.
                return scope.combine(new TransitionPair(enter, exit), ListUtils2.transformSpec(2));
            }
            case 25: {
                PluginConfig pluginConfig = (PluginConfig) object;
                pluginConfig.getClass();
                // The two handlers are installed in this order, the primary slot first.
                pluginConfig.install(PluginSlots.PRIMARY, new TaggedSuspendLambda3(3, null, (byte) 2));
                pluginConfig.install(PlatformAdapter.VARIANT_1, new FlowPredicate(2, null, (byte) 8));
                return Unit.INSTANCE;
            }
            case 26:
                ((DelegatingDrawScope) object).drawContent2();
                return Unit.INSTANCE;
            case 27: {
                // Like cases 8 and 9, this only casts the argument and places nothing.
                PlacementScope actionResult = (PlacementScope) object;
                return Unit.INSTANCE;
            }
            case 28: {
                PlacementScope actionResult = (PlacementScope) object;
                return Unit.INSTANCE;
            }
            default: {
                // The style choice comes from the Context read from the composition local map
                // under LOCAL_CONTEXT.
                PersistentHashMap localMap = (PersistentHashMap) object;
                ProvidableCompositionLocal contextKey = ResourceKeys.LOCAL_CONTEXT;
                localMap.getClass();
                Object style;
                // Devices reporting the leanback feature get the TV style; all others get the
                // phone style.
                if (!((Context) ContextResolver.read(localMap, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    PlatformStyle.Companion.getClass();
                    style = PhoneStyle.DEFAULT;
                } else {
                    style = TvStyle.DEFAULT;
                }
                return style;
            }
        }
    }
}
