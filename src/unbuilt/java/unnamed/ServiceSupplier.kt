package unnamed

import io.garvora.models.NftItem
import io.garvora.models.NftItems
import io.garvora.models.NftPurchaseAction
import kotlinx.coroutines.sync.Mutex
import java.time.OffsetDateTime

/**
 * Each kind code returns one lazily built value. Any code that is not listed, including a negative
 * one, gets the last serializer.
 */
public class ServiceSupplier(
    val kind: Byte
): () -> Any?{
    override fun invoke(): Any? {
        return when(this.kind.toInt()) {
            0 -> {
                NftItem.lazyInit()
            }
            1 -> {
                NftItem.ApprovedBy.lazyInit()
            }
            2 -> {
                NftItems.lazyInit()
            }
            3 -> {
                NftPurchaseAction.lazyInit()
            }
            4 -> {
                NftPurchaseAction.AuctionType.lazyInit()
            }
            5 -> {
                // Kinds 5 and 6 both describe NodeType. Kind 6 builds its enum serializer directly
                // with explicit serial names.
                NodeType.serializer()
            }
            6 -> {
                EnumSerializers.createAnnotated(
                    "com.peldevex.chainkit.core.chain.model.Node.Type", NodeType.values(), arrayOf("main", "fallback"), arrayOfNulls<Array<Annotation>>(2)
                )
            }
            7 -> {
                // A new Mutex is created on every call, so callers that need shared locking must
                // keep the instance they get.
                Mutex()
            }
            8 -> {
                // Kinds 8 and 9 read the same system property and differ only in their fallback
                // URL.
                System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888")
            }
            9 -> {
                System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost")
            }
            10 -> {
                SerializerWrapper(ClassSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<Serializer<*>>()), 0)
            }
            11 -> {
                SerializerWrapper(TextSerializer, 0)
            }
            12 -> {
                SerializerWrapper(OfframpPayoutMethodSerializer, 0)
            }
            13 -> {
                SerializerWrapper(RecordSerializer, 0)
            }
            14 -> {
                ClassSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<Serializer<*>>())
            }
            15 -> {
                ClassSerializer(OfframpOrderStatus::class, OfframpOrderStatus.serializer(), emptyArray<Serializer<*>>())
            }
            16 -> {
                ClassSerializer(OffsetDateTime::class, null, emptyArray<Serializer<*>>())
            }
            17 -> {
                ClassSerializer(OffsetDateTime::class, null, emptyArray<Serializer<*>>())
            }
            18 -> {
                EnumSerializers.createAnnotated(
                    "io.exchangeapi.models.OfframpOrderStatus", OfframpOrderStatus.values(), arrayOf("created", "awaiting_funds", "funds_received", "completed", "failed", "cancelled", "expired", "refunded"), arrayOfNulls<Array<Annotation>>(8)
                )
            }
            19 -> {
                ClassSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<Serializer<*>>())
            }
            20 -> {
                SerializerWrapper(EntrySerializer, 0)
            }
            21 -> {
                ClassSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<Serializer<*>>())
            }
            22 -> {
                ClassSerializer(ContextualModel::class, SerializerLookup.nullableOf(ContextualModel.serializer()), emptyArray<Serializer<*>>())
            }
            23 -> {
                ClassSerializer(ContextualRecord::class, SerializerLookup.nullableOf(ContextualRecord.serializer()), emptyArray<Serializer<*>>())
            }
            24 -> {
                ClassSerializer(ContextualRecord::class, ContextualRecord.serializer(), emptyArray<Serializer<*>>())
            }
            25 -> {
                ClassSerializer(ContextualModel::class, ContextualModel.serializer(), emptyArray<Serializer<*>>())
            }
            26 -> {
                ClassSerializer(OffsetDateTime::class, null, emptyArray<Serializer<*>>())
            }
            27 -> {
                SerializerWrapper(OfframpQuoteResultSerializer, 0)
            }
            28 -> {
                SerializerWrapper(OfframpQuoteResultSerializer, 0)
            }
            else -> {
                // This is the nullable variant, so a null value is accepted wherever this
                // serializer is used.
                ClassSerializer(OptionalModel::class, SerializerLookup.nullableOf(OptionalModel.serializer()), emptyArray<Serializer<*>>())
            }
        }
    }
}
