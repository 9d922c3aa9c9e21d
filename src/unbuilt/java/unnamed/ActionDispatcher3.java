/*
 * Gathers many unrelated one-argument functions into a single Function1 class, so each instance
 * acts as one lambda chosen by the kind byte fixed at construction. The bodies include formatting
 * a byte as hex, reading fields off chart points, making state copies of a transfer, rewriting
 * flags and serializer registrations on a holder, and registering a batch of Koin singletons in a
 * module. The final kind field is the only state, so an instance always runs the same body.
 * Callers must pass an argument of the type the chosen branch casts to, or the call fails with
 * ClassCastException.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import com.walletconnect.android.internal.common.di.AndroidCommonDITags;
import com.walletconnect.android.internal.common.signing.cacao.CacaoKt;
import com.walletconnect.android.push.notifications.DecryptMessageUseCaseInterface;
import com.walletconnect.foundation.crypto.data.repository.ClientIdJwtRepository;
import com.walletconnect.sign.engine.use_case.calls.ApproveSessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ApproveSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.EmitEventUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ExtendSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.FormatAuthenticateMessageUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetListOfVerifyContextsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetPairingsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetSessionsUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.GetVerifyContextByIdUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.PairUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.PingUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.ProposeSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionAuthenticateUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionRequestUseCaseInterface;
import com.walletconnect.sign.engine.use_case.calls.SessionUpdateUseCaseInterface;
import com.walletconnect.sign.json_rpc.domain.GetPendingRequestsUseCaseByTopicInterface;
import com.walletconnect.sign.json_rpc.domain.GetPendingSessionRequestByTopicUseCaseInterface;
import com.peldevex.core.ComposableFragment;
import com.peldevex.tonkeeper.ui.screen.card.CardBridge;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class ActionDispatcher3 implements Function1 {

    // Selects which of the bundled function bodies invoke() runs.
    public final byte kind;

    /**
     * Any byte is accepted. Values 0 to 28 each select their own branch, and every other value,
     * negative bytes included, runs the default branch, which acts as kind 29.
     */
    public ActionDispatcher3(byte b) {
        this.kind = b;
    }

    /**
     * Each branch casts obj to its own expected type. Most then call getClass(), whose only effect
     * here is to throw NullPointerException for a null argument. Kinds 4, 19, 24 and 25 skip that
     * check and handle null in their own way, as noted at each.
     */
    @Override
    public final Object invoke(Object obj) {
        ByteArrayBuilder asTreeNode;
        // Only kind 24 uses these two locals. They sit before the switch because all cases share
        // one scope, and byteArrayBuilder starts as null so that the read in kind 24's condition
        // is definitely assigned on both paths.
        ByteArrayBuilder byteArrayBuilder = null;
        switch (this.kind) {
            // A null check and nothing else: a non-null Boolean is ignored and Unit is returned.
            // Kinds 6, 7 and 23 follow the same pattern, with Boolean or Long.
            case 0:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 1:
                // Formats one byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives "ff", 10 gives "0a" and 127 gives "7f". Copying
                // the one-element array has no effect on the output.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            // Identical to kind 1, so the two kinds can be swapped without changing the output.
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                // Sends the chart event with a fixed 0 as the second argument and hands Unit back,
                // so callers get no result from the send.
                AnalyticsSender.send((ChartAnalyticsEvent) obj, 0);
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) obj;
                // A null Pair returns null instead of throwing. Otherwise the second element is
                // returned, cast to ApduOptions, and any other second type throws
                // ClassCastException.
                if (pair != null) {
                    return (ApduOptions) pair.getSecond();
                }
                return null;
            case 5:
                ((Throwable) obj).getClass();
                // Returns the throwable's cause, which is null when the throwable was created
                // without one.
                return ((Throwable) obj).getCause();
            case 6:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 7:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 8:
                ((Stream) obj).getClass();
                // Maps the stream through a Logger3 of kind 24 and wraps the mapped stream in a
                // ChartDataHolder. Kind 26 below has the same shape with different types.
                return new ChartDataHolder(Stream.transform((Stream) obj, new Logger3((byte) 24)));
            // Changes the holder in place. The five flags are written first, secondFlag to false
            // and the other four to true, and then the holder's priceStream is rebuilt. A null
            // holder throws before anything is written.
            case 9:
                ((MutableFlagHolder) obj).getClass();
                ((MutableFlagHolder) obj).secondFlag = false;
                ((MutableFlagHolder) obj).thirdFlag = true;
                ((MutableFlagHolder) obj).fourthFlag = true;
                ((MutableFlagHolder) obj).firstFlag = true;
                ((MutableFlagHolder) obj).fifthFlag = true;
                MutableFlagHolder mutableFlagHolder = (MutableFlagHolder) obj;
                PerpsPriceStream other = mutableFlagHolder.priceStream;
                // A fresh stream gets contextual serializers for the BigInteger and BigDecimal
                // classes, and its copy() is the instance that is merged in below.
                PerpsPriceStream builder = new PerpsPriceStream();
                builder.registerContextualSerializer(Reflection.getOrCreateKotlinClass(BigInteger.class), AmountSerializer.INSTANCE);
                builder.registerContextualSerializer(Reflection.getOrCreateKotlinClass(BigDecimal.class), DecimalSerializer.INSTANCE);
                PerpsPriceStream copy = builder.copy();
                PerpsPriceStream perpsPriceStream = PerpsPriceStreamDefaults.DEFAULT;
                // Null-checks the existing stream. If it is null the method throws here, but the
                // five flag writes above have already happened and stay in place.
                other.getClass();
                PerpsPriceStream builder2 = new PerpsPriceStream();
                // The order of the replays matters. The holder's existing registrations go into
                // builder2 first and the two new ones after, so the merged stream carries both
                // sets, with the new ones applied last.
                other.replayTo(builder2);
                copy.replayTo(builder2);
                // The copy of the merged builder replaces the holder's stream, so the holder does
                // not keep a reference to builder2 itself.
                mutableFlagHolder.priceStream = builder2.copy();
                return Unit.INSTANCE;
            case 10:
                return CacaoKt.a((String) obj);
            case 11:
                ((ValueHolder) obj).getClass();
                return ((ValueHolder) obj).value;
            case 12:
                // Registers 25 singletons in the given Koin module, each under the root scope
                // qualifier and keyed by one class. Every registration follows the same five
                // steps: build a BeanDefinition with the class, an optional name, a factory
                // function, the Singleton kind and no secondary types; register it; queue it for
                // eager creation if the module asks for that; wrap it in a KoinDefinition; then
                // move on to the next.
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                module.getClass();
                // The factory functions come from two dispatcher classes, each picked by a kind
                // byte. FunctionDispatcher4 covers kinds 0 to 15 and KoinFactoryDispatcher covers
                // kinds 21 to 29, and neither is used in numeric order here.
                FunctionDispatcher4 functionDispatcher4 = new FunctionDispatcher4((byte) 1);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                // The trailing 64 is the Kotlin default-argument mask, with bit 6 set. It marks
                // the seventh argument, passed as null, so that the constructor's default is used
                // for it; the final null fills the marker slot.
                SingleInstanceFactory factory = StringConcat.registerSingle(new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProposeSessionUseCaseInterface.class), null, functionDispatcher4, kind, EmptyList.INSTANCE, null, 64, null), module);
                // A module declared with createdAtStart gets each factory queued for eager
                // creation. In any other module the singleton is built the first time it is looked
                // up.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                // The KoinDefinition is constructed but not kept; nothing in this method holds a
                // reference to it.
                new KoinDefinition(module, factory);
                // KoinFactoryDispatcher kind 23 supplies the factory for the session-authenticate
                // binding, and kind 29 on the next binding does the same for the pair binding.
                KoinFactoryDispatcher koinFactoryDispatcher = new KoinFactoryDispatcher((byte) 23);
                SingleInstanceFactory factory1 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionAuthenticateUseCaseInterface.class), null, koinFactoryDispatcher, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new KoinDefinition(module, factory1);
                KoinFactoryDispatcher koinFactoryDispatcher2 = new KoinFactoryDispatcher((byte) 29);
                SingleInstanceFactory factory2 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PairUseCaseInterface.class), null, koinFactoryDispatcher2, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition(module, factory2);
                FunctionDispatcher4 functionDispatcher42 = new FunctionDispatcher4((byte) 0);
                SingleInstanceFactory factory3 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApproveSessionUseCaseInterface.class), null, functionDispatcher42, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition(module, factory3);
                FunctionDispatcher4 functionDispatcher43 = new FunctionDispatcher4((byte) 2);
                SingleInstanceFactory factory4 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApproveSessionAuthenticateUseCaseInterface.class), null, functionDispatcher43, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition(module, factory4);
                FunctionDispatcher4 functionDispatcher44 = new FunctionDispatcher4((byte) 3);
                SingleInstanceFactory factory5 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RejectSessionAuthenticateUseCaseInterface.class), null, functionDispatcher44, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition(module, factory5);
                FunctionDispatcher4 functionDispatcher45 = new FunctionDispatcher4((byte) 4);
                SingleInstanceFactory factory6 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RejectSessionUseCaseInterface.class), null, functionDispatcher45, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition(module, factory6);
                FunctionDispatcher4 functionDispatcher46 = new FunctionDispatcher4((byte) 5);
                SingleInstanceFactory factory7 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionUpdateUseCaseInterface.class), null, functionDispatcher46, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition(module, factory7);
                FunctionDispatcher4 functionDispatcher47 = new FunctionDispatcher4((byte) 6);
                SingleInstanceFactory factory8 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRequestUseCaseInterface.class), null, functionDispatcher47, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition(module, factory8);
                FunctionDispatcher4 functionDispatcher48 = new FunctionDispatcher4((byte) 7);
                SingleInstanceFactory factory9 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RespondSessionRequestUseCaseInterface.class), null, functionDispatcher48, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new KoinDefinition(module, factory9);
                // DecryptMessageUseCaseInterface is the only binding in this batch with a named
                // qualifier. A lookup for it must pass the same DECRYPT_SIGN_MESSAGE name, while
                // the others resolve by type alone.
                Qualifier named = QualifierKt.named(AndroidCommonDITags.DECRYPT_SIGN_MESSAGE);
                FunctionDispatcher4 functionDispatcher49 = new FunctionDispatcher4((byte) 8);
                SingleInstanceFactory factory10 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DecryptMessageUseCaseInterface.class), named, functionDispatcher49, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new KoinDefinition(module, factory10);
                FunctionDispatcher4 functionDispatcher410 = new FunctionDispatcher4((byte) 9);
                SingleInstanceFactory factory11 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PingUseCaseInterface.class), null, functionDispatcher410, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new KoinDefinition(module, factory11);
                FunctionDispatcher4 functionDispatcher411 = new FunctionDispatcher4((byte) 10);
                SingleInstanceFactory factory12 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmitEventUseCaseInterface.class), null, functionDispatcher411, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory12);
                }
                new KoinDefinition(module, factory12);
                FunctionDispatcher4 functionDispatcher412 = new FunctionDispatcher4((byte) 11);
                SingleInstanceFactory factory13 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExtendSessionUseCaseInterface.class), null, functionDispatcher412, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory13);
                }
                new KoinDefinition(module, factory13);
                FunctionDispatcher4 functionDispatcher413 = new FunctionDispatcher4((byte) 12);
                SingleInstanceFactory factory14 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisconnectSessionUseCaseInterface.class), null, functionDispatcher413, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory14);
                }
                new KoinDefinition(module, factory14);
                FunctionDispatcher4 functionDispatcher414 = new FunctionDispatcher4((byte) 13);
                SingleInstanceFactory factory15 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSessionsUseCaseInterface.class), null, functionDispatcher414, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory15);
                }
                new KoinDefinition(module, factory15);
                FunctionDispatcher4 functionDispatcher415 = new FunctionDispatcher4((byte) 14);
                SingleInstanceFactory factory16 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPairingsUseCaseInterface.class), null, functionDispatcher415, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory16);
                }
                new KoinDefinition(module, factory16);
                FunctionDispatcher4 functionDispatcher416 = new FunctionDispatcher4((byte) 15);
                // RequestCache and SessionRequestStore are bound by their concrete classes, not by
                // an interface as most of the other bindings are, so lookups must ask for exactly
                // those classes.
                SingleInstanceFactory factory17 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestCache.class), null, functionDispatcher416, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory17);
                }
                new KoinDefinition(module, factory17);
                KoinFactoryDispatcher koinFactoryDispatcher3 = new KoinFactoryDispatcher((byte) 21);
                SingleInstanceFactory factory18 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRequestStore.class), null, koinFactoryDispatcher3, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory18);
                }
                new KoinDefinition(module, factory18);
                KoinFactoryDispatcher koinFactoryDispatcher4 = new KoinFactoryDispatcher((byte) 22);
                SingleInstanceFactory factory19 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPendingRequestsUseCaseByTopicInterface.class), null, koinFactoryDispatcher4, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory19);
                }
                new KoinDefinition(module, factory19);
                KoinFactoryDispatcher koinFactoryDispatcher5 = new KoinFactoryDispatcher((byte) 24);
                SingleInstanceFactory factory20 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPendingSessionRequestByTopicUseCaseInterface.class), null, koinFactoryDispatcher5, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory20);
                }
                new KoinDefinition(module, factory20);
                KoinFactoryDispatcher koinFactoryDispatcher6 = new KoinFactoryDispatcher((byte) 25);
                SingleInstanceFactory factory21 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSessionProposalsUseCaseInterface.class), null, koinFactoryDispatcher6, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory21);
                }
                new KoinDefinition(module, factory21);
                KoinFactoryDispatcher koinFactoryDispatcher7 = new KoinFactoryDispatcher((byte) 26);
                SingleInstanceFactory factory22 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetVerifyContextByIdUseCaseInterface.class), null, koinFactoryDispatcher7, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory22);
                }
                new KoinDefinition(module, factory22);
                KoinFactoryDispatcher koinFactoryDispatcher8 = new KoinFactoryDispatcher((byte) 27);
                SingleInstanceFactory factory23 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetListOfVerifyContextsUseCaseInterface.class), null, koinFactoryDispatcher8, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory23);
                }
                new KoinDefinition(module, factory23);
                KoinFactoryDispatcher koinFactoryDispatcher9 = new KoinFactoryDispatcher((byte) 28);
                SingleInstanceFactory factory24 = StringConcat.registerSingle(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FormatAuthenticateMessageUseCaseInterface.class), null, koinFactoryDispatcher9, kind, EmptyList.INSTANCE, null, 64, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory24);
                }
                new KoinDefinition(module, factory24);
                // Returns Unit once all 25 registrations are done. An exception in any step stops
                // the rest, and the calls already made before it are not undone.
                return Unit.INSTANCE;
            case 13:
                return CardBridge.parse((String) obj);
            // The length is taken from the value field after the null check and returned boxed as
            // an Integer, for example 5 for a five-character value.
            case 14:
                ((BodyType) obj).getClass();
                return Integer.valueOf(((BodyType) obj).value.length());
            case 15:
                ((ChartPoint) obj).getClass();
                // True only when the point equals the EMPTY sentinel. The check uses equals, not
                // identity, so a separately built point with the same contents also counts as
                // empty.
                return Boolean.valueOf(((ChartPoint) obj).equals(ChartPoint.EMPTY));
            case 16:
                ((ChartPoint) obj).getClass();
                // Returns the point's price field as it is, after the null check.
                return ((ChartPoint) obj).price;
            case 17:
                ((ChartPoint) obj).getClass();
                // Same test as kind 15.
                return Boolean.valueOf(((ChartPoint) obj).equals(ChartPoint.EMPTY));
            case 18:
                ((ChartPoint) obj).getClass();
                // Same as kind 16.
                return ((ChartPoint) obj).price;
            case 19:
                // Ignores the argument completely, so even null is accepted and Unit comes back.
                return Unit.INSTANCE;
            case 20:
                ((ViewNode2) obj).getClass();
                // The null check uses the ViewNode2 type, but the cast here is to ViewNodeElement,
                // so the argument has to be both. The node is disabled and then invalidated, and
                // the result is always false.
                ViewNodeElement node = (ViewNodeElement) obj;
                node.enabled = false;
                ViewNodeUpdater.invalidate(node);
                return Boolean.FALSE;
            case 21:
                return ClientIdJwtRepository.a((String) obj);
            case 22:
                ((Float) obj).getClass();
                // Reading ComposableFragment.$stable initializes that class if it has not been
                // initialized yet. The result is 0.0f whatever the input float is.
                int stable = ComposableFragment.$stable;
                return Float.valueOf(0.0f);
            case 23:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 24:
                // A null argument fails the instanceof test, so it is accepted silently and only
                // Unit is returned.
                SettingsDefaults2 settingsDefaults2 = (SettingsDefaults2) obj;
                if (settingsDefaults2 instanceof ByteArrayBuilder) {
                    byteArrayBuilder = (ByteArrayBuilder) settingsDefaults2;
                    asTreeNode = byteArrayBuilder;
                } else {
                    asTreeNode = null;
                }
                // Only a ByteArrayBuilder whose isDeactivated is true is reported, and the message
                // includes the node's toString. Every other input passes without output, and Unit
                // is returned on every path.
                if (asTreeNode != null && byteArrayBuilder.isDeactivated) {
                    DebugLog.report("Apply is called on deactivated node " + settingsDefaults2);
                }
                return Unit.INSTANCE;
            case 25:
                // True for any element that is not an ExcludedCoroutineElement. Null also yields
                // true, because instanceof is false for null.
                return Boolean.valueOf(!(((CoroutineElement) obj) instanceof ExcludedCoroutineElement));
            case 26:
                ((Stream) obj).getClass();
                // Same shape as kind 8, but the mapping is a CoroutineUtils of kind 2 and the
                // result is wrapped in a ProviderHolder2.
                return new ProviderHolder2(Stream.transform((Stream) obj, new CoroutineUtils((byte) 2)));
            case 27:
                ((ReadyTransfer) obj).getClass();
                // Returns a copy of the transfer with its LoadState set to Idle and leaves the
                // original unchanged. This branch passes a different default mask than kind 28 and
                // the default branch, which share one mask.
                return ReadyTransfer.copy$default((ReadyTransfer) obj, null, null, null, LoadState.Idle, null, null, null, 8306687);
            case 28:
                ((ReadyTransfer) obj).getClass();
                // Same copy as kind 27, but with LoadState.Loading and the mask that the default
                // branch also uses.
                return ReadyTransfer.copy$default((ReadyTransfer) obj, null, null, null, LoadState.Loading, null, null, null, 8372223);
            default:
                ((ReadyTransfer) obj).getClass();
                // Runs for kind 29 and for every byte outside 0 to 28, giving a copy with
                // LoadState.Success.
                return ReadyTransfer.copy$default((ReadyTransfer) obj, null, null, null, LoadState.Success, null, null, null, 8372223);
        }
    }
}
