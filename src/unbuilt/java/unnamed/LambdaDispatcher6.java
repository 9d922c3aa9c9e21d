/*
 * Runs one of 29 numbered one-argument bodies, chosen by caseId, plus an identity default, so one
 * class can stand in for many unrelated lambdas. Most cases cast the argument to the type their
 * body expects, and a wrong type throws ClassCastException before any work is done. Cases 18 and
 * 22 fill a Koin module with singleton definitions, cases 0 and 21 register tasks on a
 * PluginConfig, and cases 3 to 16 forward the argument to static helpers. The byte constructor
 * picks the case; the LambdaOwner constructor always picks case 24.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;

import com.walletconnect.android.Core;
import com.walletconnect.android.internal.common.model.WCRequest;
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.android.relay.RelayConnectionInterface;
import com.walletconnect.foundation.common.model.Topic;
import com.walletconnect.foundation.network.RelayInterface;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionUseCaseInterface;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Result;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class LambdaDispatcher6 implements Function1 {

    // Selects which lambda body invoke runs.
    public final byte caseId;

    /**
     * The owner is ignored and caseId is fixed at 24, so every invoke on an instance built this
     * way throws DispatchException.
     */
    public LambdaDispatcher6(LambdaOwner owner) {
        this.caseId = (byte) 24;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Case 0 reads a PluginState from config.payload. With no target it registers nothing.
            // Otherwise it registers a PluginStateTask carrying the target and the items at
            // PluginStages.stateStage. Unit is returned either way.
            case 0: {
                PluginConfig config = (PluginConfig) obj;
                PluginState state = (PluginState) config.payload;
                PluginTarget target = state.target;
                Unit result;
                if (target == null) {
                    result = Unit.INSTANCE;
                } else {
                    List items = state.items;
                    config.register(PluginStages.stateStage, new PluginStateTask(target, items, null));
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Case 1 sets the holder's flag and returns Unit; calling it again leaves the flag
            // true.
            case 1: {
                MutableFlagHolder holder = (MutableFlagHolder) obj;
                holder.flag = true;
                return Unit.INSTANCE;
            }
            // Case 2 returns whatever the entity's resolve produces.
            case 2: {
                AccountEntity entity = (AccountEntity) obj;
                return entity.resolve();
            }
            // Cases 3 to 16 each cast the argument to the one type their static helper takes and
            // return the helper's result unchanged. A mismatched argument fails at the cast,
            // before the helper runs.
            case 3:
                return RejectSessionUseCaseInterface.k((Throwable) obj);
            case 4:
                return RelayConnectionInterface.b((Core.Model.Error) obj);
            case 5:
                return RelayConnectionInterface.a((Core.Model.Error) obj);
            case 6:
                return RelayInterface.c((Result) obj);
            case 7:
                return RelayJsonRpcInteractorInterface.q((WCRequest) obj);
            case 8:
                return RelayJsonRpcInteractorInterface.i((Throwable) obj);
            case 9:
                return RelayJsonRpcInteractorInterface.c((Throwable) obj);
            case 10:
                return RelayJsonRpcInteractorInterface.b((Throwable) obj);
            case 11:
                return RelayJsonRpcInteractorInterface.n((Throwable) obj);
            case 12:
                return RelayJsonRpcInteractorInterface.l((Topic) obj);
            case 13:
                return RelayJsonRpcInteractorInterface.a((Throwable) obj);
            case 14:
                return RelayJsonRpcInteractorInterface.h((Throwable) obj);
            case 15:
                return RelayJsonRpcInteractorInterface.m((List) obj);
            case 16:
                return RelayJsonRpcInteractorInterface.f((Throwable) obj);
            // Case 17 rebuilds a State and accepts only an ItemSource2. A non-null stored value is
            // passed through the restore function of SaverDefaults.stateSaver, while a null value
            // stays null. The result is then wrapped in a new mutable state that uses the source's
            // snapshot policy. Any other State goes to Logger3.fail, and if that returns, null is
            // returned.
            case 17: {
                Object restored = null;
                State saveable = (State) obj;
                if (saveable instanceof ItemSource2) {
                    ItemSource2 source = (ItemSource2) saveable;
                    if (source.getValue() != null) {
                        Object value = source.getValue();
                        restored = ((Function1) SaverDefaults.stateSaver.restore).invoke(value);
                    }
                    SnapshotPolicy policy = source.getSnapshot();
                    restored = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(restored, policy);
                } else {
                    Logger3.fail("Failed requirement.");
                }
                return restored;
            }
            // Case 18 registers nine singletons in the root scope: AlphaComponent through
            // IotaComponent, built by ComponentFactoryLambda cases 17 through 25 in that order.
            // Each block repeats one pattern. It builds a BeanDefinition from the root qualifier,
            // the resolved class, the factory lambda, Kind.Singleton and an empty secondary type
            // list. It wraps that definition in a SingleInstanceFactory bound to the module. It
            // then queues the factory for creation at start when the module asks for that.
            case 18: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                ComponentFactoryLambda definition = new ComponentFactoryLambda((byte) 17);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
                KClassResolver resolver;
                // The resolver is assigned inside this first definition and reused by every later
                // block in this case, so this block has to stay first.
                SingleInstanceFactory factory = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier,
                        (resolver = KClassResolvers.DEFAULT).resolve(AlphaComponent.class), null, definition, kind,
                        secondaryTypes, null, 64, null), module);
                // The module's createdAtStart flag is checked for each factory separately; without
                // the check, that factory would not be queued for creation at start.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                ComponentFactoryLambda definition1 = new ComponentFactoryLambda((byte) 18);
                StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory1 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier1,
                        resolver.resolve(BetaComponent.class), null, definition1, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new KoinDefinition<>(module, factory1);
                ComponentFactoryLambda definition2 = new ComponentFactoryLambda((byte) 19);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier2,
                        resolver.resolve(GammaComponent.class), null, definition2, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                ComponentFactoryLambda definition3 = new ComponentFactoryLambda((byte) 20);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier3,
                        resolver.resolve(DeltaComponent.class), null, definition3, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition<>(module, factory3);
                ComponentFactoryLambda definition4 = new ComponentFactoryLambda((byte) 21);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier4,
                        resolver.resolve(EpsilonComponent.class), null, definition4, kind, secondaryTypes, null, 64,
                        null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                ComponentFactoryLambda definition5 = new ComponentFactoryLambda((byte) 22);
                StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier5,
                        resolver.resolve(ZetaComponent.class), null, definition5, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition<>(module, factory5);
                ComponentFactoryLambda definition6 = new ComponentFactoryLambda((byte) 23);
                StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier6,
                        resolver.resolve(EtaComponent.class), null, definition6, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition<>(module, factory6);
                ComponentFactoryLambda definition7 = new ComponentFactoryLambda((byte) 24);
                StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory7 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier7,
                        resolver.resolve(ThetaComponent.class), null, definition7, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition<>(module, factory7);
                ComponentFactoryLambda definition8 = new ComponentFactoryLambda((byte) 25);
                StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory8 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier8,
                        resolver.resolve(IotaComponent.class), null, definition8, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition<>(module, factory8);
                return Unit.INSTANCE;
            }
            // Case 19 returns the item's content field as is.
            case 19: {
                ResourceItem item = (ResourceItem) obj;
                return item.content;
            }
            // Case 20 converts the wrapped value with ListUtils2.fromValue and returns the result.
            case 20: {
                ValueWrapper it = (ValueWrapper) obj;
                Decoder decoderForValue = DecoderDefaults.decoder;
                return ListUtils2.fromValue(it.value);
            }
            // Case 21 takes the block and owner from the payload and registers a PluginLaunchTask,
            // which also receives the config itself, at PluginEventStages.defaultStage.
            case 21: {
                PluginConfig config = (PluginConfig) obj;
                PluginPayload payload = (PluginPayload) config.payload;
                Function2 block = payload.block;
                PluginOwner owner = payload.owner;
                config.register(PluginEventStages.defaultStage, new PluginLaunchTask(owner, config, block, null));
                return Unit.INSTANCE;
            }
            // Case 22 follows the same pattern as case 18 for five singletons, KappaComponent
            // through XiComponent. The first four are built by ComponentFactoryLambda cases 26 to
            // 29, and the fifth by ExtraComponentFactoryLambda case 0.
            case 22: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                ComponentFactoryLambda definition = new ComponentFactoryLambda((byte) 26);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyTypeList secondaryTypes = EmptyTypeList.INSTANCE;
                KClassResolver resolver;
                // As in case 18, the resolver is assigned here and reused by every later block in
                // this case.
                SingleInstanceFactory factory = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier,
                        (resolver = KClassResolvers.DEFAULT).resolve(KappaComponent.class), null, definition, kind,
                        secondaryTypes, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                ComponentFactoryLambda definition1 = new ComponentFactoryLambda((byte) 27);
                StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory1 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier1,
                        resolver.resolve(LambdaComponent.class), null, definition1, kind, secondaryTypes, null, 64,
                        null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new KoinDefinition<>(module, factory1);
                ComponentFactoryLambda definition2 = new ComponentFactoryLambda((byte) 28);
                StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier2,
                        resolver.resolve(MuComponent.class), null, definition2, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                ComponentFactoryLambda definition3 = new ComponentFactoryLambda((byte) 29);
                StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier3,
                        resolver.resolve(NuComponent.class), null, definition3, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition<>(module, factory3);
                ExtraComponentFactoryLambda definition4 = new ExtraComponentFactoryLambda((byte) 0);
                StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = KoinFactories.singleFactory(new BeanDefinition<>(rootScopeQualifier4,
                        resolver.resolve(XiComponent.class), null, definition4, kind, secondaryTypes, null, 64, null),
                        module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                return Unit.INSTANCE;
            }
            // Case 23 ignores its argument and always returns true.
            case 23:
                return Boolean.TRUE;
            // Case 24 throws DispatchException for every argument; it is the case that the
            // LambdaOwner constructor selects.
            case 24:
                throw new DispatchException(null, 1, null);
            // Case 25 accepts a PlacementScope, places nothing and returns Unit.
            case 25: {
                PlacementScope actionResult = (PlacementScope) obj;
                return Unit.INSTANCE;
            }
            // Case 26 wraps the map in a new MapBackedValue.
            case 26: {
                Map map = (Map) obj;
                return new MapBackedValue(map);
            }
            // Cases 27 and 28 take the first serializer in the list and wrap it in a
            // DerivedSerializer with mode byte 0 or 1 respectively. Later elements are ignored,
            // and an empty list makes CollectionsKt.first throw NoSuchElementException.
            case 27: {
                List list = (List) obj;
                return new DerivedSerializer((KSerializer) CollectionsKt.first(list), (byte) 0);
            }
            case 28: {
                List list = (List) obj;
                return new DerivedSerializer((KSerializer) CollectionsKt.first(list), (byte) 1);
            }
            // Any other id returns the argument unchanged, including negative ids and ids above
            // 28.
            default:
                return obj;
        }
    }

    public LambdaDispatcher6(byte caseId) {
        this.caseId = caseId;
    }
}
