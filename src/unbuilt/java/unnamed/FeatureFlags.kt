/*
 * Gathers unrelated helpers behind one class whose only field, kind, is set by whichever
 * constructor builds an instance and later picks the branch taken by toString and get. The
 * companion holds one fixed instance per listed kind, a shared instance created under lock, and
 * static helpers for network checks, not-null type wrapping, fragment arguments and work tags.
 * Instance methods carry out the implemented interfaces with small conversions, an HTTP client
 * interceptor hook and encoder registration. refreshWallets feeds one network through a wallet
 * processor on the IO dispatcher, and uses isActive both to stop and to reorder networks.
 */
package unnamed
import io.ktor.client.HttpClient

import android.app.Application
import android.graphics.PointF
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.trading.AssetsFragment
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import com.ionspin.kotlin.bignum.integer.BigInteger

class FeatureFlags : Converter, ItemMatcher, Listener, Visitor, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, Mapper, Transformer, Sink, Measurement {

    /**
     * Selects behavior: toString special-cases 12 and 25, get special-cases 27 and 28, and every
     * other value takes their default branches. The Byte constructor stores whatever it is given;
     * the other constructors hard-code 21, 22 or 4.
     */
    @JvmField
    val kind: Byte

    companion object {
        /**
         * Creates the shared instance on the first call and returns that same one afterwards;
         * every call takes lock, so concurrent first calls cannot build two. The literal 3 is an
         * Int, so it resolves to the Int constructor, which sets kind to 4; the result is
         * therefore not THIRD and differs from it in kind.
         */
        @JvmStatic
        fun getInstance(): FeatureFlags = synchronized(lock) {
            if (instance == null) {
                instance = FeatureFlags(3)
            }
            instance!!
        }

        /**
         * Fixed instances built once with the companion, with kinds 1 to 3, 5 to 9 and 26 to 29.
         * None uses 12 or 25, so toString takes its default branch for all of them; only
         * TWENTY_SEVENTH and TWENTY_EIGHTH reach the dedicated branches of get.
         */
        @JvmField val THIRD = FeatureFlags(3.toByte())
        /**
         * Monitor guarding the check-then-set in getInstance; instance is also volatile, so a
         * value published under the lock is visible to threads that read the field directly.
         */
        @JvmField val lock = Any()
        @Volatile @JvmField var instance: FeatureFlags? = null
        @JvmField val DEFAULT = FeatureFlags(1.toByte())
        @JvmField val SECOND = FeatureFlags(2.toByte())
        @JvmField val FIFTH = FeatureFlags(5.toByte())
        @JvmField val SIXTH = FeatureFlags(6.toByte())
        @JvmField val SEVENTH = FeatureFlags(7.toByte())
        @JvmField val EIGHTH = FeatureFlags(8.toByte())
        @JvmField val NINTH = FeatureFlags(9.toByte())
        @JvmField val TWENTY_SIXTH = FeatureFlags(26.toByte())
        @JvmField val TWENTY_SEVENTH = FeatureFlags(27.toByte())
        @JvmField val TWENTY_EIGHTH = FeatureFlags(28.toByte())
        @JvmField val TWENTY_NINTH = FeatureFlags(29.toByte())

        /**
         * Searches ENTRIES in declaration order and returns the first category whose items include
         * one equal to item, so an item listed in two categories maps to the earlier one. If no
         * category holds it, first throws NoSuchElementException rather than returning null.
         */
        @JvmStatic
        fun categoryOf(item: CategoryItem): Category =
            Category.ENTRIES.first { category -> category.items.any { it == item } }

        /**
         * True only when the network is enabled, not expired, has a non-null limit and its usage
         * is at most that limit. Example: with limit 100, usage 100 compares to 0, so the network
         * is active; usage 101 compares above 0, so it is not. A null limit makes the network
         * inactive whatever its usage.
         */
        @JvmStatic
        fun isActive(network: Network): Boolean {
            if (network.enabled && !network.isExpired()) {
                val limit = network.limit.amount()
                if (limit != null && network.usage.amount().compareTo(limit) <= 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns a not-null wrapper around the lower bound of type, or null when the type does
         * not qualify. A type that is already a NotNullTypeModel comes back unchanged; only types
         * whose constructor declares a type parameter, and captured types, are examined further.
         */
        @JvmStatic
        fun wrapNotNull(type: TypeModel, useStrictCheck: Boolean): NotNullTypeModel? {
            if (type is NotNullTypeModel) {
                return type
            }
            type.typeConstructor()
            val applicable: Boolean
            // Any other type, such as one whose constructor declares a class, is not applicable,
            // and the method returns null.
            if (type.typeConstructor().declaration() !is TypeParameterDeclaration && type !is CapturedTypeModel) {
                applicable = false
            } else {
                val declaration = type.typeConstructor().declaration()
                val lazyDeclaration = declaration as? LazyTypeParameterDeclaration
                // A lazy declaration that is not yet initialized counts as applicable without
                // further inspection. Otherwise, strict mode on a type parameter asks
                // NullabilityRules whether the parameter type is nullable; every other case counts
                // as applicable when the lower bound has no not-null supertype under the default
                // checker context and policy.
                applicable = if (lazyDeclaration == null || lazyDeclaration.isInitialized) {
                    if (useStrictCheck && type.typeConstructor().declaration() is TypeParameterDeclaration) {
                        NullabilityRules.isNullableParameterType(type)
                    } else {
                        !SubtypingRules.hasNotNullSupertype(
                            TypeCheckers.DEFAULT.newContext(),
                            TypeBounds.lowerBound(type),
                            SupertypePolicy.DEFAULT
                        )
                    }
                } else {
                    true
                }
            }
            if (applicable) {
                if (type is FlexibleTypeModel) {
                    type.lowerBound.typeConstructor() == type.upperBound.typeConstructor()
                }
                // The wrapper holds the lower bound with nullability removed, so for a flexible
                // type the upper bound is dropped; useStrictCheck is carried into it.
                return NotNullTypeModel(TypeBounds.lowerBound(type).withNullability(false), useStrictCheck)
            }
            return null
        }

        /**
         * Builds a new AssetsFragment and attaches a new Bundle that holds the asset id, preview
         * name, preview image URL and the source's value under four fixed string keys; each call
         * yields a separate fragment and bundle.
         */
        @JvmStatic
        fun newInstance(assetId: String, previewName: String, previewImageUrl: String, source: AssetSource): AssetsFragment {
            val fragment = AssetsFragment()
            val bundle = Bundle()
            bundle.putString("asset_id", assetId)
            bundle.putString("preview_name", previewName)
            bundle.putString("preview_image_url", previewImageUrl)
            bundle.putString("from", source.value)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Covers the case where only the asset id is known: both preview fields are passed blank,
         * and the source is DeepLink.
         */
        @JvmStatic
        fun newDeepLinkInstance(assetId: String): AssetsFragment = newInstance(assetId, "", "", AssetSource.DeepLink)

        // "WM-" followed by at most the first 20 characters of the name.
        @JvmStatic
        fun toWorkTag(name: String): String {
            val length = name.length
            // A capacity of 23 fits the three-character prefix plus the twenty-character cap, so
            // the builder never has to grow.
            val builder = StringBuilder(23)
            builder.append("WM-")
            // Example: the 26-character name "abcdefghijklmnopqrstuvwxyz" yields
            // "WM-abcdefghijklmnopqrst". A name of exactly 20 characters also takes this branch,
            // and its substring is the whole name.
            if (length >= 20) {
                builder.append(name.substring(0, 20))
            } else {
                builder.append(name)
            }
            return builder.toString()
        }
    }

    /**
     * Passes a Bundle result through as a completed task. A bundle that contains the
     * "google.messenger" key is replaced by a null result, and a null input also completes with
     * null. Any input that is not a Bundle fails the cast with ClassCastException.
     */
    override fun process(result: Any?): Task<Any?> {
        val bundle = result as Bundle?
        RpcClient.nextId
        return if (bundle != null && bundle.containsKey("google.messenger")) TaskUtils.forResult(null) else TaskUtils.forResult(bundle)
    }

    /**
     * Adds block as an interceptor of InterceptorPlugin on a client that is already configured.
     * The plugin must have been installed in the client config first, or the lookup below throws.
     */
    override fun installPlugin(client: HttpClient, block: PluginBlock) {
        val interceptor = block as ComposeLambda
        val plugin = InterceptorPlugin.descriptor
        val scope = PluginKeys.INSTALLED
        // Reads the client's registry of installed plugins from its attributes. If the registry is
        // absent or holds no entry for the plugin key, the elvis branch throws
        // IllegalStateException, naming the plugin, before anything is added.
        val bridge = client.attributes.getOrNull(PluginKeys.INSTALLED) as Mutex2?
        val config = bridge?.getOrNull(InterceptorPlugin.key) ?: throw IllegalStateException("Plugin $plugin is not installed. Consider using `install(${InterceptorPlugin.key})` in client config first.")
        val data = config as InterceptorPlugin
        val wrapper = SuspendCallWrapper(interceptor, client, null, 1.toByte())
        val engine = data.interceptors
        engine.add(wrapper)
    }

    /**
     * Returns a new array holding bs from offset up to offset + length and leaves bs untouched.
     * Example: bs [1, 2, 3, 4] with offset 1 and length 2 gives [2, 3]. An end past the size of bs
     * pads the copy with zeros. A negative offset, an offset beyond the size or a negative length
     * throws, and a null bs throws NullPointerException.
     */
    override fun arrayToString(bs: ByteArray?, offset: Int, length: Int): ByteArray {
        val bytes = Arrays.copyOfRange(bs, offset, offset + length)
        return bytes
    }

    /**
     * Accepts every pairing: neither argument is examined, and a null declaration also matches.
     */
    override fun matchesStrict(node: DeclarationNode, declaration: FunctionDeclaration?): Boolean = true

    /**
     * Copies x and y into a new Android PointF; index does not affect the result.
     */
    override fun convert(point: Point2, index: Int): PointF = PointF(point.x, point.y)

    override fun map(input: SaveInput): SaveResult {
        val saveId = input.saveId
        val createdAt = input.createdAt
        val creators = input.creators
        val name = input.name
        val fields = input.fields
        val result = SavedEntry(saveId, createdAt, creators, name, fields)
        return result
    }

    /**
     * Registers one encoder per model class, mostly in per-feature groups of Options, Result,
     * Stats, Event, Info, Error and Latency types, with RpcMessage registered among them. Every
     * call passes the encoder's INSTANCE rather than a new object.
     */
    fun registerEncoders(config: EncoderConfig) {
        config.registerEncoder(ParsedConfig::class.java, ParsedConfigEncoder.INSTANCE)
        config.registerEncoder(BarcodeOptions::class.java, BarcodeOptionsEncoder.INSTANCE)
        config.registerEncoder(BarcodeResult::class.java, BarcodeResultEncoder.INSTANCE)
        config.registerEncoder(BarcodeStats::class.java, BarcodeStatsEncoder.INSTANCE)
        config.registerEncoder(BarcodeEvent::class.java, BarcodeEventEncoder.INSTANCE)
        config.registerEncoder(BarcodeInfo::class.java, BarcodeInfoEncoder.INSTANCE)
        config.registerEncoder(BarcodeError::class.java, BarcodeErrorEncoder.INSTANCE)
        config.registerEncoder(BarcodeLatency::class.java, BarcodeLatencyEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionOptions::class.java, FaceDetectionOptionsEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionResult::class.java, FaceDetectionResultEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionStats::class.java, FaceDetectionStatsEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionEvent::class.java, FaceDetectionEventEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionInfo::class.java, FaceDetectionInfoEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionError::class.java, FaceDetectionErrorEncoder.INSTANCE)
        config.registerEncoder(FaceDetectionLatency::class.java, FaceDetectionLatencyEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionOptions::class.java, TextRecognitionOptionsEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionResult::class.java, TextRecognitionResultEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionStats::class.java, TextRecognitionStatsEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionEvent::class.java, TextRecognitionEventEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionInfo::class.java, TextRecognitionInfoEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionError::class.java, TextRecognitionErrorEncoder.INSTANCE)
        config.registerEncoder(TextRecognitionLatency::class.java, TextRecognitionLatencyEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionOptions::class.java, PoseDetectionOptionsEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionResult::class.java, PoseDetectionResultEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionStats::class.java, PoseDetectionStatsEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionEvent::class.java, PoseDetectionEventEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionInfo::class.java, PoseDetectionInfoEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionError::class.java, PoseDetectionErrorEncoder.INSTANCE)
        config.registerEncoder(PoseDetectionLatency::class.java, PoseDetectionLatencyEncoder.INSTANCE)
        config.registerEncoder(SegmentationOptions::class.java, SegmentationOptionsEncoder.INSTANCE)
        config.registerEncoder(SegmentationResult::class.java, SegmentationResultEncoder.INSTANCE)
        config.registerEncoder(SegmentationStats::class.java, SegmentationStatsEncoder.INSTANCE)
        config.registerEncoder(SegmentationEvent::class.java, SegmentationEventEncoder.INSTANCE)
        config.registerEncoder(SegmentationInfo::class.java, SegmentationInfoEncoder.INSTANCE)
        config.registerEncoder(SegmentationError::class.java, SegmentationErrorEncoder.INSTANCE)
        config.registerEncoder(SegmentationLatency::class.java, SegmentationLatencyEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingOptions::class.java, ImageLabelingOptionsEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingResult::class.java, ImageLabelingResultEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingStats::class.java, ImageLabelingStatsEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingEvent::class.java, ImageLabelingEventEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingInfo::class.java, ImageLabelingInfoEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingError::class.java, ImageLabelingErrorEncoder.INSTANCE)
        config.registerEncoder(ImageLabelingLatency::class.java, ImageLabelingLatencyEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionOptions::class.java, ObjectDetectionOptionsEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionResult::class.java, ObjectDetectionResultEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionStats::class.java, ObjectDetectionStatsEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionEvent::class.java, ObjectDetectionEventEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionInfo::class.java, ObjectDetectionInfoEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionError::class.java, ObjectDetectionErrorEncoder.INSTANCE)
        config.registerEncoder(ObjectDetectionLatency::class.java, ObjectDetectionLatencyEncoder.INSTANCE)
        config.registerEncoder(TranslationOptions::class.java, TranslationOptionsEncoder.INSTANCE)
        config.registerEncoder(TranslationResult::class.java, TranslationResultEncoder.INSTANCE)
        config.registerEncoder(TranslationStats::class.java, TranslationStatsEncoder.INSTANCE)
        config.registerEncoder(TranslationEvent::class.java, TranslationEventEncoder.INSTANCE)
        config.registerEncoder(TranslationInfo::class.java, TranslationInfoEncoder.INSTANCE)
        config.registerEncoder(TranslationError::class.java, TranslationErrorEncoder.INSTANCE)
        config.registerEncoder(TranslationLatency::class.java, TranslationLatencyEncoder.INSTANCE)
        config.registerEncoder(LanguageIdOptions::class.java, LanguageIdOptionsEncoder.INSTANCE)
        config.registerEncoder(LanguageIdResult::class.java, LanguageIdResultEncoder.INSTANCE)
        config.registerEncoder(LanguageIdStats::class.java, LanguageIdStatsEncoder.INSTANCE)
        config.registerEncoder(LanguageIdEvent::class.java, LanguageIdEventEncoder.INSTANCE)
        config.registerEncoder(LanguageIdInfo::class.java, LanguageIdInfoEncoder.INSTANCE)
        config.registerEncoder(LanguageIdError::class.java, LanguageIdErrorEncoder.INSTANCE)
        config.registerEncoder(LanguageIdLatency::class.java, LanguageIdLatencyEncoder.INSTANCE)
        config.registerEncoder(SmartReplyOptions::class.java, SmartReplyOptionsEncoder.INSTANCE)
        config.registerEncoder(SmartReplyResult::class.java, SmartReplyResultEncoder.INSTANCE)
        config.registerEncoder(SmartReplyStats::class.java, SmartReplyStatsEncoder.INSTANCE)
        config.registerEncoder(SmartReplyEvent::class.java, SmartReplyEventEncoder.INSTANCE)
        config.registerEncoder(SmartReplyInfo::class.java, SmartReplyInfoEncoder.INSTANCE)
        config.registerEncoder(SmartReplyError::class.java, SmartReplyErrorEncoder.INSTANCE)
        config.registerEncoder(SmartReplyLatency::class.java, SmartReplyLatencyEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionOptions::class.java, EntityExtractionOptionsEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionResult::class.java, EntityExtractionResultEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionStats::class.java, EntityExtractionStatsEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionEvent::class.java, EntityExtractionEventEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionInfo::class.java, EntityExtractionInfoEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionError::class.java, EntityExtractionErrorEncoder.INSTANCE)
        config.registerEncoder(EntityExtractionLatency::class.java, EntityExtractionLatencyEncoder.INSTANCE)
        config.registerEncoder(DigitalInkOptions::class.java, DigitalInkOptionsEncoder.INSTANCE)
        config.registerEncoder(DigitalInkResult::class.java, DigitalInkResultEncoder.INSTANCE)
        config.registerEncoder(DigitalInkStats::class.java, DigitalInkStatsEncoder.INSTANCE)
        config.registerEncoder(DigitalInkEvent::class.java, DigitalInkEventEncoder.INSTANCE)
        config.registerEncoder(DigitalInkInfo::class.java, DigitalInkInfoEncoder.INSTANCE)
        config.registerEncoder(DigitalInkError::class.java, DigitalInkErrorEncoder.INSTANCE)
        config.registerEncoder(DigitalInkLatency::class.java, DigitalInkLatencyEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerOptions::class.java, DocumentScannerOptionsEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerResult::class.java, DocumentScannerResultEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerStats::class.java, DocumentScannerStatsEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerEvent::class.java, DocumentScannerEventEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerInfo::class.java, DocumentScannerInfoEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerError::class.java, DocumentScannerErrorEncoder.INSTANCE)
        config.registerEncoder(DocumentScannerLatency::class.java, DocumentScannerLatencyEncoder.INSTANCE)
        config.registerEncoder(FaceMeshOptions::class.java, FaceMeshOptionsEncoder.INSTANCE)
        config.registerEncoder(FaceMeshResult::class.java, FaceMeshResultEncoder.INSTANCE)
        config.registerEncoder(FaceMeshStats::class.java, FaceMeshStatsEncoder.INSTANCE)
        config.registerEncoder(FaceMeshEvent::class.java, FaceMeshEventEncoder.INSTANCE)
        config.registerEncoder(FaceMeshInfo::class.java, FaceMeshInfoEncoder.INSTANCE)
        config.registerEncoder(FaceMeshError::class.java, FaceMeshErrorEncoder.INSTANCE)
        config.registerEncoder(FaceMeshLatency::class.java, FaceMeshLatencyEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationOptions::class.java, SubjectSegmentationOptionsEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationResult::class.java, SubjectSegmentationResultEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationStats::class.java, SubjectSegmentationStatsEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationEvent::class.java, SubjectSegmentationEventEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationInfo::class.java, SubjectSegmentationInfoEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationError::class.java, SubjectSegmentationErrorEncoder.INSTANCE)
        config.registerEncoder(RpcMessage::class.java, RpcMessageEncoder.INSTANCE)
        config.registerEncoder(SubjectSegmentationLatency::class.java, SubjectSegmentationLatencyEncoder.INSTANCE)
        config.registerEncoder(CustomModelOptions::class.java, CustomModelOptionsEncoder.INSTANCE)
        config.registerEncoder(CustomModelResult::class.java, CustomModelResultEncoder.INSTANCE)
        config.registerEncoder(CustomModelStats::class.java, CustomModelStatsEncoder.INSTANCE)
        config.registerEncoder(CustomModelEvent::class.java, CustomModelEventEncoder.INSTANCE)
        config.registerEncoder(CustomModelInfo::class.java, CustomModelInfoEncoder.INSTANCE)
        config.registerEncoder(CustomModelError::class.java, CustomModelErrorEncoder.INSTANCE)
        config.registerEncoder(CustomModelLatency::class.java, CustomModelLatencyEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadOptions::class.java, ModelDownloadOptionsEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadResult::class.java, ModelDownloadResultEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadStats::class.java, ModelDownloadStatsEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadEvent::class.java, ModelDownloadEventEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadInfo::class.java, ModelDownloadInfoEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadError::class.java, ModelDownloadErrorEncoder.INSTANCE)
        config.registerEncoder(ModelDownloadLatency::class.java, ModelDownloadLatencyEncoder.INSTANCE)
        config.registerEncoder(ModelLoadOptions::class.java, ModelLoadOptionsEncoder.INSTANCE)
        config.registerEncoder(ModelLoadResult::class.java, ModelLoadResultEncoder.INSTANCE)
        config.registerEncoder(ModelLoadStats::class.java, ModelLoadStatsEncoder.INSTANCE)
        config.registerEncoder(ModelLoadEvent::class.java, ModelLoadEventEncoder.INSTANCE)
        config.registerEncoder(ModelLoadInfo::class.java, ModelLoadInfoEncoder.INSTANCE)
        config.registerEncoder(ModelLoadError::class.java, ModelLoadErrorEncoder.INSTANCE)
        config.registerEncoder(ModelLoadLatency::class.java, ModelLoadLatencyEncoder.INSTANCE)
        config.registerEncoder(AccelerationOptions::class.java, AccelerationOptionsEncoder.INSTANCE)
        config.registerEncoder(AccelerationResult::class.java, AccelerationResultEncoder.INSTANCE)
        config.registerEncoder(AccelerationStats::class.java, AccelerationStatsEncoder.INSTANCE)
        config.registerEncoder(AccelerationEvent::class.java, AccelerationEventEncoder.INSTANCE)
        config.registerEncoder(AccelerationInfo::class.java, AccelerationInfoEncoder.INSTANCE)
        config.registerEncoder(AccelerationError::class.java, AccelerationErrorEncoder.INSTANCE)
        config.registerEncoder(AccelerationLatency::class.java, AccelerationLatencyEncoder.INSTANCE)
        config.registerEncoder(PipelineOptions::class.java, PipelineOptionsEncoder.INSTANCE)
        config.registerEncoder(PipelineResult::class.java, PipelineResultEncoder.INSTANCE)
        config.registerEncoder(PipelineStats::class.java, PipelineStatsEncoder.INSTANCE)
        config.registerEncoder(PipelineEvent::class.java, PipelineEventEncoder.INSTANCE)
        config.registerEncoder(PipelineInfo::class.java, PipelineInfoEncoder.INSTANCE)
        config.registerEncoder(PipelineError::class.java, PipelineErrorEncoder.INSTANCE)
    }

    /**
     * Repeatedly hands the network that matches networkId to the wallet's processor and returns
     * the final store state. The loop runs at most as many times as initialState had networks. It
     * ends early on a missing wallet context or network, or when the network is unsupported,
     * inactive or already the selected one.
     */
    suspend fun refreshWallets(initialState: ChainStore, networkId: String): Any {
        var state = initialState
        // The bound is fixed up front from initialState, so reordering networks inside the loop
        // never changes how many passes run.
        val count = initialState.networks.size
        var index = 0
        while (index < count) {
            val current = state
            // With no wallet context the current state is returned, and with no network for
            // networkId the latest state is returned. Both are the same object here, since current
            // was just set to state.
            val wallet = current.walletContext ?: return current
            val network = current.findNetwork(networkId) ?: return state
            // Unlike the returns above, break still reaches the final return of state. If
            // findNetwork yields the copy disabled on an earlier pass, isActive is false for it,
            // and the loop stops here.
            if (!network.isSupported() || !isActive(network) || network.id() == state.selectedId) break
            val processor = wallet.processor as Processor
            val walletEntity = wallet.wallet as WalletEntity
            val account = wallet.account as AccountWithDetails
            val tokenAmount = wallet.amount as BigInteger
            // Uses the wallet's asset list when present, otherwise a one-element list holding its
            // default asset. Each cast here throws ClassCastException if the wallet context holds
            // a different type.
            val assets = wallet.assets as List<*>? ?: listOf(wallet.defaultAsset as TransferRequest2)
            val crossChainTxs = wallet.hashesByNetwork as Map<String, *>
            // The transaction hash is looked up by the network's id and is null when the map has
            // no entry for it.
            val txHash = crossChainTxs[network.id()] as String?

            val updated = withContext(Dispatchers2.IO_DISPATCHER) {
                processor.run(txHash, network, account, tokenAmount, current, walletEntity, assets)
            } as ChainStore?
            state = updated ?: run {
                // Disable the processed network and keep active networks first.
                val networks = current.networks.map { if (it.id() == network.id()) it.copy(enabled = false) else it }
                // partition keeps the original order within each group: with A active, B disabled
                // and C active, the new order is A, C, B.
                val (active, inactive) = networks.partition { isActive(it) }
                current.copy(networks = active + inactive)
            }
            // Counts one pass whether the processor returned a new store, which replaces state
            // unchanged, or the network was disabled instead.
            index += 1
        }
        return state
    }

    /**
     * Kind 12 returns a fixed name, kind 25 builds a label from hashCode, and every other kind
     * uses the inherited toString.
     */
    override fun toString(): String = when (kind.toInt()) {
        12 -> "CompositionErrorContext"
        25 -> {
            val hash = hashCode()
            Caip2Utils.checkRadix(16)
            // The hash is printed in base 16, so 255 becomes "ff", and a negative hash keeps a
            // leading minus sign. The part in angle brackets is the display name looked up for
            // Application.
            val idx = Integer.toString(hash, 16)
            "CreationExtras.Key@$idx<${KotlinClassLookup.INSTANCE.classOf(Application::class.java).displayName()}>"
        }
        else -> super.toString()
    }

    /**
     * Stores kind 21, so instances built from JSON take the default branches of toString and get.
     */
    constructor(json: JSONObject) {
        kind = 21
        json.optString("billingPeriod")
        json.optString("priceCurrencyCode")
        json.optString("formattedPrice")
        json.optLong("priceAmountMicros")
        json.optInt("recurrenceMode")
        json.optInt("billingCycleCount")
    }

    /**
     * The only constructor that keeps the caller's kind; all the companion constants use it.
     */
    constructor(kind: Byte) { this.kind = kind }

    /**
     * Stores kind 22, which takes the default branches; neither argument is kept.
     */
    constructor(descriptor: StoreDescriptor?, options: StoreOptions) {
        kind = 22
        StoreDescriptor.DEFAULT_NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Ignores value and always stores kind 4, which is why the instance created by getInstance has
     * kind 4.
     */
    constructor(value: Int) { kind = 4 }

    /**
     * Returns a flag value chosen by kind: a Boolean for 27, and an Int for 28 and every other
     * kind. Each branch calls get on its loader's ready before creating the flag, so the flag is
     * only read after that call returns.
     */
    override fun get(): Any = when (kind.toInt()) {
        27 -> {
            BooleanFlagLoader.ready.get()
            val value = BooleanFlagFactory.INSTANCE.create("45771837", 10, false).get() as Boolean
            value
        }
        28 -> {
            FlagRegistry.ENTRIES
            // The Long flag value is narrowed with toInt, which keeps only the low 32 bits when
            // the value lies outside Int range; the branch above does the same.
            LongFlagLoader.ready.get()
            (LongFlagFactory.INSTANCE.create(10L, 12, "45776281").get() as Long).toInt()
        }
        else -> {
            FlagRegistry.ENTRIES
            LongFlagLoader.ready.get()
            (LongFlagFactory.INSTANCE.create(50L, 50, "45784435").get() as Long).toInt()
        }
    }
}
