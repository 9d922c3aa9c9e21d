/*
 * Three-argument composable lambda whose behaviour is chosen by kind, which is set by the
 * constructor used. Kind 0 renders a TradeOrderUtils.Surface card; kind 1 resolves a
 * WalletStateHolder through Koin and shows its dialog; kind 2 lays out a column of banners and
 * asset rows. The same generic fields carry different values per kind, so invoke casts each one to
 * the type its constructor took. Each branch checks the changed bits so Compose can skip work, and
 * each remembered callback is rebuilt only when one of its inputs changes.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;

import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxScope;

public final class ComposableLambda7 implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 1, 2 or 0, depending on which constructor ran.
     */
    public final byte kind;
    /**
     * mode through state are typed Object because each kind stores different things in them; for
     * example, name is a String in kinds 0 and 1 but the photo-permission callback in kind 2.
     */
    public final Object mode;
    public final boolean enabled;
    public final Object name;
    public final Object parameters;
    public final Object config;
    public final Object source;
    public final Function0 onAction;
    public final Object state;

    /**
     * Kind 1 constructor: mode, account, name and parameters feed the view model, while the camera
     * frame and config feed the dialog callbacks.
     */
    public ComposableLambda7(RampMode mode, UtmParameters parameters, String name, Account5 source, Function0 onAction, CameraFrame state, boolean enabled, MutableState config) {
        this.kind = 1;
        this.mode = mode;
        this.parameters = parameters;
        this.name = name;
        this.source = source;
        this.onAction = onAction;
        this.state = state;
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object int2) {
        byte kind = this.kind;

        // rememberedValue returns this sentinel when a slot holds nothing yet, so comparing
        // against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();

        boolean enabled = this.enabled;
        Object config = this.config;
        Object state = this.state;
        Object source = this.source;
        Object parameters = this.parameters;
        Object name = this.name;
        Object mode = this.mode;
        // Any kind other than 0 and 1 takes the column-layout path.
        switch (kind) {
            case 0: {
                ComposableLambda noStyle = null;
                Function2 function2 = (Function2) mode;
                String firstText = (String) name;
                String secondText = (String) parameters;
                HeaderExtra header = (HeaderExtra) config;
                String thirdText = (String) source;
                String fourthText = (String) state;
                BoxScope columnScope2 = (BoxScope) receiver;
                Composer composer2 = (Composer) composer;
                int n = (Integer) int2;

                // Fails with NullPointerException if the receiver scope is null.
                columnScope2.getClass();

                // Compose change bits: the body may be skipped only when bit 4 is set and bit 0 is
                // clear; n = 16 gives false, n = 17 gives true.
                boolean hasChanges = (n & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;

                // When shouldExecute declines, skipToGroupEnd keeps the output from the previous
                // composition.
                if (composerImpl.shouldExecute(hasChanges, n & 1)) {
                    ComposableLambda mod;
                    // mod is aee.b when enabled and null otherwise; it is passed to Surface after
                    // the second slot lambda.
                    if (enabled) {
                        mod = aee.b;
                    } else {
                        mod = noStyle;
                    }
                    Function0 function0 = this.onAction;
                    // Both slot lambdas are remembered under fixed keys, so recomposition reuses
                    // the same instances. The first gets the first two texts and the header, the
                    // second gets the third and fourth texts, and function2 is passed between
                    // them.
                    TradeOrderUtils.Surface(null, ComposableLambdaKt.rememberComposableLambda(-352130878, true, new ComposeSlotLambda(firstText, secondText, header, (byte) 5), composerImpl, 54),
                            function2, ComposableLambdaKt.rememberComposableLambda(-1535342395, true, new MultiLambda3(thirdText, fourthText, (byte) 0), composerImpl, 54), mod, function0, 76.0F, null,
                            composerImpl, 12607536, 265);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit result = null;
                RampMode mode2 = (RampMode) mode;
                UtmParameters parameters2 = (UtmParameters) parameters;
                String name2 = (String) name;
                Account5 account3 = (Account5) source;
                CameraFrame cameraFrame = (CameraFrame) state;
                MutableState config2 = (MutableState) config;
                s3c contentScope = (s3c) receiver;
                Composer composer2 = (Composer) composer;
                int int22 = (Integer) int2;
                contentScope.getClass();
                boolean eq = (int22 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;

                if (composerImpl.shouldExecute(eq, int22 & 1)) {
                    // Using | instead of || runs every changed check on each pass, which Compose
                    // needs to keep stored values in step with their slots. Any change rebuilds
                    // the ActionThunk.
                    boolean trigger = (composerImpl.changed(name2)
                            | composerImpl.changed(mode2.ordinal()) | composerImpl.changed(account3.ordinal()) | composerImpl.changedInstance(parameters2));
                    Object next = composerImpl.rememberedValue();

                    if (trigger || next == empty) {
                        next = new ActionThunk(name2, mode2, account3, parameters2);
                        composerImpl.updateRememberedValue(next);
                    }
                    Function0 function0 = (Function0) next;
                    // The owner comes from xga.a; when it is null, the branch logs and returns
                    // null before any view model or dialog is created.
                    ViewModelStoreOwner localViewModelOwner = xga.a(composerImpl);
                    if (localViewModelOwner == null) {
                        Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return result;
                    }
                    // Koin resolves WalletStateHolder in the owner's ViewModelStore with default
                    // creation extras and the current Koin scope. The remembered ActionThunk is
                    // the last argument, so a change in name, mode, account or parameters hands
                    // Koin a new one.
                    CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(localViewModelOwner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    WalletStateHolder viewModel = (WalletStateHolder) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WalletStateHolder.class), localViewModelOwner.getViewModelStore(), null, creationExtras, null, scope, function0);

                    // DispatchLambda8 is rebuilt only when the view model or camera frame instance
                    // changes.
                    boolean bl4 = (composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(cameraFrame));
                    next = composerImpl.rememberedValue();

                    if (bl4 || next == empty) {
                        next = new DispatchLambda8(viewModel, cameraFrame, (byte) 17);
                        composerImpl.updateRememberedValue(next);
                    }

                    Function0 function02 = (Function0) next;

                    // No keys are checked here, so the SerialIdProvider is created once and kept
                    // for as long as this slot lives.
                    next = composerImpl.rememberedValue();

                    if (next == empty) {
                        next = new SerialIdProvider((byte) 5);
                        composerImpl.updateRememberedValue(next);
                    }

                    Function0 function03 = (Function0) next;

                    // This callback also depends on enabled, so toggling enabled rebuilds
                    // MultiActionFunction2 with the new value and the config state.
                    bl4 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(cameraFrame) | composerImpl.changed(enabled);
                    next = composerImpl.rememberedValue();
                    if (bl4 || next == empty) {
                        next = new MultiActionFunction2(viewModel, cameraFrame, this.enabled, config2, (byte) 3);
                        composerImpl.updateRememberedValue(next);
                    }

                    Function1 function1 = (Function1) next;
                    // onAction is passed straight from the field and is not remembered, unlike the
                    // three callbacks built above.
                    AnalyticsEvents.RenderDialog(viewModel, mode2, onAction, function02, function03, function1, composerImpl, 24584);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                // Kind 2: name holds the photo-permission callback, parameters the screen state,
                // source and state the two asset callbacks, and config the fiat-manager callback.
                RampMode ramp = (RampMode) mode;
                Function0 requestPhotoPermission = (Function0) name;
                MarkerInterface2 value = (MarkerInterface2) parameters;
                Function1 scanOutgoingState = (Function1) source;
                Function1 selectReceivedAsset = (Function1) state;
                Function0 onFiatManagerOpen = (Function0) config;
                gl3 columnScope2 = (gl3) receiver;
                Composer composer2 = (Composer) composer;
                int int22 = (Integer) int2;
                columnScope2.getClass();
                boolean eq = (int22 & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(eq, int22 & 1)) {
                    // The column's measure policy comes from ColumnKt, with
                    // PaddingModifiers.spacedBy(8) and start alignment.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    // A reusable node is created while the composer is inserting and reused
                    // otherwise. The setters then push the measure policy, composition locals, key
                    // hash and modifier onto it. Every path below reaches endNode or throws.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, modifier, ComposeUiNode.Companion.getSetModifier());
                    // RampMode ordinal 0 shows a banner wired to onAction; ordinal 1 shows one
                    // wired to the photo-permission callback only when enabled; any other ordinal
                    // throws through GroupErrors.invalidBranch.
                    int ordinal = ramp.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw GroupErrors.invalidBranch(composerImpl, 1980893522, false);
                        }
                        composerImpl.startReplaceGroup(1980905970);
                        if (enabled) {
                            composerImpl.startReplaceGroup(1278563109);
                            UriNormalizer.actionBanner(8, composerImpl, PainterResources_androidKt.painterResource(2131231333, composerImpl, 0), StringResources_androidKt.stringResource(2131953369, composerImpl, 0),
                                    StringResources_androidKt.stringResource(2131952005, composerImpl, 0), requestPhotoPermission);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1278923484);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1980894718);
                        UriNormalizer.actionBanner(8, composerImpl, PainterResources_androidKt.painterResource(2131231266, composerImpl, 0), StringResources_androidKt.stringResource(2131953295, composerImpl, 0),
                                StringResources_androidKt.stringResource(2131951993, composerImpl, 0), onAction);
                        composerImpl.endReplaceGroup();
                    }

                    // Null and unrecognised state types throw; LoadingState and NoopCallbackImpl
                    // both show a spinner; ContentState shows up to three rows.
                    if (value == null) {
                        throw GroupErrors.invalidBranch(composerImpl, 1980919981, false);
                    } else if (value instanceof LoadingState) {
                        composerImpl.startReplaceGroup(1980920918);
                        Spinner.show(null, 0.0F, composerImpl, 0, 3);
                        composerImpl.endReplaceGroup();
                        // endNode closes the column node opened above; each state branch does this
                        // itself.
                        composerImpl.endNode();
                    } else if (value instanceof NoopCallbackImpl) {
                        composerImpl.startReplaceGroup(1980922678);
                        Spinner.show(null, 0.0F, composerImpl, 0, 3);
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        if (!(value instanceof ContentState)) {
                            throw GroupErrors.invalidBranch(composerImpl, 1980919981, false);
                        } else {
                            composerImpl.startReplaceGroup(1279134439);

                            ContentState content = (ContentState) value;
                            ExchangeLayoutItem fiatItem = content.fiatItem;
                            // An absent item still opens and closes an empty group, keyed one less
                            // than the present case, which keeps group positions stable between
                            // compositions.
                            if (fiatItem == null) {
                                composerImpl.startReplaceGroup(1279158432);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1279158433);

                                // The row's click callback is rebuilt only when scanOutgoingState
                                // or the fiat item changes.
                                boolean trigger = (composerImpl.changed(scanOutgoingState)
                                        | composerImpl.changedInstance(fiatItem));
                                Object next = composerImpl.rememberedValue();
                                if (trigger || next == empty) {
                                    next = new DeferredActionLambda(scanOutgoingState, fiatItem, (byte) 11);
                                    composerImpl.updateRememberedValue(next);
                                }

                                Function0 function0 = (Function0) next;

                                UriNormalizer.itemRow(fiatItem, function0, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }

                            ExchangeLayoutItem args = content.cryptoItem;
                            if (args == null) {
                                composerImpl.startReplaceGroup(1279413438);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1279413439);

                                RampAsset cryptoAsset = content.cryptoAsset;
                                // A crypto item without a cryptoAsset still opens its group but
                                // draws no row.
                                if (cryptoAsset != null) {
                                    // The callback captures cryptoAsset rather than the item and
                                    // is rebuilt when either it or selectReceivedAsset changes.
                                    boolean trigger = (composerImpl.changed(selectReceivedAsset) | composerImpl.changedInstance(cryptoAsset));
                                    Object next = composerImpl.rememberedValue();

                                    if (trigger || next == empty) {
                                        next = new DeferredActionLambda(selectReceivedAsset, cryptoAsset, (byte) 12);
                                        composerImpl.updateRememberedValue(next);
                                    }

                                    Function0 function0 = (Function0) next;

                                    UriNormalizer.itemRow(args, function0, composerImpl, 0);
                                }
                                composerImpl.endReplaceGroup();
                            }

                            args = content.stablecoinItem;
                            if (args == null) {
                                composerImpl.startReplaceGroup(1279641288);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1279641289);
                                // The stablecoin row uses onFiatManagerOpen directly, with no
                                // remembered wrapper.
                                UriNormalizer.itemRow(args, onFiatManagerOpen, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                            // Groups must close before the node that contains them, so the order
                            // of these two calls matters.
                            composerImpl.endReplaceGroup();
                            composerImpl.endNode();
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor: name, source, state and config hold callbacks here, not strings or state
     * objects.
     */
    public ComposableLambda7(RampMode mode, Function0 onAction, boolean enabled, Function0 name, MarkerInterface2 parameters, Function1 source, Function1 state, Function0 config) {
        this.kind = 2;
        this.mode = mode;
        this.onAction = onAction;
        this.enabled = enabled;
        this.name = name;
        this.parameters = parameters;
        this.source = source;
        this.state = state;
        this.config = config;
    }

    /**
     * Kind 0 constructor: mode is the middle slot lambda, name and parameters are the first slot's
     * texts, config is its header, and source and state are the second slot's texts.
     */
    public ComposableLambda7(Function2 mode, boolean enabled, Function0 onAction, String name, String parameters, HeaderExtra config, String source, String state) {
        this.kind = 0;
        this.mode = mode;
        this.enabled = enabled;
        this.onAction = onAction;
        this.name = name;
        this.parameters = parameters;
        this.config = config;
        this.source = source;
        this.state = state;
    }
}
