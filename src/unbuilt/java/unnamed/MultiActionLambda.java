/*
 * Dispatches one Function1 call on the byte actionId fixed at construction. Each invoke casts obj
 * to the type its branch expects, so a caller must pass the matching type or a ClassCastException
 * is thrown before any side effect. Most branches act on the argument and return Unit; ids 1, 3,
 * 7, 8, 19, 20 and 25 return a computed value instead. The instance holds no mutable state, so one
 * object can be reused for every call with its id.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

/**
 * One Function1 class shared by many callbacks. actionId picks the branch, and any unlisted id,
 * including a negative byte, falls to the default branch.
 */
public final class MultiActionLambda implements Function1 {

    /**
     * Set once and compared against 0 through 28 on every call. Values 29 to 127 and all negative
     * bytes fall to the default branch.
     */
    public final byte actionId;

    public MultiActionLambda(byte b) {
        actionId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Never reassigned, so it only serves as the null result of id 25 when no ContextInfo is
        // found.
        final Builder builder = null;
        switch (actionId) {
            case 0:
                final Function1 callbackWrapper = (Function1)obj;
                // getClass here is only a null check: a null callback throws NullPointerException
                // before invoke runs.
                callbackWrapper.getClass();
                // Ids 0 and 2 pass the same name, and ids 22–24 pass another one.
                callbackWrapper.invoke("NamespaceDao");
                return Unit.INSTANCE;
            case 1:
                final JsonTreeBuilder jsonTreeBuilder = (JsonTreeBuilder)obj;
                jsonTreeBuilder.getClass();
                // Reads entry 0 as a Boolean. The getClass call that follows throws
                // NullPointerException if that entry is null.
                final Boolean value = ((BooleanReader) jsonTreeBuilder).read(0);
                value.getClass();
                return value;
            case 2:
                final Function1 callbackWrapper2 = (Function1)obj;
                callbackWrapper2.getClass();
                callbackWrapper2.invoke("NamespaceDao");
                return Unit.INSTANCE;
            case 3:
                final LazyView singlePaneScene = (LazyView)obj;
                // obj is wrapped as it is, with no null check before the wrapper is built.
                return new LazyViewWrapper(singlePaneScene);
            case 4:
                // Id 4 ignores its argument entirely, so even null returns Unit.
                return Unit.INSTANCE;
            case 5:
                final PickerView closePickerCommand = (PickerView)obj;
                // Elements are added in call order, "type" with a string descriptor first, then
                // "value" with a descriptor named "Any" that has no child descriptors. Both get
                // the same empty annotation list.
                final SerialDescriptor descriptor = StringSerializer.INSTANCE.getDescriptor();
                final EmptyList emptyList = EmptyList.INSTANCE;
                closePickerCommand.addElement("type", descriptor, emptyList);
                closePickerCommand.addElement("value", DescriptorFactory.createDescriptor("Any", new SerialDescriptor[0]), emptyList);
                return Unit.INSTANCE;
            case 6:
                final ChartAnalyticsEvent emitAnalyticsUseCase = (ChartAnalyticsEvent)obj;
                // The null check runs before the event is sent, so a null event never reaches
                // AnalyticsSender.
                emitAnalyticsUseCase.getClass();
                AnalyticsSender.send(emitAnalyticsUseCase, 0);
                return Unit.INSTANCE;
            case 7:
                final ListItemState listItemState = (ListItemState)obj;
                // The first getClass only rejects null. The second obtains the runtime class that
                // is returned.
                listItemState.getClass();
                final Class<? extends ListItemState> class1 = listItemState.getClass();
                // Ids 7 and 8 behave the same: they return the Kotlin class of the runtime
                // subtype, not of ListItemState.
                return instance.createKotlinClass(class1);
            case 8:
                final ListItemState listItemState2 = (ListItemState)obj;
                listItemState2.getClass();
                final Class<? extends ListItemState> class2 = listItemState2.getClass();
                return instance2.createKotlinClass(class2);
            case 9:
                final DispatchLambda4 action = ((ActionHolder)obj).action;
                // A null action makes this branch a no-op.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                final ChartViewModel chartViewModel = (ChartViewModel)obj;
                // executor is read before the try block so the catch handler can reach it.
                final ByteArrayBuilder event = chartViewModel.executor;
                try{
                    // Any failure goes to the executor's fail first. The throw null that follows
                    // raises NullPointerException.
                    if (chartViewModel.isVisible()) {
                        chartViewModel.setVisible(true);
                    }}
                catch(Throwable e) {
                    event.fail(e);
                    throw null;
                }
                return Unit.INSTANCE;
            case 11:
                final LayerHolder layer = ((ChartViewModel)obj).layer;
                // Releases the layer only when one is present. The field itself is not cleared.
                if (layer != null) {
                    ((GraphicsLayerImpl)layer).release();
                }
                return Unit.INSTANCE;
            case 12:
                final PluginConfig betaFeatureCallback = (PluginConfig)obj;
                betaFeatureCallback.getClass();
                // holder must be a NodeHolder, otherwise this cast throws before any field is
                // read.
                final NodeHolder ioScheduler = (NodeHolder)betaFeatureCallback.holder;
                final WalletNodeSelector endpoints = ioScheduler.selector;
                final Clock clock = ioScheduler.clock;
                ioScheduler.getClass();
                final Logger7 pingSettings = ioScheduler.logger;
                // A fresh config is built on every call, even when the install below is skipped.
                final ConfigHolder3 iOconfig = new ConfigHolder3((byte)0);
                // o starts as Unit and is set to Unit again after install, so id 12 returns Unit
                // on both paths.
                Object o = Unit.INSTANCE;
                // The retry flag is installed only when both endpoints and clock exist. The logger
                // may be null.
                if (endpoints != null && clock != null) {
                    betaFeatureCallback.install(FeatureFlags.SEVENTH, new NodeRetryFlag(endpoints, iOconfig, clock, pingSettings, null));
                    o = Unit.INSTANCE;
                }
                return o;
            case 13:
                ((Long)obj).getClass();
                return Unit.INSTANCE;
            case 14:
                final ProgressState progressState = (ProgressState)obj;
                if (progressState.isAttached()) {
                    // Notifies the delegate only while the state is attached.
                    progressState.delegate.notifyChanged();
                }
                return Unit.INSTANCE;
            case 15:
                // Id 15 always throws.
                throw Errors.unexpectedValue(obj);
            case 16:
                final ClientConfigBuilder executeChain = (ClientConfigBuilder)obj;
                executeChain.getClass();
                // Each getClass on a default rejects null before that default is assigned to the
                // builder.
                ClientDefaults.DEFAULT_DRAG_CONTEXT.getClass();
                executeChain.connectInterceptors = ClientDefaults.DEFAULT_DRAG_CONTEXT;
                ClientDefaults.DEFAULT_SIGNER.getClass();
                executeChain.readInterceptors = ClientDefaults.DEFAULT_SIGNER;
                final TimeUnit seconds = TimeUnit.SECONDS;
                // Connect, read and write timeouts are all 30 seconds, and the interval is 10
                // seconds.
                executeChain.setConnectTimeout(30L, seconds);
                executeChain.setReadTimeout(30L, seconds);
                executeChain.setWriteTimeout(30L, seconds);
                // seconds is null-checked before createDuration builds the 10-second interval from
                // it.
                seconds.getClass();
                executeChain.interval = ListUtil.createDuration("interval", 10L, seconds);
                return Unit.INSTANCE;
            case 17:
                final ClientConfigBuilder executeChain2 = (ClientConfigBuilder)obj;
                executeChain2.getClass();
                // Id 17 turns hostname verification and logging on and caching off. Nothing else
                // on the builder changes.
                executeChain2.verifyHostname = true;
                executeChain2.useCache = false;
                executeChain2.logging = true;
                return Unit.INSTANCE;
            case 18:
                final ApiClient3 coroutineContext = (ApiClient3)obj;
                // Id 18 only null-checks its argument.
                coroutineContext.getClass();
                return Unit.INSTANCE;
            case 19:
                // Id 19 hands the currency straight to mapCurrency and returns its result
                // unchanged.
                return OmnistonViewModel.mapCurrency((WalletCurrency)obj);
            case 20:
                final ExchangeLayoutAsset exchangeLayoutAsset = (ExchangeLayoutAsset)obj;
                exchangeLayoutAsset.getClass();
                // Returns the cryptoMethods field as stored, with no copy or filtering here.
                return exchangeLayoutAsset.cryptoMethods;
            case 21:
                final MutableFlagHolder mutableFlag = (MutableFlagHolder)obj;
                mutableFlag.getClass();
                // Both flags are set to true unconditionally, so repeated calls leave the same
                // state.
                mutableFlag.visible = true;
                mutableFlag.dirty = true;
                return Unit.INSTANCE;
            case 22:
                final Function1 callbackWrapper3 = (Function1)obj;
                callbackWrapper3.getClass();
                callbackWrapper3.invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
            case 23:
                final Function1 callbackWrapper4 = (Function1)obj;
                callbackWrapper4.getClass();
                callbackWrapper4.invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
            case 24:
                final Function1 callbackWrapper5 = (Function1)obj;
                callbackWrapper5.getClass();
                callbackWrapper5.invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
            case 25:
                final PersistentHashMap persistentHashMap = (PersistentHashMap)obj;
                persistentHashMap.getClass();
                // Each value is looked up in the map under its own key and cast to the expected
                // type. Any of the three lookups may yield null.
                final Context context = (Context) ContextResolver.resolve(persistentHashMap, ResourceKeys.CONTEXT);
                final Density currency = (Density) ContextResolver.resolve(persistentHashMap, LocalConfigs.CURRENCY_LOCAL);
                final ContextInfo contextInfo = (ContextInfo) ContextResolver.resolve(persistentHashMap, LocalContextKeys.CONTEXT_INFO);
                // Returns null when no ContextInfo is found. context and currency are passed
                // through even when null.
                return contextInfo != null ? new Builder(context, currency, contextInfo.store, contextInfo.timestamp) : builder;
            case 26:
                final ByteArrayBuilder javaExecutor = (ByteArrayBuilder)obj;
                // Ids 26 through the default branch act only on a running executor. Otherwise they
                // return Unit.
                if (javaExecutor.isRunning()) {
                    // Id 26 stops the executor, 27 starts it, 28 pauses it and the default
                    // disables it. The stop and start calls pass the same false and 7 arguments.
                    ByteArrayBuilder.stop(javaExecutor, false, 7);
                }
                return Unit.INSTANCE;
            case 27:
                final ByteArrayBuilder javaExecutor2 = (ByteArrayBuilder)obj;
                if (javaExecutor2.isRunning()) {
                    ByteArrayBuilder.start(javaExecutor2, false, 7);
                }
                return Unit.INSTANCE;
            case 28:
                final ByteArrayBuilder javaExecutor3 = (ByteArrayBuilder)obj;
                if (javaExecutor3.isRunning()) {
                    javaExecutor3.pause();
                }
                return Unit.INSTANCE;
            default:
                // Reached for every id outside 0 through 28, so the argument must be a
                // ByteArrayBuilder for those ids too.
                final ByteArrayBuilder javaExecutor4 = (ByteArrayBuilder)obj;
                if (javaExecutor4.isRunning()) {
                    javaExecutor4.setEnabled(false);
                }
                return Unit.INSTANCE;
        }
    }
}
