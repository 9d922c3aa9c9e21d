/*
 * A single Function0 whose type byte, fixed at construction, picks which value invoke builds on
 * each call. The values are enum, list, map and OffsetDateTime serializers, a Compose state, chain
 * sets, maps and orderings, a colour palette, base URL strings, Boolean.TRUE or Unit. Branches
 * that use new build a fresh object on every call, so a caller that needs one shared instance must
 * keep the result itself. Type values with no case fall to the default and give Unit.
 */
package unnamed;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.BundleExtKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;

public final class DependencyFactory2 implements Function0<Object> {
    /**
     * Selects the branch in invoke, so one factory instance always yields the same kind of value.
     */
    public final byte type;

    public DependencyFactory2(byte type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 5 to 7, 20, 21 and 26 to 28 return Unit just like the default, so changing one of
        // them affects only that type.
        switch (this.type) {
            case 0:
                // Invokes the function that emptyState returns and hands back its result, not the
                // function itself.
                return BundleExtKt.emptyState().invoke();
            case 1:
                return StringBuilders.create();
            case 2:
                WalletVariant[] variants = WalletVariant.values();
                // Enum serializer over every WalletVariant constant in declaration order, under
                // the serial name given here.
                return new EnumSerializer("com.peldevex.bus.generated.Events.DepositFlow.DepositFlowProviderMode", variants);
            case 3:
                CoroutineScopeHolder2[] sources = CoroutineScopeHolder2.values();
                // Same pattern as case 2, over the CoroutineScopeHolder2 constants.
                return new EnumSerializer("com.peldevex.bus.generated.Events.DepositFlow.DepositFlowFrom", sources);
            case 4:
                // New Compose state that starts at false; with structural equality, writing an
                // equal Boolean does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return new EmptyConfig();
            case 9:
                // Uses the io.garvora.baseUrl system property when it is set. Case 19 reads the
                // same property, so setting it overrides both fallbacks.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:10000");
            case 10:
                // values() returns a new array on each call, so a caller can modify it without
                // touching the enum.
                return ChainKind.values();
            case 11:
                // Robinhood Chain (MainnetNetwork) stays out: no file gives its chain id.
                return SetsKt.setOf(new CoinNetwork[]{TonMainnet.INSTANCE, MainnetChain.INSTANCE, BitcoinCoinId.INSTANCE, BscTokenGroup.INSTANCE, BaseTokenGroup.INSTANCE, EthereumTokenGroupExtra.INSTANCE, MainnetChain2.INSTANCE, OptimismTokenGroup.INSTANCE, TronChainConfig.INSTANCE, ExtendedWallet.INSTANCE});
            case 12:
                // Single-entry map; a lookup with any other key returns null.
                return MapsKt.mapOf(TuplesKt.to("solana:4sGjMW1sUnHzSxGspuhpqLDx6wiyjNtZ", ExtendedWallet.INSTANCE));
            case 13:
                // Pinned chains first, then every other chain in registry order
                List pinned = CoinOrder.pinnedChains;
                Iterable allChains = (Iterable) WalletRegistry.getWallets();
                ArrayList unpinned = new ArrayList();
                for (Object chain : allChains) {
                    if (!pinned.contains((CoinNetwork) chain)) {
                        unpinned.add(chain);
                    }
                }
                // Example: registry [A, B, C, D] and pinned [C, A] give [C, A, B, D]. Pinned
                // entries keep their own order and are included even when the registry lacks them.
                return CollectionsKt.plus(pinned, unpinned);
            case 14:
                // Maps each chain to its position in the ordered list
                Iterable indexed = CollectionsKt.withIndex((List) CoinOrder.orderedChains.getValue());
                // mapCapacity sizes the map for the element count, or for 10 when the size is
                // unknown, so it does not rehash while filling; 16 is the floor.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap positions = new LinkedHashMap(capacity);
                Iterator it = indexed.iterator();
                while (true) {
                    Iterator iteratorWrapper = it;
                    if (!iteratorWrapper.hasNext()) {
                        // The loop ends only here, after every indexed chain has been stored.
                        return positions;
                    }
                    IndexedValue indexedValue = (IndexedValue) iteratorWrapper.next();
                    int i = indexedValue.getIndex();
                    Pair pair = TuplesKt.to((CoinNetwork) indexedValue.getValue(), Integer.valueOf(i));
                    // Example: ordered [X, Y, Z] gives {X=0, Y=1, Z=2}. If a chain appears twice,
                    // put keeps the later index, but the key stays at its first insertion
                    // position.
                    positions.put(pair.getFirst(), pair.getSecond());
                }
            case 15:
                return new ArrayListSerializer(ValueSerializer.INSTANCE);
            case 16:
                // Decodes into a LinkedHashMap, so key order from the input is kept.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(NodeSerializer.instance));
            case 17:
                // Contextual serializer: the OffsetDateTime serializer is looked up at runtime in
                // the serializers module, with no fallback and no type-argument serializers. Case
                // 18 builds the same thing.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 18:
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(OffsetDateTime.class), null, new KSerializer[0]);
            case 19:
                return System.getProperties().getProperty("io.garvora.baseUrl", "https://api.example.com/tk-perps/public-api/v1");
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Descriptors keyed by the id of their type
                Iterable descriptors = (Iterable) ArrayUtils.asList(new FieldSpec[]{AlphaCoin.INSTANCE, EthereumChainInfo.ETHEREUM, BitcoinAsset.BITCOIN, ArbitrumNetwork.arbitrum, BaseChainType.BASE, BnbSmartChain.BSC, EtaCoin.INSTANCE, ThetaCoin.INSTANCE, RobinhoodExchange.ROBINHOOD, TronToken.instance, LambdaCoin.INSTANCE});
                int descriptorCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(descriptors, 10));
                if (descriptorCapacity < 16) {
                    descriptorCapacity = 16;
                }
                LinkedHashMap byTypeId = new LinkedHashMap(descriptorCapacity);
                for (Object descriptor : descriptors) {
                    // If two descriptors share a type id, the later one replaces the value, but
                    // the key keeps its earlier position.
                    byTypeId.put(((FieldSpec) descriptor).type.value, descriptor);
                }
                return byTypeId;
            case 23:
                // Takes 48 colour arguments; color01 is passed both first and twentieth, so those
                // two slots share one colour.
                return new ColorPalette(AppPalette.color01, AppPalette.color02, AppPalette.color03, AppPalette.color04, AppPalette.color05, AppPalette.color06, AppPalette.color07, AppPalette.color08, AppPalette.color09, AppPalette.color10, AppPalette.color11, AppPalette.color12, AppPalette.color13, AppPalette.color14, AppPalette.color15, AppPalette.color16, AppPalette.color17, AppPalette.color18, AppPalette.color19, AppPalette.color01, AppPalette.color20, AppPalette.color21, AppPalette.color22, AppPalette.color23, AppPalette.color24, AppPalette.color25, AppPalette.color26, AppPalette.color27, AppPalette.color28, AppPalette.color29, AppPalette.color30, AppPalette.color31, AppPalette.color32, AppPalette.color33, AppPalette.color34, AppPalette.color35, AppPalette.color36, AppPalette.color37, AppPalette.color38, AppPalette.color39, AppPalette.color40, AppPalette.color41, AppPalette.color42, AppPalette.color43, AppPalette.color44, AppPalette.color45, AppPalette.color46, AppPalette.color47);
            case 24:
                // Cases 24 and 25 both yield true.
                return Boolean.TRUE;
            case 25:
                return Boolean.TRUE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
