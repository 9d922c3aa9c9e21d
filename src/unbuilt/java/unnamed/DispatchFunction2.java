/*
 * Packs the arguments of five different composable calls into a single Function2 type. Each
 * constructor fixes kind at a value from 0 to 4 and spreads its arguments over the same untyped
 * slots. invoke casts the slots back according to kind and calls the matching renderer with the
 * Composer it receives. A slot holds a different type for each kind, so a constructor and its
 * invoke case must change together, or a ClassCastException follows. Kinds 0 and 2 can skip their
 * content; kinds 1, 3 and 4 always call their renderer with fixed flag values.
 */
package unnamed;

import com.peldevex.bus.core.contract.UtmParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DispatchFunction2 implements Function2 {
    public final byte kind;
    /**
     * The slot types depend on kind. For example, name is a String for kinds 0, 2 and 4, a
     * Function0 for kind 1 and a Function1 for kind 3.
     */
    public final Object context;
    public final Object name;
    public final Object tag;
    public final Function0 block;
    public final Object content;
    public final Object action;
    public final Object extra;
    public final Object state;

    /**
     * Kind 2 constructor: the slots keep their parameter names. state is read again on every
     * invoke, so the card always gets the current Boolean.
     */
    public DispatchFunction2(ActionState context, String name, String tag, Function0 block, Function0 content, Function0 action, Function0 extra, ContentSource state) {
        this.kind = (byte) 2;
        this.context = context;
        this.name = name;
        this.tag = tag;
        this.block = block;
        this.content = content;
        this.action = action;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Used by kinds 1, 3 and 4, which pass fixed constants through AppUtils.reverseBitPairs
        // instead of the incoming flags.
        int updatedFlags;
        boolean shouldRun;
        switch (this.kind) {
            case (byte) 0:
                ComposerImpl composer = (ComposerImpl) ((Composer) composerArg);
                int flags = ((Integer) flagsArg).intValue();
                // The content can be skipped only when the low two bits of flags equal 2. Flags 2
                // or 6 give shouldRun false, and flags 0, 1 or 3 give true. shouldExecute still
                // receives bit 0 on its own.
                if ((flags & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer.shouldExecute(shouldRun, flags & 1)) {
                    // The non-short-circuit | makes every changed or changedInstance call run on
                    // every pass, so the composer compares all eight captured values each time.
                    boolean changed = (composer.changed(((CoroutineScopeHolder2) this.content).ordinal()) | composer.changedInstance((UtmParameters) this.tag));
                    Object blockValue = this.block;
                    changed = changed | composer.changed(blockValue);
                    Object actionValue = this.action;
                    boolean actionChanged = composer.changedInstance((ReceiveHandler) actionValue);
                    Object contextValue = this.context;
                    changed = (changed | actionChanged) | composer.changedInstance((CameraFrame) contextValue);
                    Object nameValue = this.name;
                    changed = changed | composer.changed(nameValue);
                    Object extraValue = this.extra;
                    changed = changed | composer.changedInstance((ChannelHolder) extraValue);
                    Object stateValue = this.state;
                    changed = changed | composer.changed((Function1) stateValue);
                    Object remembered = composer.rememberedValue();
                    // A new TooltipContent is built only when some input changed or nothing has
                    // been remembered yet, and it is then stored for later passes. Otherwise the
                    // earlier instance is reused.
                    if (changed || remembered == SentinelHolder.unsetSentinel) {
                        remembered = new TooltipContent((ReceiveHandler) actionValue, (CoroutineScopeHolder2) this.content, (CameraFrame) contextValue, (ChannelHolder) extraValue, (UtmParameters) this.tag, (String) nameValue, (Function0) blockValue, (Function1) stateValue);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is passed as the Function1 argument, so the renderer
                    // gets the same instance across passes where nothing changed.
                    TooltipBox.render(null, (CameraFrame) contextValue, null, null, (Function1) remembered, composer, 0, 13);
                } else {
                    // When execution is not needed, the composer moves past this group and keeps
                    // what it produced last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case (byte) 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Flags come from the constant 24961, not from flagsArg. In this kind, tag holds
                // the Integer and name holds a Function0.
                updatedFlags = AppUtils.reverseBitPairs(24961);
                ProtocolUtils.renderScreen((PerpsSizeChangeFeature) this.context, (Integer) this.tag, this.block, (PerpsAutoCloseFix) this.content, (Function0) this.action, (Function1) this.state, (Function0) this.name, (Function0) this.extra, composer2, updatedFlags);
                return Unit.INSTANCE;
            case (byte) 2:
                ComposerImpl composer3 = (ComposerImpl) ((Composer) composerArg);
                int cardFlags = ((Integer) flagsArg).intValue();
                if ((cardFlags & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                if (composer3.shouldExecute(shouldRun, cardFlags & 1)) {
                    // state is read at call time and cast to Boolean; the trailing constants go to
                    // ActionCard unchanged.
                    TokenComposables.ActionCard((ActionState) this.context, (String) this.name, (String) this.tag, (Boolean) ((ContentSource) this.state).getValue(), this.block, (Function0) this.content, (Function0) this.action, (Function0) this.extra, 0L, false, null, composer3, 0, 0, 1792);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case (byte) 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                updatedFlags = AppUtils.reverseBitPairs(1);
                // In this kind, tag and content hold Function0 values, and state, action and name
                // hold Function1 values.
                WalletComposables2.renderSwap((SwapViewModel2) this.context, this.block, (Function0) this.tag, (Function0) this.content, (Function1) this.state, (Function1) this.action, (Function1) this.name, (Function2) this.extra, composer4, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Any kind above 3 lands here; only the kind 4 constructor fills the slots the way
                // this branch casts them.
                updatedFlags = AppUtils.reverseBitPairs(1);
                String str = (String) this.name;
                PolymorphicRoot polymorphicRoot = (PolymorphicRoot) this.context;
                Function1 function1 = (Function1) this.state;
                Function2 function2 = (Function2) this.content;
                Function0 function0 = (Function0) this.action;
                ContentStyle contentStyle = (ContentStyle) this.extra;
                UtmParameters utmParameters = (UtmParameters) this.tag;
                Function0 function02 = this.block;
                ContentComposables.renderContent(str, polymorphicRoot, function02, function1, function2, function0, contentStyle, utmParameters, composer5, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0: context holds the CameraFrame, content the CoroutineScopeHolder2, action the
     * ReceiveHandler and extra the ChannelHolder.
     */
    public DispatchFunction2(ReceiveHandler receiveHandler, CoroutineScopeHolder2 coroutineScopeHolder2, CameraFrame cameraFrame, ChannelHolder channelHolder, UtmParameters utmParameters, String str, Function0 function0, Function1 function1) {
        this.kind = (byte) 0;
        this.context = cameraFrame;
        this.tag = utmParameters;
        this.content = coroutineScopeHolder2;
        this.block = function0;
        this.action = receiveHandler;
        this.name = str;
        this.extra = channelHolder;
        this.state = function1;
    }

    /**
     * Kind 1: tag holds the Integer and content the fourth argument, matching the casts in invoke.
     */
    public DispatchFunction2(PerpsSizeChangeFeature perpsSizeChangeFeature, Integer num, Function0 blockFunction, PerpsAutoCloseFix perpsAutoCloseFix, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.kind = (byte) 1;
        this.context = perpsSizeChangeFeature;
        this.tag = num;
        this.block = blockFunction;
        this.content = perpsAutoCloseFix;
        this.action = function0;
        this.state = function1;
        this.name = function02;
        this.extra = function03;
    }

    /**
     * Kind 3: block, tag and content receive the three Function0 arguments in order.
     */
    public DispatchFunction2(SwapViewModel2 swapViewModel2, Function0 blockFunction, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function2 function2, int i) {
        this.kind = (byte) 3;
        this.context = swapViewModel2;
        this.block = blockFunction;
        this.tag = function0;
        this.content = function02;
        this.state = function1;
        this.action = function12;
        this.name = function13;
        this.extra = function2;
    }

    /**
     * Kind 4: extra holds the ContentStyle and tag holds the UtmParameters.
     */
    public DispatchFunction2(String str, PolymorphicRoot polymorphicRoot, Function0 blockFunction, Function1 function1, Function2 function2, Function0 function0, ContentStyle contentStyle, UtmParameters utmParameters, int i) {
        this.kind = (byte) 4;
        this.name = str;
        this.context = polymorphicRoot;
        this.block = blockFunction;
        this.state = function1;
        this.content = function2;
        this.action = function0;
        this.extra = contentStyle;
        this.tag = utmParameters;
    }
}
