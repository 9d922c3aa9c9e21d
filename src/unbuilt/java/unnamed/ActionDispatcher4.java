/*
 * Turns a navigation key into a screen entry. invoke tests the key against a fixed list of key
 * types in order, builds the matching composable handler from the captured store, callbacks,
 * strings and MutableState values, and wraps it in a q3c together with the key. The same state
 * objects go to several handlers, so screens built by one dispatcher share that state. A key of
 * none of the listed types goes to KotlinIntrinsics.failWithValue with an "Unknown key: " message.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionDispatcher4 implements Function1 {
    public final String tag;
    public final String prefix;
    public final String keyName;
    public final String suffix;
    public final MutableState firstFlow;
    public final MutableState secondFlow;
    public final MutableState thirdFlow;
    public final MutableState fourthFlow;
    public final MutableState sixthFlow;
    public final MutableState fifthFlow;
    public final Function1 mapper;
    public final RestrictionChecker config;
    public final Function1 transform;
    public final Function0 factory;
    public final Function0 defaultProvider;
    public final Function0 fallback;
    public final Function1 onLoad;
    /**
     * Passed to the handler of every key type.
     */
    public final CameraFrame store;

    public ActionDispatcher4(CameraFrame store, Function1 onLoad, Function0 fallbackFactory, Function0 defaultProvider,
                      MutableState firstFlow, MutableState secondFlow, Function1 mapper, String tag,
                      RestrictionChecker config, Function1 transform, MutableState thirdFlow, MutableState fourthFlow,
                      MutableState fifthFlow, MutableState sixthFlow, String prefix, Function0 fallback,
                      String keyName, String suffix) {
        this.store = store;
        this.onLoad = onLoad;
        // The fallbackFactory argument is stored in defaultProvider and the defaultProvider
        // argument in factory; the ProvidersKey branch passes defaultProvider before factory.
        this.defaultProvider = fallbackFactory;
        this.factory = defaultProvider;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.mapper = mapper;
        this.tag = tag;
        this.config = config;
        this.transform = transform;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.fifthFlow = fifthFlow;
        this.sixthFlow = sixthFlow;
        this.prefix = prefix;
        this.fallback = fallback;
        this.keyName = keyName;
        this.suffix = suffix;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavKey key = (NavKey) obj;
        // getClass throws NullPointerException for a null key before any type check runs.
        key.getClass();
        // Checks run top to bottom and the first matching type wins, so a key that matches two of
        // these types is handled by the earlier branch.
        if (key instanceof ProvidersKey) {
            Function0 defaultProvider = this.defaultProvider;
            Function0 factory = this.factory;
            // ComposableContent, ComposeLambdaHolder, KeyedScreenLambda and
            // ViewModelComposableLambda are each built in two branches with different argument
            // lists.
            ComposableContent handler = new ComposableContent(this.store, this.onLoad, defaultProvider, factory, this.firstFlow, key, this.secondFlow);
            // Each branch passes its own fixed integer key to composableLambdaInstance and marks
            // the lambda as tracked; every branch fills the other q3c slots with null and 6.
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(891419132, true, handler), 6);
        }
        if (key instanceof StoreKey) {
            KeyedScreenLambda handler = new KeyedScreenLambda(this.store, key);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-885894861, true, handler), 6);
        }
        if (key instanceof FirstFlowKey) {
            ComposeLambda12 handler = new ComposeLambda12(key, this.store, this.firstFlow, (byte) 24);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(1649712564, true, handler), 6);
        }
        if (key instanceof TaggedKey) {
            String tag = this.tag;
            ViewModelComposableLambda handler = new ViewModelComposableLambda(this.store, key, this.mapper, tag, this.secondFlow);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-109647307, true, handler), 6);
        }
        if (key instanceof StoreModeKey) {
            // Same handler class as the StoreKey branch, but built with a byte of 2 and with the
            // key before the store.
            KeyedScreenLambda handler = new KeyedScreenLambda((byte) 2, key, this.store);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-1869007178, true, handler), 6);
        }
        if (key instanceof ConfigKey) {
            RestrictionChecker config = this.config;
            Function1 transform = this.transform;
            MutableState thirdFlow = this.thirdFlow;
            // Only branch that receives the RestrictionChecker and the transform function.
            ComposeLambdaHolder handler = new ComposeLambdaHolder(key, this.store, config, this.firstFlow, transform, thirdFlow, (byte) 6);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(666600247, true, handler), 6);
        }
        if (key instanceof MultiFlowKey) {
            ComposableContent handler = new ComposableContent(key, this.store, this.onLoad, this.thirdFlow, this.fourthFlow,
                    this.fifthFlow, this.sixthFlow, (byte) 6);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-1092759624, true, handler), 6);
        }
        if (key instanceof PrefixKey) {
            String prefix = this.prefix;
            // Same handler class as the TaggedKey branch, with prefix and thirdFlow in place of
            // tag and secondFlow, and the key before the store.
            ViewModelComposableLambda handler = new ViewModelComposableLambda(key, this.store, this.mapper, prefix, this.thirdFlow);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(1442847801, true, handler), 6);
        }
        if (key instanceof OnLoadFlowsKey) {
            ComposeLambdaHolder handler = new ComposeLambdaHolder(key, this.store, this.onLoad, this.fourthFlow,
                    this.sixthFlow, fifthFlow, (byte) 7);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-316512070, true, handler), 6);
        }
        if (key instanceof SingleFlowKey) {
            FlowScreenLambda handler = new FlowScreenLambda(key, this.store, this.onLoad, this.sixthFlow, (byte) 15);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-2075871941, true, handler), 6);
        }
        if (key instanceof FallbackKey) {
            // Only branch that uses fallback, keyName and suffix; it also gets the mapper and
            // three of the flows.
            ScreenContentLambda7 handler = new ScreenContentLambda7(key, this.fallback, this.store, this.mapper, this.keyName,
                    this.suffix, this.fifthFlow, this.sixthFlow, this.fourthFlow);
            return new q3c(key, null, ComposableLambdaKt.composableLambdaInstance(-923290407, true, handler), 6);
        }
        // null is returned only if failWithValue returns normally.
        KotlinIntrinsics.failWithValue(key, "Unknown key: ");
        return null;
    }
}
