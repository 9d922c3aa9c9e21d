/*
 * Builds a Compose screen in two layers. showMethod reads state and services from the view model
 * and composition locals, wraps the callbacks it receives in remembered lambdas, and hands
 * everything to content, which lays it out inside a scaffold. Both functions follow the
 * restart-group protocol: they open a group, record for each argument whether it changed, skip the
 * body when nothing changed, and on exit give the restart scope an object built from the same
 * arguments. Slots read with rememberedValue are positional, so their order and count must stay
 * the same on every composition.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.DepositMethodViewModel;
import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class RampMethodScreens {
    public static final void content(final RampMode rampMode, final CurrencyHolder currency,
                                      final Function0 onAssetClick, final Function0 onBackClick,
                                      final Function0 onContinueClick, final Function2 onAmountChange,
                                      final Function0 onAssetPickerClick, final Function1 onCurrencyPickerClick,
                                      final Function1 onAssetPickerShow, final Function2 onAmountUpdate,
                                      final Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(475999103);
        // Each argument owns a bit pair in tagValue telling whether it changed since the last composition.
        int tagValue;
        // rampMode's change is checked here only when the caller left its group under mask 6 at
        // zero. A result of 4 marks it changed and 2 unchanged, and the ordinal is compared, so
        // equal enum values count as unchanged.
        if ((flags & 6) == 0) {
            tagValue = (composerImpl.changed(rampMode.ordinal()) ? 4 : 2) | flags;
        } else {
            tagValue = flags;
        }
        if ((flags & 0x30) == 0) {
            // Bit 0x40 in currency's group selects changedInstance, an identity check, over
            // changed, an equals check. The result lands as 32 or 16.
            tagValue |= ((flags & 0x40) == 0 ? composerImpl.changed(currency) : composerImpl.changedInstance(currency)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // Each callback after it gets its own three-bit group: onAssetClick 256/128,
            // onBackClick 2048/1024, and so on up to onAmountUpdate at 536870912/0x10000000.
            tagValue |= (composerImpl.changedInstance(onAssetClick) ? 256 : 128);
        }
        if ((flags & 0xC00) == 0) {
            tagValue |= (composerImpl.changedInstance(onBackClick) ? 2048 : 1024);
        }
        if ((flags & 0x6000) == 0) {
            tagValue |= (composerImpl.changedInstance(onContinueClick) ? 16384 : 8192);
        }
        if ((flags & 0x30000) == 0) {
            tagValue |= (composerImpl.changedInstance(onAmountChange) ? 131072 : 65536);
        }
        if ((0x180000 & flags) == 0) {
            tagValue |= (composerImpl.changedInstance(onAssetPickerClick) ? 1048576 : 524288);
        }
        if ((0xC00000 & flags) == 0) {
            tagValue |= (composerImpl.changedInstance(onCurrencyPickerClick) ? 8388608 : 4194304);
        }
        if ((0x6000000 & flags) == 0) {
            tagValue |= (composerImpl.changedInstance(onAssetPickerShow) ? 0x4000000 : 0x2000000);
        }
        if ((0x30000000 & flags) == 0) {
            tagValue |= (composerImpl.changedInstance(onAmountUpdate) ? 536870912 : 0x10000000);
        }
        // The mask keeps bit 0 and the low bit of each argument group. The body runs unless every
        // group has that low bit set, which means unchanged, and bit 0 is clear. Bit 0 is also
        // passed on to shouldExecute.
        if (composerImpl.shouldExecute((0x12492493 & tagValue) != 306783378, tagValue & 1)) {
            // The scaffold's flags keep onBackClick's group at 0x1C00, its fourth argument, and
            // shift onAssetClick's group from 0x380 by 6 to 0xE000, its fifth argument.
            ScaffoldLayout.scaffold(null,
        UtilHelpers.stringResource(composerImpl, 2131952826), null, onBackClick, onAssetClick,
        LambdaFactory.rememberLambda(-1365733338,
        new DepositScreenLambda(currency, onContinueClick, rampMode, onAssetPickerShow, onAssetPickerClick, onAmountChange,
            onCurrencyPickerClick, onAmountUpdate, (byte) 5), composerImpl), composerImpl, tagValue & 0x1C00 | 0x30000 | 0xE000 & tagValue << 6,
        5);
        } else {
            // When skipped, the output from the previous composition of this group stays in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope it = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart scope was kept, and then nothing is
        // registered.
        if (it != null) {
            // The restart object receives the original flags, not tagValue.
            it.updateScope(new DelegatingLambda(rampMode, currency, onAssetClick, onBackClick, onContinueClick, onAmountChange,
            onAssetPickerClick, onCurrencyPickerClick, onAssetPickerShow, onAmountUpdate, flags,
            (byte) 1));
        }
    }

    public static final void showMethod(DepositMethodViewModel model, RampAsset asset, WalletCurrency currency, Function0 onAssetClick,
                                  Function0 onBackClick, Function3 onContinueClick, Function2 onAmountChange,
                                  Function1 onAssetPickerClick, Function3 onCurrencyPickerClick,
                                  Function1 onAssetPickerShow, Function2 onAmountUpdate, Function3 onAssetPickerHide,
                                  Function0 onLabelChange,
                                  Composer composer, int flags) {
        // These getClass calls act as null checks. A null model or a null listed callback throws
        // NullPointerException before any group is opened.
        model.getClass();
        onAssetClick.getClass();
        onBackClick.getClass();
        onContinueClick.getClass();
        onAmountChange.getClass();
        onAssetPickerClick.getClass();
        onCurrencyPickerClick.getClass();
        onAssetPickerShow.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(371794992);
        // Unlike content, every argument is checked unconditionally and the result is ORed onto
        // the incoming flags. Groups run three bits apart, from model at 4/2 up to
        // onAssetPickerShow at 536870912/0x10000000.
        int mergedFlags = flags
                | (composerImpl.changed(model)
                ? 4
                : 2) | (composerImpl.changed(asset)
                ? 32
                : 16) |
                (composerImpl.changedInstance(currency)
                ? 256
                : 128) | (composerImpl.changedInstance(onAssetClick)
                ? 2048
                : 1024) | (composerImpl.changedInstance(onBackClick)
                ? 16384
                : 8192) |
                (composerImpl.changedInstance(onContinueClick)
                        ? 131072
                        : 65536)
                | (composerImpl.changedInstance(onAmountChange)
                ? 0x100000
                : 0x80000)
                | (composerImpl.changedInstance(onAssetPickerClick)
                ? 8388608
                : 4194304)
                | (composerImpl.changedInstance(onCurrencyPickerClick)
                ? 0x4000000
                : 0x2000000)
                | (composerImpl.changedInstance(onAssetPickerShow)
                ? 536870912
                : 0x10000000);
        // The last three callbacks do not fit in one int, so they start again at the lowest group
        // of a second word.
        int mergedFlags1 = (composerImpl.changedInstance(onAmountUpdate)
                ? 4
                : 2) |
                (composerImpl.changedInstance(onAssetPickerHide)
                ? 32
                : 16)
                | (composerImpl.changedInstance(onLabelChange)
                ? 256
                : 128);

        // The body is skipped only when both words show every group unchanged and bit 0 of
        // mergedFlags is clear.
        if (composerImpl.shouldExecute((mergedFlags & 0x12492493) != 306783378 || (mergedFlags1 & 0x93) != 146, mergedFlags & 1)) {
            // collectAsState starts from null until the flow emits, and each emission recomposes
            // readers of holder.
            State holder = SnapshotStateKt.collectAsState(((ScreenStateHolder) model.screenState).flow, null, composerImpl, 0, 1);
            ScreenHost host = (ScreenHost) composerImpl.consume(HostLocals.host);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean currencyChanged = composerImpl.changedInstance(currency);
            // modelFlag == 4 means model's group reports changed. It serves below as the model
            // part of every remember check.
            int modelFlag = mergedFlags & 0xe;
            boolean currencyInvalid = currencyChanged | modelFlag == 4;
            Object currencyEffect = composerImpl.rememberedValue();
            // The empty sentinel marks a slot never filled, as on first composition, which forces
            // each lambda to be built at least once.
            Object empty = Composer.Companion.getEmpty();
            if (currencyInvalid || currencyEffect == empty) {
                currencyEffect = new CurrencyEffectLambda(currency, model, null, (byte) 1);
                composerImpl.updateRememberedValue(currencyEffect);
            }
            // Keyed on currency, so the effect is cancelled and relaunched with the remembered
            // block whenever currency differs from the previous key.
            EffectsKt.LaunchedEffect(currency, (Function2) currencyEffect, composerImpl, 0);
            String stringResource = UtilHelpers.stringResource(composerImpl, 2131952794);
            int color = ColorUtils.toArgb(((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary());
            Unit unit = Unit.INSTANCE;
            // The block is rebuilt when onAssetPickerShow, model, host, any of the three callbacks
            // in mergedFlags1, the context, the string or the color changed.
            boolean eventsInvalid = (mergedFlags & 0x70000000) == 536870912 | (modelFlag == 4 | composerImpl.changedInstance(host))
                    | (mergedFlags1 & 0xe) == 4 | (mergedFlags1 & 0x70) == 32
                    | (mergedFlags1 & 0x380) == 256 | composerImpl.changedInstance(context) | composerImpl.changed(stringResource)
                    | composerImpl.changed(color);
            Object eventsEffect = composerImpl.rememberedValue();
            if (eventsInvalid || eventsEffect == empty) {
                MethodEventsEffect effect = new MethodEventsEffect(model, host, onAssetPickerShow, onAmountUpdate, onAssetPickerHide,
                        onLabelChange, context, stringResource, color, null);
                composerImpl.updateRememberedValue(effect);
                eventsEffect = effect;
            }
            // Keyed on Unit, so the coroutine starts once when this enters composition. A block
            // rebuilt later is not relaunched while the key stays the same.
            EffectsKt.LaunchedEffect(unit, (Function2) eventsEffect, composerImpl, 0);
            // (mergedFlags & 0x70) == 32 is asset's changed pattern. A change in asset or model
            // replaces selectAsset, and that in turn invalidates the three callbacks built from
            // it.
            int selectInvalid = ((mergedFlags & 0x70) != 32 ? 0 : 1) | (modelFlag == 4 ? 1 : 0);
            Object select = composerImpl.rememberedValue();
            if (selectInvalid != 0 || select == empty) {
                select = new ModelAssetLambda(model, asset, (byte) 11);
                composerImpl.updateRememberedValue(select);
            }
            Function0 selectAsset = (Function0) select;
            RampMode mode = model.settings.rampMode;
            CurrencyHolder value = (CurrencyHolder) holder.getValue();
            Object continueAction = composerImpl.rememberedValue();
            // This depends only on model, so the lambda is rebuilt only when model changed.
            if (modelFlag == 4 || continueAction == empty) {
                continueAction = new ModelActionLambda(model, (byte) 0);
                composerImpl.updateRememberedValue(continueAction);
            }
            Function0 onContinue = (Function0) continueAction;
            // 0x70000 selects onContinueClick's group, and 131072 is its changed value.
            boolean amountInvalid = composerImpl.changed(selectAsset) | (mergedFlags & 0x70000) == 131072;
            Object amountChange = composerImpl.rememberedValue();
            if (amountInvalid || amountChange == empty) {
                amountChange = new SelectionCallbackLambda(selectAsset, onContinueClick, (byte) 0);
                composerImpl.updateRememberedValue(amountChange);
            }
            Function2 onAmount = (Function2) amountChange;
            Object pickerAction = composerImpl.rememberedValue();
            if (modelFlag == 4 || pickerAction == empty) {
                pickerAction = new ModelActionLambda(model, (byte) 1);
                composerImpl.updateRememberedValue(pickerAction);
            }
            Function0 onPicker = (Function0) pickerAction;
            // 0x380000 with 1048576 picks onAmountChange's changed pattern.
            boolean currencyPickInvalid = composerImpl.changed(selectAsset) | (mergedFlags & 0x380000) == 1048576;
            Object currencyPick = composerImpl.rememberedValue();
            if (currencyPickInvalid || currencyPick == empty) {
                currencyPick = new CallbackPairLambda(selectAsset, onAmountChange, false, (byte) 25);
                composerImpl.updateRememberedValue(currencyPick);
            }
            Function1 onCurrencyPick = (Function1) currencyPick;
            // 0xe000000 with 67108864 picks onCurrencyPickerClick's changed pattern.
            boolean updateInvalid = (mergedFlags & 0xe000000) == 67108864 | composerImpl.changed(selectAsset);
            Object amountUpdate = composerImpl.rememberedValue();
            if (updateInvalid || amountUpdate == empty) {
                amountUpdate = new SelectionCallbackLambda(selectAsset, onCurrencyPickerClick, (byte) 1);
                composerImpl.updateRememberedValue(amountUpdate);
            }
            // Shifting right by 3 moves onAssetClick from 0x1C00 to 0x380 and onBackClick from
            // 0xE000 to 0x1C00, content's third and fourth parameters. Shifting left by 3 moves
            // onAssetPickerClick from 0x1C00000 to 0xE000000, content's ninth. All other groups
            // stay zero, so content checks those itself.
            content(mode, value, onAssetClick, onBackClick, onContinue, onAmount, onPicker, onCurrencyPick, onAssetPickerClick,
                    (Function2) amountUpdate, composerImpl, mergedFlags >> 3 & 0x1f80 | mergedFlags << 3 & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope it = composerImpl.endRestartGroup();
        if (it != null) {
            // The restart object is built from every argument and the original flags, not the
            // merged words.
            it.updateScope(new RampMethodContent(model, asset, currency, onAssetClick, onBackClick, onContinueClick, onAmountChange,
                    onAssetPickerClick, onCurrencyPickerClick, onAssetPickerShow, onAmountUpdate, onAssetPickerHide,
                    onLabelChange, flags));
        }
    }
}
