/*
 * Groups unrelated helpers. LottieStatusContent draws a status view: an animation picked by state
 * type, a title, an optional description and an optional action button. animateLottieComposition
 * remembers an animation state, reads the system animation scale, and launches playback in an
 * effect. checkContentUriTriggerWorkersLimit refuses work whose content-URI-triggered workers
 * would push the stored count past a configured limit. The Parcel writers encode each field as an
 * int header followed by its value. Fixed-size fields put their byte size in the header's upper 16
 * bits. Variable-size fields must be written between beginVariableHeader and finishVariableHeader,
 * which backfills the size. Null values write nothing.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import uniffi.yttrium_wcpay.WalletConnectPay;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeUtilsKt3 {
    /**
     * Volatile, so a value written on one thread is seen by readers on others.
     */
    public static volatile WalletConnectPay walletConnectPay;
    public static final ComposableLambda defaultOptions;

    static {
        FunctionDispatcher4 extractor = new FunctionDispatcher4((byte) 23);

        // Built once in the static initializer, wrapping a FunctionDispatcher4 under group key
        // -1131826196.
        defaultOptions = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, extractor);
    }

    /**
     * Each bit of default$iv marks one argument as defaulted: 1 modifier, 4 description, 8
     * stateType, 0x10 actionLabel, 0x20 actionIconRes, 0x40 onActionClick, 0x80
     * lottieAnimationSize, 0x100 contentAlignment. title has no default and must be non-null. The
     * dirty values hold a 3-bit slot per argument, starting at bit 1 and shifting by 3: 4 means
     * changed, 2 unchanged, 6 defaulted. Example: title's slot is bits 4 to 6, so 32 marks it
     * changed and 16 unchanged.
     */
    public static final void LottieStatusContent(
            Modifier modifier,
            String title,
            String description,
            EmptyStateType stateType,
            String actionLabel,
            Integer actionIconRes,
            Function0 onActionClick,
            FloatComparisons lottieAnimationSize,
            Alignment.Vertical contentAlignment,
            Composer composer,
            int changed,
            int default$iv
    ) {
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2002314558);
        int modifierDefault = default$iv & 1;
        int $dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            $dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            $dirty = changed;
        }
        // title is always compared, since it has neither a default bit nor a caller-slot check.
        int $dirty1 = $dirty | (composerImpl.changed(title) ? 32 : 16);
        int descriptionDefault = default$iv & 4;
        int $dirty2;
        String currentDescription;
        if (descriptionDefault != 0) {
            $dirty2 = $dirty1 | 0x180;
            currentDescription = description;
        } else {
            currentDescription = description;
            $dirty2 = $dirty1 | (composerImpl.changed(description) ? 256 : 128);
        }
        int stateTypeDefault = default$iv & 8;
        if (stateTypeDefault != 0) {
            $dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // stateType is compared by ordinal, with -1 standing for null.
            $dirty2 |= composerImpl.changed(stateType == null ? -1 : stateType.ordinal()) ? 2048 : 1024;
        }
        int actionLabelDefault = default$iv & 0x10;
        int $dirty3;
        String currentActionLabel;
        if (actionLabelDefault != 0) {
            $dirty3 = $dirty2 | 0x6000;
            currentActionLabel = actionLabel;
        } else {
            currentActionLabel = actionLabel;
            $dirty3 = $dirty2 | (composerImpl.changed(actionLabel) ? 16384 : 8192);
        }
        Integer currentIconRes;
        // If the caller already filled the icon slot, no comparison is made; a defaulted icon is
        // marked unchanged (65536) rather than defaulted.
        if ((0x30000 & changed) == 0) {
            int iconBits;
            if ((default$iv & 0x20) == 0) {
                currentIconRes = actionIconRes;
                if (composerImpl.changed(actionIconRes)) {
                    iconBits = 131072;
                } else {
                    iconBits = 65536;
                }
            } else {
                currentIconRes = actionIconRes;
                iconBits = 65536;
            }
            $dirty3 |= iconBits;
        } else {
            currentIconRes = actionIconRes;
        }
        int onClickDefault = default$iv & 0x40;
        int $dirty4;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            $dirty4 = $dirty3 | 0x180000;
            currentOnClick = onActionClick;
        } else {
            currentOnClick = onActionClick;
            // The click handler is compared by instance identity through changedInstance, so a new
            // lambda on each call counts as a change.
            $dirty4 = $dirty3 | (composerImpl.changedInstance(onActionClick) ? 1048576 : 524288);
        }
        int sizeDefault = default$iv & 0x80;
        if (sizeDefault != 0) {
            $dirty4 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            $dirty4 |= composerImpl.changed(lottieAnimationSize) ? 8388608 : 4194304;
        }
        // contentAlignment's slot (bits 25-26) is set as defaulted when bit 0x100 of default$iv is
        // set, otherwise the argument is compared.
        int $dirty5;
        if ((default$iv & 0x100) != 0) {
            $dirty5 = $dirty4 | 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            $dirty5 = $dirty4 | (composerImpl.changed(contentAlignment) ? 0x4000000 : 0x2000000);
        } else {
            $dirty5 = $dirty4;
        }
        Alignment.Vertical currentAlignment;
        EmptyStateType currentStateType;
        FloatComparisons currentSize;
        // 0x2492493 keeps bit 0 and the low bit of every slot. The result equals 38347922 only
        // when bit 0 is clear and no slot reports 4 (changed), and only then may shouldExecute
        // skip the body. Example: a changed title sets 32, which leaves bit 4 clear, so the body
        // runs.
        if (composerImpl.shouldExecute(($dirty5 & 0x2492493) != 38347922, $dirty5 & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            ComposableLambda iconContent = null;
            // With bit 0 of changed set and defaults still valid, the earlier values are kept and
            // the default computations are skipped; a defaulted icon's slot is cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentStateType = stateType;
                currentSize = lottieAnimationSize;
                currentAlignment = contentAlignment;
                $dirty5 = (default$iv & 0x20) != 0 ? $dirty5 & ~0x70000 : $dirty5;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if (descriptionDefault != 0) {
                    currentDescription = null;
                }
                if (stateTypeDefault != 0) {
                    currentStateType = EmptyStateType.Empty;
                } else {
                    currentStateType = stateType;
                }
                if (actionLabelDefault != 0) {
                    currentActionLabel = null;
                }
                if ((default$iv & 0x20) != 0) {
                    // The default icon is a fixed resource id, and its slot bits are cleared so no
                    // change information is passed on for it.
                    currentIconRes = 2131231282;
                    $dirty5 &= ~0x70000;
                }
                if (onClickDefault != 0) {
                    // The default click handler is remembered, so the same instance is reused
                    // across recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == SentinelHolder.unsetSentinel) {
                        remembered = new SerializerProvider((byte) 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnClick = (Function0) remembered;
                }
                if (sizeDefault != 0) {
                    currentSize = new FloatComparisons(350.0F);
                } else {
                    currentSize = lottieAnimationSize;
                }
                if ((default$iv & 0x100) != 0) {
                    currentAlignment = Alignment.Companion.getCenterVertically();
                } else {
                    currentAlignment = contentAlignment;
                }
            }
            composerImpl.endDefaults();
            // Ordinals 0 to 3 pick magnifying_glass, clock, ic_apps_28_opt and
            // exclamationmark_circle; any other ordinal reaches noWhenBranchMatched and returns.
            int ordinal = currentStateType.ordinal();
            String animationFile;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        animationFile = "exclamationmark_circle.json";
                    } else {
                        animationFile = "ic_apps_28_opt.json";
                    }
                } else {
                    animationFile = "clock.json";
                }
            } else {
                animationFile = "magnifying_glass.json";
            }
            Modifier paddedModifier = RowHorizontalOptions.padding(SizeKt.fillMaxWidth(currentModifier, 1.0F), 32.0F);
            WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
            RowScopeMacrotask primaryInsets = WalletUtils3.current(composerImpl).primaryInsets;
            RowScopeMacrotask secondaryInsets = WalletUtils3.current(composerImpl).secondaryInsets;
            WindowInsets insets = WindowInsetsKt.union(primaryInsets, secondaryInsets);
            // The outer layout fills the width and is padded by 32. It adds padding from the union
            // of the two theme insets, wrapped with 32. It is capped at currentSize.maxSize only
            // when currentSize is non-null.
            Modifier rowModifier = LocalProvider.insetsPadding(paddedModifier, new SidedWindowInsets(insets, 32))
                    .then(currentSize != null
                            ? SizeModifiers.sizeInDefault(emptyModifier, 0.0F, currentSize.maxSize, 1)
                            : emptyModifier);
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children of the outer node are spaced 16 apart and placed by currentAlignment, with
            // centered horizontal alignment.
            MeasurePolicy rowPolicy = RememberHelper.rememberPair(
                    PaddingModifiers.spacedBy(16.0F, currentAlignment),
                    verticalAlignment,
                    composerImpl,
                    48
            );
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on recomposition; the setters below
            // then apply only values that differ from the stored ones.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(composerImpl, boxedKeyHash, setKeyHash);
            BinaryUtils.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(composerImpl, materialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(emptyModifier, 56.0F);
            ProvidableCompositionLocal colorsLocal = ColorsLocal.LOCAL_COLORS;
            long iconTint = ((AppColors) composerImpl.consume(colorsLocal)).iconColors.primary();
            // The animation is drawn at size 56, tinted with the theme's primary icon color.
            LottieIcon.animation(animationFile, iconModifier, 1, new TintColor(iconTint), composerImpl, 432, 40);
            Modifier columnModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(Arrangements.DEFAULT, verticalAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // A second node nested in the outer one holds the title and the optional description;
            // it is closed by the endNode after the description branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, columnPolicy, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(composerImpl, columnLocalMap, setLocalMap);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, columnMaterialized, setModifier);
            ProvidableCompositionLocal typographyLocal = AppTheme.localTypography;
            TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).h3;
            // $dirty5 >> 3 & 0xe moves title's slot from bits 4 to 6 down to bits 1 to 3, the slot
            // of the text call's first argument.
            TextComposables.text(title, null, ((AppColors) composerImpl.consume(colorsLocal)).textColors.primary(), null, 0L, null,
                    null, 0L, new TextAlignValue(3), 0L, 0, false, 2, 0, null, titleStyle, composerImpl,
                    $dirty5 >> 3 & 0xe, 24576, 113658);
            // Distinct group keys for the two branches keep the slot table consistent when
            // description switches between null and non-null; the spacer call adds a gap of 4 and
            // opens the group closed below.
            if (currentDescription != null) {
                SpacerHelpers.startGroupWithSpacer(4.0F, -1544114284, composerImpl, composerImpl, emptyModifier);
                TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body1;
                // $dirty5 >> 6 & 0xe moves description's slot, bits 7 to 9, into the
                // first-argument slot.
                TextComposables.text(currentDescription, null, ((AppColors) composerImpl.consume(colorsLocal)).textColors.secondary(),
                        null, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl,
                        $dirty5 >> 6 & 0xe, 0, 130042);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1543810608);
                composerImpl.endReplaceGroup();
            }
            // This closes the inner node, so the button below becomes its sibling inside the outer
            // node.
            composerImpl.endNode();
            if (currentActionLabel != null) {
                composerImpl.startReplaceGroup(-1816297421);
                ButtonColorSet buttonColors = ButtonStyles.primaryColors(composerImpl);
                // Without an icon resource, iconContent stays null and the button is drawn without
                // an icon.
                if (currentIconRes == null) {
                    composerImpl.startReplaceGroup(-1816174941);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1816174940);
                    int iconRes = currentIconRes.intValue();
                    iconContent = LambdaFactory.rememberLambda(932296900, new IconLambda((byte) 3, iconRes), composerImpl);
                    composerImpl.endReplaceGroup();
                }
                // $dirty5 >> 9 & 0x70 maps actionLabel's slot, bits 13 to 15, to the button's
                // second-argument slot, bits 4 to 6. $dirty5 << 3 & 0x1c00000 maps onActionClick's
                // slot, bits 19 to 21, to the eighth-argument slot, bits 22 to 24.
                ActionButtons.button(null, currentActionLabel, buttonColors, ButtonStyles.contentPadding(composerImpl), false, false,
                        iconContent, currentOnClick, composerImpl, $dirty5 >> 9 & 0x70 | 0x1c00000 & $dirty5 << 3, 49);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1815788742);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer node opened before the icon.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            currentAlignment = contentAlignment;
            currentStateType = stateType;
            currentSize = lottieAnimationSize;
        }
        // A non-null scope gets a restart lambda that captures the resolved values plus the
        // original changed and default$iv, so the defaults are applied again on rerun.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda5(currentModifier, title, currentDescription, currentStateType,
                    currentActionLabel, currentIconRes, currentOnClick, currentSize, currentAlignment, changed, default$iv));
        }
    }

    /**
     * Bit 2 of default$iv defaults isPlaying to true. iterations must be positive; otherwise
     * illegalArgument reports it with a message containing the value. The returned state is
     * remembered at this call site, so recompositions get the same instance while the effect
     * drives playback.
     */
    public static final LottieAnimatableState animateLottieComposition(LottieCompositionRef composition, boolean isPlaying,
            int iterations, Composer composer, int default$iv) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(683659508);
        boolean playing = (default$iv & 2) != 0 ? true : isPlaying;
        RestartMode restartMode = RestartMode.Immediately;
        if (iterations > 0) {
            if (!Float.isInfinite(1.0F) && !Float.isNaN(1.0F)) {
                composerImpl.startReplaceableGroup(2024497114);
                composerImpl.startReplaceableGroup(-610207850);
                Object rememberedAnimatable = composerImpl.rememberedValue();
                Object empty = SentinelHolder.unsetSentinel;
                if (rememberedAnimatable == empty) {
                    rememberedAnimatable = new LottieAnimatableState();
                    composerImpl.updateRememberedValue(rememberedAnimatable);
                }
                LottieAnimatableState animatable = (LottieAnimatableState) rememberedAnimatable;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceableGroup(-180606964);
                // The playing state is created from playing only on first composition; later
                // values of playing do not reset it.
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(playing, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedState);
                }
                MutableState playingState = (MutableState) rememberedState;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceableGroup(-180606834);
                Object[] keys = new Object[5];
                keys[0] = composition;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Matrix identityMatrix = LottieUtils.IDENTITY_MATRIX;
                // The system animator duration scale stretches or shortens playback
                float speed = 1.0F / Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                composerImpl.endReplaceGroup();
                keys[1] = playing;
                keys[2] = null;
                keys[3] = speed;
                keys[4] = iterations;
                // The effect is keyed on composition, playing, a null entry, speed and iterations;
                // the launch block gets those values along with animatable and playingState.
                EffectHelpers.launchedEffect(keys,
                        new AnimationLaunchBlock(playing, true, animatable, composition, iterations, false, speed, playingState, null),
                        composerImpl);
                composerImpl.endReplaceGroup();
                return animatable;
            }
            ErrorHelpers.illegalArgument("Speed must be a finite number. It is 1.0.");
            return null;
        }
        ErrorHelpers.illegalArgument(StringHelpers.concat(iterations, "Iterations must be a positive number (", ")."));
        return null;
    }

    /**
     * Counts requests with non-empty contentUriTriggers and throws when those plus the ones
     * already stored exceed the configuration's limit. Only the passed node is examined: the loop pops it and pushes
     * nothing back.
     */
    public static final void checkContentUriTriggerWorkersLimit(WorkDatabase database, WorkConfiguration configuration,
            WorkContinuationNode continuation) {
        // Both database and configuration must be non-null; getClass throws otherwise.
        database.getClass();
        configuration.getClass();
        ArrayList pending = CollectionHelpers.mutableListOf(new WorkContinuationNode[]{continuation});
        int contentUriWorkers = 0;
        while (!pending.isEmpty()) {
            List requests = ((WorkContinuationNode) CollectionHelpers.removeLast(pending)).requests;
            requests.getClass();
            int count;
            if (requests.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = requests.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // ++count < 0 catches int overflow of the count, which ends in
                    // throwCountOverflow.
                    if (!((Collection) ((WorkRequestItem) iterator.next()).spec.constraints.contentUriTriggers).isEmpty()
                            && ++count < 0) {
                        CollectionHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
            contentUriWorkers += count;
        }
        // The database is queried only when this enqueue adds such workers. Example, limit 8: 6
        // stored plus 3 new is 9 and throws, while 5 plus 3 is exactly 8 and passes.
        if (contentUriWorkers != 0) {
            // The stored count comes from a blocking query run through the database's w().a.
            int enqueued = ((Number) RoomHelpers.performBlocking(database.w().a, true, false,
                    new CountQueryLambda((byte) 19))).intValue();
            if (enqueued + contentUriWorkers > configuration.contentUriTriggerWorkersLimit) {
                // The message reports the limit, the stored count and this operation's count, then
                // ways to resolve it.
                ErrorHelpers.throwIllegalArgument(StringHelpers.format(enqueued, contentUriWorkers,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + configuration.contentUriTriggerWorkersLimit + ";\nalready enqueued count: ",
                        ";\ncurrent enqueue operation count: ",
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * Fixed-size header: 0x40000 puts size 4 in the upper 16 bits, so id 3 gives header
     * 0x00040003, followed by 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * A null bundle writes no header at all, so the field is absent from the parcel.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishVariableHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] byteArray) {
        if (byteArray == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeByteArray(byteArray);
        finishVariableHeader(parcel, start);
    }

    /**
     * Writes the array count, then each inner array in order, inside one sized field.
     */
    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] arrays) {
        if (arrays == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        int length = arrays.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(arrays[index]);
        }
        finishVariableHeader(parcel, start);
    }

    /**
     * 0x80000 puts size 8 in the header's upper half to match the 8-byte double.
     */
    public static void writeDouble(Parcel parcel, int id, double value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeDouble(value);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVariableHeader(parcel, start);
    }

    /**
     * Same 4-byte header form as writeBoolean, followed by the raw int.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 0x40000);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] intArray) {
        if (intArray == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeIntArray(intArray);
        finishVariableHeader(parcel, start);
    }

    /**
     * The header carries size 8 for the following long.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 0x80000);
        parcel.writeLong(value);
    }

    /**
     * flags are passed straight to writeToParcel; the sized header wraps whatever it writes.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishVariableHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeString(value);
        finishVariableHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeStringArray(values);
        finishVariableHeader(parcel, start);
    }

    /**
     * After the count, each null element is a single 0 int and each other element is a size word
     * followed by its data.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, flags);
            }
        }
        finishVariableHeader(parcel, start);
    }

    /**
     * Elements are written with flags 0; nulls become a single 0 int, as in the array writer.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithSize(parcel, parcelable, 0);
            }
        }
        finishVariableHeader(parcel, start);
    }

    // Writes the field header with a size placeholder and returns the position after it
    public static int beginVariableHeader(Parcel parcel, int id) {
        // 0xffff in the upper half marks that the real size follows in the next int. An id must
        // fit in 16 bits, since any higher bits are overwritten. Example: id 2 gives 0xffff0002.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the size placeholder written by beginVariableHeader
    public static void finishVariableHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder, because start was read just after it. Example: header at
        // 100, placeholder at 104, start 108 and end 140 write 32 at 104 and return to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelableWithSize(Parcel parcel, Parcelable parcelable, int flags) {
        int headerPosition = parcel.dataPosition();
        // The 1 is only a placeholder, overwritten at headerPosition by the element's byte size
        // once it is known.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(headerPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
