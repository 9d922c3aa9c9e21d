/*
 * Bundles many small callbacks behind one Function1 and picks the branch from a byte fixed at
 * construction. Branches 0–4 and 7 receive a Koin Module and register singleton and factory
 * definitions in the root scope. Branches 5, 6 and 8 receive a BeanDefinition and append one extra
 * type it can be resolved as; branch 0 passes kind 6 to onOptions for exactly this. Branches 14
 * and 15 build enter/exit slide pairs whose offsets come partly from kinds 16 and 18, which negate
 * an integer. The remaining branches are small transforms and setters, and unknown kinds are
 * logged and ignored.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class KoinModuleInitializer implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction; any value outside 0 to
     * 28, including every negative byte, reaches the logging default. Each branch casts the
     * argument to its own expected type, so pairing a kind with the wrong argument fails with
     * ClassCastException.
     */
    public final byte kind;

    public KoinModuleInitializer(byte b) {
        this.kind = b;
    }

    /**
     * Branches that only have side effects return Unit.INSTANCE, which is the value Kotlin callers
     * expect from a Unit-returning function; the other branches return a computed value or the
     * cast argument itself.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Registers two singletons, and the two go through different wiring paths.
                    Module module = (Module) obj;
                    KoinModuleInitializer secondaryTypeBinder = new KoinModuleInitializer((byte) 6);
                    KoinDefinitionFactory2 sendStateDefinition = new KoinDefinitionFactory2((byte) 13);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    // The definition arguments are the root scope qualifier, the primary class, a
                    // null qualifier so the bean is unnamed, the provider instance, the kind and
                    // an empty secondary-type list; the trailing 64 and null are passed as they
                    // stand. The definitions below all use this same argument layout.
                    SingleInstanceFactory factory = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(SendState.class), null, sendStateDefinition,
                            kind, noSecondaryTypes, null, 64, null), module);
                    // Through createSingle, a singleton is queued for creation at start only when
                    // the module itself was declared createdAtStart; otherwise it is built on its
                    // first lookup.
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    // onOptions applies kind 6 to this factory's bean definition, which adds
                    // EventsListener as a secondary type of the SendState singleton.
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory), secondaryTypeBinder);
                    KoinDefinitionDispatcher batteryRepositoryDefinition = new KoinDefinitionDispatcher((byte) 5);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    BeanDefinition definition1 = new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, batteryRepositoryDefinition, kind,
                            noSecondaryTypes, null, 64, null);
                    // The second singleton is wired by hand instead of through createSingle. The
                    // factory is built directly and indexed under its primary type so lookups by
                    // that class find it. It is then queued for creation at start unconditionally,
                    // so it is built at startup even when the module is not eager.
                    SingleInstanceFactory factory1 = new SingleInstanceFactory<>(definition1);
                    module.indexPrimaryType(factory1);
                    module.prepareForCreationAtStart(factory1);
                    new KoinDefinition<>(module, factory1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Module module = (Module) obj;
                    // Uses the same hand-wired pattern as the second half of branch 0: one
                    // singleton, indexed by its type and always queued for creation at start.
                    KoinDispatcher solanaRepositoryDefinition = new KoinDispatcher((byte) 5);
                    StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    BeanDefinition definition = new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(SolanaRepository.class), null, solanaRepositoryDefinition,
                            kind, noSecondaryTypes, null, 64, null);
                    SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
                    module.indexPrimaryType(factory);
                    module.prepareForCreationAtStart(factory);
                    new KoinDefinition<>(module, factory);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Module module = (Module) obj;
                    // Registers one singleton through createSingle, eager only if the module is,
                    // and then completes the registration with
                    // SceneOptions_androidKt.registerDefinition and a null third argument.
                    // Branches 3 and 7 repeat this shape with other providers and types.
                    KoinDefinitionFactory2 intentHandlerDefinition = new KoinDefinitionFactory2((byte) 14);
                    StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    SingleInstanceFactory factory = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(IntentHandler.class), null, intentHandlerDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    SceneOptions_androidKt.registerDefinition(module, factory, null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Module module = (Module) obj;
                    KoinDefinitionFactory2 imageProcessorDefinition = new KoinDefinitionFactory2((byte) 15);
                    StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    SingleInstanceFactory factory = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(ImageProcessor.class), null, imageProcessorDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    SceneOptions_androidKt.registerDefinition(module, factory, null);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Module module = (Module) obj;
                    // Registers ten singletons and seven factories, all unqualified and in the
                    // root scope. The companion, the singleton kind and the empty secondary-type
                    // list are fetched once here and reused by every definition in this branch.
                    KoinSingleProviders eventProcessorDefinition = new KoinSingleProviders((byte) 0);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    SingleInstanceFactory factory = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(EventProcessor.class), null,
                            eventProcessorDefinition, kind, noSecondaryTypes, null, 64, null), module);
                    // Every singleton in this branch repeats this module-level eager guard.
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    // Passing null to onOptions means no option lambda is applied to these
                    // definitions.
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory), null);
                    KoinSingleProviders useCaseDefinition = new KoinSingleProviders((byte) 1);
                    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory1 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier1,
                            Reflection.getOrCreateKotlinClass(DWebViewViewModelUseCase.class), null, useCaseDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory1);
                    }
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory1), null);
                    KoinDefinitionFactory2 requestHandlerDefinition = new KoinDefinitionFactory2((byte) 28);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    // A factory-kind definition yields a new instance on every resolution, so
                    // these go through createFactory and never get the eager guard; only
                    // singletons are prepared for creation at start.
                    Kind factoryKind = Kind.Factory;
                    FactoryInstanceFactory factory2 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(RequestHandler.class), null, requestHandlerDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory2), null);
                    KoinDefinitionFactory2 keystoneHandlerDefinition = new KoinDefinitionFactory2((byte) 29);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory3 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(KeystoneWebHandler.class), null, keystoneHandlerDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory3), null);
                    KoinDispatcher queryIdsHandlerDefinition = new KoinDispatcher((byte) 2);
                    StringQualifier rootScopeQualifier4 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory4 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier4,
                            Reflection.getOrCreateKotlinClass(CustomQueryIdsWebHandler.class), null, queryIdsHandlerDefinition,
                            factoryKind, noSecondaryTypes, null, 64, null), module);
                    new KoinDefinition<>(module, factory4);
                    KoinDefinitionDispatcher backHandlerDefinition = new KoinDefinitionDispatcher((byte) 29);
                    StringQualifier rootScopeQualifier5 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory5 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier5,
                            Reflection.getOrCreateKotlinClass(NavigationBackHandler.class), null, backHandlerDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    new KoinDefinition<>(module, factory5);
                    // The providers in this branch are instances of several classes, each
                    // constructed with its own byte selector. The byte must match the type being
                    // registered, because the provider result is resolved as the primary class
                    // given beside it.
                    KoinSingleProviders pendingEventsDefinition = new KoinSingleProviders((byte) 2);
                    StringQualifier rootScopeQualifier6 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory6 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier6,
                            Reflection.getOrCreateKotlinClass(PendingEvents.class), null, pendingEventsDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory6);
                    }
                    OptionDSLKt.onOptions(new KoinDefinition<>(module, factory6), null);
                    KoinFactoryDispatcher2 requestQueueDefinition = new KoinFactoryDispatcher2((byte) 4);
                    StringQualifier rootScopeQualifier7 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory7 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier7,
                            Reflection.getOrCreateKotlinClass(RequestQueue.class), null, requestQueueDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory7);
                    }
                    new KoinDefinition<>(module, factory7);
                    KoinFactoryDispatcher2 channelPoolDefinition = new KoinFactoryDispatcher2((byte) 8);
                    StringQualifier rootScopeQualifier8 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory8 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier8,
                            Reflection.getOrCreateKotlinClass(GlobalBroadcastChannelPool.class), null, channelPoolDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory8);
                    }
                    new KoinDefinition<>(module, factory8);
                    KoinFactoryDispatcher2 walletEventsDefinition = new KoinFactoryDispatcher2((byte) 11);
                    StringQualifier rootScopeQualifier9 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory9 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier9,
                            Reflection.getOrCreateKotlinClass(WalletEventsManager.class), null, walletEventsDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory9);
                    }
                    new KoinDefinition<>(module, factory9);
                    KoinFactoryDispatcher2 navigationProcessorDefinition = new KoinFactoryDispatcher2((byte) 14);
                    StringQualifier rootScopeQualifier10 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory10 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier10,
                            Reflection.getOrCreateKotlinClass(BrowserNavigationProcessor.class), null, navigationProcessorDefinition,
                            kind, noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory10);
                    }
                    new KoinDefinition<>(module, factory10);
                    KoinFactoryDispatcher2 tabManagerDefinition = new KoinFactoryDispatcher2((byte) 17);
                    StringQualifier rootScopeQualifier11 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory11 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier11,
                            Reflection.getOrCreateKotlinClass(TabManager.class), null, tabManagerDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory11);
                    }
                    new KoinDefinition<>(module, factory11);
                    KoinDispatcher ledgerDataDefinition = new KoinDispatcher((byte) 1);
                    StringQualifier rootScopeQualifier12 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory12 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier12,
                            Reflection.getOrCreateKotlinClass(LedgerRuntimeDataLst2.class), null, ledgerDataDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory12);
                    }
                    new KoinDefinition<>(module, factory12);
                    KoinDispatcher methodHandlerDefinition = new KoinDispatcher((byte) 9);
                    StringQualifier rootScopeQualifier13 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory13 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier13,
                            Reflection.getOrCreateKotlinClass(MethodHandler.class), null, methodHandlerDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    new KoinDefinition<>(module, factory13);
                    KoinDispatcher providerHandlerDefinition = new KoinDispatcher((byte) 16);
                    StringQualifier rootScopeQualifier14 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory14 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier14,
                            Reflection.getOrCreateKotlinClass(ProviderHandler.class), null, providerHandlerDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    new KoinDefinition<>(module, factory14);
                    // The retry handler is a singleton, unlike the factory handlers around it, so
                    // every consumer shares one instance; the refresher after it is a factory
                    // again.
                    KoinDefinitionDispatcher retryHandlerDefinition = new KoinDefinitionDispatcher((byte) 15);
                    StringQualifier rootScopeQualifier15 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory15 = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier15,
                            Reflection.getOrCreateKotlinClass(RetryRequestHandler.class), null, retryHandlerDefinition, kind,
                            noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory15);
                    }
                    new KoinDefinition<>(module, factory15);
                    KoinDefinitionDispatcher refresherDefinition = new KoinDefinitionDispatcher((byte) 24);
                    StringQualifier rootScopeQualifier16 = companion.getRootScopeQualifier();
                    FactoryInstanceFactory factory16 = StringConcat.createFactory(new BeanDefinition<>(rootScopeQualifier16,
                            Reflection.getOrCreateKotlinClass(WebViewRefresher.class), null, refresherDefinition, factoryKind,
                            noSecondaryTypes, null, 64, null), module);
                    new KoinDefinition<>(module, factory16);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Option callback for a bean definition: appends EventsHandler to its
                    // secondary types so the same instance also answers lookups for that type.
                    // CollectionsKt.plus returns a new list and does not drop duplicates, so
                    // applying the callback twice lists the type twice.
                    BeanDefinition definition = (BeanDefinition) obj;
                    definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(),
                            Reflection.getOrCreateKotlinClass(EventsHandler.class)));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Same as kind 5 but adds EventsListener; branch 0 applies it to the SendState
                    // singleton.
                    BeanDefinition definition = (BeanDefinition) obj;
                    definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(),
                            Reflection.getOrCreateKotlinClass(EventsListener.class)));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Module module = (Module) obj;
                    // Same shape as branch 2, here for the insets singleton, with
                    // KoinProviderFunctions kind 10 as its provider.
                    KoinProviderFunctions insetsDefinition = new KoinProviderFunctions((byte) 10);
                    StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyClassList noSecondaryTypes = EmptyClassList.INSTANCE;
                    SingleInstanceFactory factory = StringConcat.createSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(SystemBarsBottomInsets.class), null, insetsDefinition,
                            kind, noSecondaryTypes, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    SceneOptions_androidKt.registerDefinition(module, factory, null);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same as kind 5 but adds EventsObserver.
                    BeanDefinition definition = (BeanDefinition) obj;
                    definition.setSecondaryTypes(CollectionsKt.plus(definition.getSecondaryTypes(),
                            Reflection.getOrCreateKotlinClass(EventsObserver.class)));
                    return Unit.INSTANCE;
                }
            case 9:
                // Identity over the argument: the cast only checks its type, so any other type
                // throws ClassCastException while null passes through.
                return (RequestBuilder) obj;
            case 10:
                {
                    GraphicsLayerState layer = (GraphicsLayerState) obj;
                    // Kinds 10 and 25 are identical: each sets compositing strategy 1 on the layer
                    // it receives.
                    layer.setCompositingStrategy(1);
                    return Unit.INSTANCE;
                }
            case 11:
                // A no-op callback that ignores its argument.
                return Unit.INSTANCE;
            case 12:
            case 13:
                // Kinds 12 and 13 return the same constant and ignore their argument.
                return "chip";
            case 14:
                {
                    // Builds an enter/exit pair of slide transitions, both using the standard
                    // easing and a tween called with 100 and 0. The enter slide takes its offset
                    // from OffsetFunctions kind 4, and the exit slide takes it from this class's
                    // kind 16, which negates what it is given; an input of 300 yields -300.
                    EasingFunction easing = EasingCurves.standard;
                    DurationSpec enterSpec = AnimationSpecs.tween(100, 0, easing, 2);
                    OffsetFunctions enterOffset = new OffsetFunctions((byte) 4);
                    OffsetConverter converter = SlideDefaults.converter;
                    SlideOffset enterSlide = new SlideOffset(enterOffset, (byte) 0);
                    EnterAnimation enter = new EnterAnimation(
                            new TransitionParams(null, new SlideSpec(enterSpec, enterSlide), null, null, null, 125));
                    DurationSpec exitSpec = AnimationSpecs.tween(100, 0, easing, 2);
                    KoinModuleInitializer exitOffset = new KoinModuleInitializer((byte) 16);
                    SlideOffset exitSlide = new SlideOffset(exitOffset, (byte) 2);
                    ExitAnimation exit = new ExitAnimation(
                            new TransitionParams(null, new SlideSpec(exitSpec, exitSlide), null, null, null, 125));
                    return new AnimationPair(enter, exit);
                }
            case 15:
                {
                    EasingFunction easing = EasingCurves.standard;
                    DurationSpec enterSpec = AnimationSpecs.tween(100, 0, easing, 2);
                    // Mirror of kind 14: here the negating kind 18 drives the enter slide and
                    // OffsetFunctions kind 4 drives the exit, so the negated direction is swapped
                    // between enter and exit.
                    KoinModuleInitializer enterOffset = new KoinModuleInitializer((byte) 18);
                    OffsetConverter converter = SlideDefaults.converter;
                    SlideOffset enterSlide = new SlideOffset(enterOffset, (byte) 0);
                    EnterAnimation enter = new EnterAnimation(
                            new TransitionParams(null, new SlideSpec(enterSpec, enterSlide), null, null, null, 125));
                    DurationSpec exitSpec = AnimationSpecs.tween(100, 0, easing, 2);
                    OffsetFunctions exitOffset = new OffsetFunctions((byte) 4);
                    SlideOffset exitSlide = new SlideOffset(exitOffset, (byte) 2);
                    ExitAnimation exit = new ExitAnimation(
                            new TransitionParams(null, new SlideSpec(exitSpec, exitSlide), null, null, null, 125));
                    return new AnimationPair(enter, exit);
                }
            case 16:
                // Kinds 16, 17 and 18 each negate an Integer argument, turning 40 into -40.
                // Integer.MIN_VALUE overflows and comes back unchanged, and a null argument fails
                // on unboxing.
                return -((Integer) obj).intValue();
            case 17:
                return -((Integer) obj).intValue();
            case 18:
                return -((Integer) obj).intValue();
            case 19:
                {
                    // Joins label and value with ": " over the list produced by
                    // ArrayHelpers.nonNullList; for label Fee and value 0.1 the result is Fee:
                    // 0.1. A limit of -1 means no truncation, so the "..." marker is never
                    // applied.
                    String[] parts = new String[2];
                    LabeledValue entry = (LabeledValue) obj;
                    parts[0] = entry.label;
                    parts[1] = entry.value;
                    return CollectionsKt.joinToString(ArrayHelpers.nonNullList(parts), ": ", "", "", -1, "...", null);
                }
            case 20:
                // Returns a new CacheBatchRequest on every call and ignores the argument.
                return new CacheBatchRequest();
            case 21:
                {
                    ToastScheduler scheduler = (ToastScheduler) obj;
                    // Kind 24 sets the same flags as this branch except queueEnabled, which it
                    // leaves at its current value; the assignments are independent, so their order
                    // does not matter.
                    scheduler.dismissOnTap = true;
                    scheduler.replaceCurrent = false;
                    scheduler.queueEnabled = true;
                    scheduler.systemBarsThemed = true;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    String str = (String) obj;
                    // Kinds 22 and 23 upper-case only the first character: fee becomes Fee, and an
                    // empty string is returned as is. A char plus a String concatenates in Java,
                    // so the result is a String. A null argument throws NullPointerException.
                    return str.length() > 0 ? Character.toUpperCase(str.charAt(0)) + str.substring(1) : str;
                }
            case 23:
                {
                    String str = (String) obj;
                    return str.length() > 0 ? Character.toUpperCase(str.charAt(0)) + str.substring(1) : str;
                }
            case 24:
                {
                    ToastScheduler scheduler = (ToastScheduler) obj;
                    scheduler.dismissOnTap = true;
                    scheduler.replaceCurrent = false;
                    scheduler.systemBarsThemed = true;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    GraphicsLayerState layer = (GraphicsLayerState) obj;
                    layer.setCompositingStrategy(1);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ChartAnalyticsEvent chartAnalyticsEvent = (ChartAnalyticsEvent) obj;
                    // Forwards the chart event to AnalyticsSender with 2 as the second argument
                    // and returns Unit whatever the call produces.
                    AnalyticsSender.send(chartAnalyticsEvent, 2);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    IndexRange range = (IndexRange) obj;
                    // Renders start and end between an opening square bracket and a closing
                    // parenthesis, separated by a comma and space.
                    return StringBuilderUtils.concatIntPair(range.start, range.end, "[", ", ", ")");
                }
            case 28:
                // Unwraps the payload carried by a DragEndGuard.
                return ((DragEndGuard) obj).payload;
            default:
                // Any kind without its own branch lands here: the argument is logged with an
                // "Undelivered Event: " prefix, and the call returns Unit instead of failing.
                AppLogger.INSTANCE.debug(SceneOptions_androidKt.withPrefix(obj, "Undelivered Event: "));
                return Unit.INSTANCE;
        }
    }
}
