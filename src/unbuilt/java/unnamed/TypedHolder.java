/*
 * Wraps one untyped value whose meaning is set by the type byte that each constructor chooses, and
 * exposes many unrelated views over it. These views are a multi-valued string map (addValue,
 * setSingleValue, dispatchEvent, getValues), a locked HashMap cache and a ConcurrentHashMap
 * get-or-create, a ViewStyleConfig filled from a TypedArray, a MeasurementService facade, a Parcel
 * codec and an HttpClient request helper. Each method that reads value casts it to the class it
 * expects, so it only works on a holder built by the matching constructor. Protobuf-style size
 * helpers and abstract writer methods for subclasses sit alongside.
 */
package unnamed;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.HttpClient;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import okio.ByteString;
import kotlinx.serialization.encoding.Decoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.os.Parcel;

import com.peldevex.tonkeeper.AppDelegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TypedHolder implements TypedReceiver, KeyframeSource, AnnotationHolder, EventDispatcher, MeasurementScope {

    /**
     * Tag fixed at construction; the byte constructor switches on it to build value, and toString
     * prints the list form only for tag 3.
     */
    public final byte type;
    /**
     * Payload whose class depends on the constructor used; a method cast for another class throws
     * ClassCastException, and the (byte, boolean) constructor leaves it null.
     */
    public Object value;
    
    public TypedHolder(Object value, byte type){
        this.type = type;
        this.value = value;
    }
    
    /**
     * Builds a fresh default value for the tag: 8 gives a HashMap, 12 a ViewStyleConfig, 13 a
     * TripleConfig with its three default fields copied in, 15 a Compose mutable state holding
     * false and 16 a ConcurrentHashMap. Every other tag gets a lazy value whose initializer is a
     * DispatchingInvoker for this holder with code 18.
     */
    public TypedHolder(byte type) {
        this.type = type;
        switch(type){
            case 8: {
                this.value = new HashMap();
                return;
            }
            case 12: {
                this.value = new ViewStyleConfig();
                return;
            }
            case 13: {
                TripleConfig config = new TripleConfig();
                config.first = TripleConfig.DEFAULT_FIRST;
                config.second = TripleConfig.DEFAULT_SECOND;
                config.third = TripleConfig.DEFAULT_THIRD;
                this.value = config;
                return;
            }
            case 15: {
                // Under the structural equality policy, writing a value equal to the current one
                // is not treated as a change by the snapshot system.
                this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return;
            }
            case 16: {
                this.value = new ConcurrentHashMap();
                return;
            }
            default: {
                // Kotlin's lazy defers the invoker until the value is first read, so nothing runs
                // during construction, and in its default synchronized mode it runs at most once.
                this.value = LazyKt.lazy(new DispatchingInvoker(this, (byte) 18));
                return;
            }
        }
    }
    
    /**
     * The name argument is ignored; the holder gets tag 9 and a new empty RectF.
     */
    public TypedHolder(String name) {
        this.type = (byte) 9;
        this.value = new RectF();
    }

    public TypedHolder(HttpClient config) {
        this.type = (byte) 10;
        // Calling getClass on an argument is the null check used throughout this class: a null
        // reference throws NullPointerException before anything is stored.
        config.getClass();
        this.value = config;
    }

    /**
     * Tag 2; a null argument makes reportAnnotatedNull(0) throw IllegalArgumentException naming
     * parameter annotations, so value is never set to null here.
     */
    public TypedHolder(WalletContext annotations) {
        this.type = (byte) 2;
        if (annotations == null) {
            reportAnnotatedNull(0);
        }
        this.value = annotations;
    }

    /**
     * Tag 1; a null type makes reportReceiverNull(0) throw IllegalArgumentException naming
     * receiverType.
     */
    public TypedHolder(KotlinTypeRef type) {
        this.type = (byte) 1;
        if (type == null) {
            reportReceiverNull(0);
        }
        this.value = type;
    }

    /**
     * Tag 17; this service backs getLogger, getFrameHolder, getContext, getTimeline, getProvider
     * and flushChannel.
     */
    public TypedHolder(MeasurementService service) {
        this.type = (byte) 17;
        ComposeUtils9.checkNotNull(service);
        this.value = service;
    }

    /**
     * Tag 14; readParcelValue decodes with this codec and writeValueTo encodes with it.
     */
    public TypedHolder(ComposedInterface codec) {
        this.type = (byte) 14;
        codec.getClass();
        this.value = codec;
    }

    /**
     * Only the tag is set; modifiableList is ignored and value keeps its default null until the
     * public field is assigned.
     */
    public TypedHolder(byte type, boolean modifiableList) {
        this.type = type;
    }
    
    /**
     * Tag 6; value holds the codec's capabilities for the given mime type.
     */
    public TypedHolder(MediaCodecInfo codecInfo, String mime) {
        this.type = (byte) 6;
        codecInfo.getClass();
        mime.getClass();
        // A RuntimeException from the capability lookup is wrapped in a MediaCodecException whose
        // message ends with the mime, and rethrow lets it propagate.
        try {
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mime);
            codecCapabilities.getClass();
            this.value = codecCapabilities;
        } catch (RuntimeException e) {
            // rethrown without a throws clause on the constructor
            throw rethrow(new MediaCodecException("Unable to get CodecCapabilities for mime: ".concat(mime), e));
        }
    }

    /**
     * Size of a length-delimited field: the tag size, plus the varint size of the byte count, plus
     * the bytes themselves.
     */
    public static int computeBytesSize(int fieldNumber, ByteBuffer2 bytes) {
        int tagSize = computeTagSize(fieldNumber);
        int size = bytes.size();
        return computeVarint32Size(size) + size + tagSize;
    }

    /**
     * Zigzag example: -1 gives (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2 and -2 gives (-1) ^ (-4) = 3, so
     * small negatives map to small non-negative values.
     */
    public static int computeSInt32Size(int i) {
        // zigzag-encodes the value before sizing it
        return computeVarint32Size(i >> 31 ^ i << 1);
    }

    /**
     * The field number is shifted left three bits to leave room for the wire type in the low bits,
     * so field 1 is sized as the value 8.
     */
    public static int computeTagSize(int i) {
        return computeVarint32Size(i << 3);
    }

    /**
     * The byte count comes from VarintMath.bitCost; the unsigned shift drops the low six bits of
     * its result.
     */
    public static int computeVarint32Size(int i) {
        int a = VarintMath.bitCost(i, 9, 352);
        return a >>> 6;
    }

    /**
     * Same zigzag mapping on 64 bits; for example -3 gives (-1) ^ (-6) = 5.
     */
    public static int computeSInt64Size(long j) {
        // zigzag-encodes the value before sizing it
        return computeVarint64Size(j >> 63 ^ j << 1);
    }

    /**
     * Same scheme as the 32-bit version, through VarintMath.bitCostLong.
     */
    public static int computeVarint64Size(long j) {
        int c = VarintMath.bitCostLong(9, 640, j);
        return c >>> 6;
    }

    /**
     * Always throws. Codes 1 and 2 describe a null return from getType or getOriginal of
     * AbstractReceiverValue and throw IllegalStateException. Any other code, such as 0, fills the
     * three slots with receiverType, the AbstractReceiverValue path and <init>, and throws
     * IllegalArgumentException.
     */
    public static void reportReceiverNull(int i) {
        String format = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            args[0] = "receiverType";
        }
        if (i != 1) {
            if (i != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "getType";
        }
        if (i != 1 && i != 2) {
            args[2] = "<init>";
        }
        format = String.format(format, args);
        throw (i == 1 || i == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * Appends to the list for name, creating it on first use; both arguments must be non-null, and
     * value passes checkValue before anything is stored.
     */
    public void addValue(String name, String value) {
        name.getClass();
        value.getClass();
        checkValue(value);
        getOrCreateList(name).add(value);
    }

    /**
     * Exactly zero space left returns quietly; a negative count reports too much written and a
     * positive one too little, both through Logger3.illegalState. The base spaceLeftBase throws
     * UnsupportedOperationException, so this check needs an override of it.
     */
    public void checkFullyWritten() {
        if (spaceLeftBase() <= 0) {
            if (spaceLeftBase() < 0) {
                Logger3.illegalState("Wrote more data than expected.");
                return;
            } else {
                return;
            }
        }
        Logger3.illegalState("Did not write as much data as expected.");
    }

    /**
     * Run by getOrCreateList before a new key is stored; here it only rejects null.
     */
    public void checkKey(String key) {
        key.getClass();
    }

    /**
     * Same three-way check as checkFullyWritten, but driven by spaceLeftUnchecked.
     */
    public void checkSpaceFullyUsed() {
        if (spaceLeftUnchecked() <= 0) {
            if (spaceLeftUnchecked() < 0) {
                Logger3.illegalState("Wrote more data than expected.");
                return;
            } else {
                return;
            }
        }
        Logger3.illegalState("Did not write as much data as expected.");
    }

    /**
     * Run on each value before addValue, setSingleValue or dispatchEvent stores it; here it only
     * rejects null.
     */
    public void checkValue(String value) {
        value.getClass();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public List asList() {
        return (List) this.value;
    }

    /**
     * A null value makes reportAnnotatedNull(1) throw IllegalStateException describing a null
     * return from getAnnotations.
     */
    @Override
    public WalletContext getAnnotations() {
        WalletContext annotations = (WalletContext) this.value;
        if (annotations == null) {
            reportAnnotatedNull(1);
        }
        return annotations;
    }

    /**
     * A null value makes reportReceiverNull(1) throw IllegalStateException describing a null
     * return from getType.
     */
    @Override
    public KotlinTypeRef getType() {
        KotlinTypeRef type = (KotlinTypeRef) this.value;
        if (type == null) {
            reportReceiverNull(1);
        }
        return type;
    }

    /**
     * Fills the config's colors and radii arrays in place, so each needs at least four slots, and
     * returns the same config.
     */
    public ViewStyleConfig computeGradientStops() {
        ViewStyleConfig config = (ViewStyleConfig) this.value;
        boolean shadowEnabled = config.shadowEnabled;
        int[] colors = config.colors;
        // Without shadowEnabled, shadowColor (whose alpha setStartAlpha sets) sits at both ends
        // with activeIndex in the middle; with it, the colours run from activeIndex to
        // shadowColor.
        if (!shadowEnabled) {
            colors[0] = config.shadowColor;
            colors[1] = config.activeIndex;
            colors[2] = config.activeIndex;
            colors[3] = config.shadowColor;
        } else {
            colors[0] = config.activeIndex;
            colors[1] = config.activeIndex;
            colors[2] = config.shadowColor;
            colors[3] = config.shadowColor;
        }
        float[] radii = config.radii;
        // Stops are centred on 0.5 when shadowEnabled is false: shadowDy 0.5 and shadowSpread 0.2
        // give 0.15, 0.2495, 0.7505 and 0.85. When it is true they run from 0 to 1, and the same
        // values give 0, 0.5, 0.7 and 1.
        if (!shadowEnabled) {
            radii[0] = Math.max((1.0f - config.shadowDy - config.shadowSpread) / 2.0f, 0.0f);
            radii[1] = Math.max((1.0f - config.shadowDy - 0.001f) / 2.0f, 0.0f);
            radii[2] = Math.min((config.shadowDy + 1.0f + 0.001f) / 2.0f, 1.0f);
            radii[3] = Math.min((config.shadowDy + 1.0f + config.shadowSpread) / 2.0f, 1.0f);
        } else {
            radii[0] = 0.0f;
            radii[1] = Math.min(config.shadowDy, 1.0f);
            radii[2] = Math.min(config.shadowDy + config.shadowSpread, 1.0f);
            radii[3] = 1.0f;
        }
        return config;
    }

    /**
     * Copies each attribute the array holds into the ViewStyleConfig, leaves the rest unchanged
     * and returns self(). A negative delay, dropoff, width, height, intensity or ratio is passed
     * to Logger3 or FloatChecks, and then null is returned. In that case attributes checked later
     * are not applied, while earlier ones already are.
     */
    public TypedHolder applyAttributes(TypedArray array) {
        ViewStyleConfig config = (ViewStyleConfig) this.value;
        if (array.hasValue(3)) {
            config.clipToChildren = array.getBoolean(3, config.clipToChildren);
        }
        if (array.hasValue(0)) {
            config.autoStart = array.getBoolean(0, config.autoStart);
        }
        if (array.hasValue(1)) {
            // Alpha values go through setStartAlpha and setEndAlpha, which clamp them to 0..1.
            setStartAlpha(array.getFloat(1, 0.3f));
        }
        if (array.hasValue(11)) {
            setEndAlpha(array.getFloat(11, 1.0f));
        }
        if (array.hasValue(7)) {
            // A negative duration is handled inside setDuration, whose null result is ignored
            // here, so processing goes on.
            setDuration(array.getInt(7, (int) config.duration));
        }
        if (array.hasValue(14)) {
            config.repeatCount = array.getInt(14, config.repeatCount);
        }
        if (array.hasValue(15)) {
            // Read as an int and widened to long before the sign check; the current long value is
            // narrowed to int only to serve as the default.
            long repeatDelay = array.getInt(15, (int) config.repeatDelay);
            if (repeatDelay < 0L) {
                Logger3.illegalArgument(Helpers.appendLong(repeatDelay, "Given a negative repeat delay: "));
                return null;
            }
            config.repeatDelay = repeatDelay;
        }
        if (array.hasValue(16)) {
            config.repeatMode = array.getInt(16, config.repeatMode);
        }
        if (array.hasValue(18)) {
            long startDelay = array.getInt(18, (int) config.startDelay);
            if (startDelay < 0L) {
                Logger3.illegalArgument(Helpers.appendLong(startDelay, "Given a negative start delay: "));
                return null;
            }
            config.startDelay = startDelay;
        }
        if (array.hasValue(5)) {
            // Only 1, 2 and 3 are kept as given; any other number, for example 7, becomes type 0.
            int state = array.getInt(5, config.animationState);
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        setType(0);
                    } else {
                        setType(3);
                    }
                } else {
                    setType(2);
                }
            } else {
                setType(1);
            }
        }
        if (array.hasValue(17)) {
            // Only an integer of exactly 1 turns shadowEnabled on; 0, 2 or any other value turns
            // it off.
            if (array.getInt(17, config.shadowEnabled ? 1 : 0) != 1) {
                config.shadowEnabled = false;
            } else {
                config.shadowEnabled = true;
            }
        }
        if (array.hasValue(6)) {
            float dropoff = array.getFloat(6, config.shadowSpread);
            if (dropoff < 0.0f) {
                FloatChecks.invalidValue("Given invalid dropoff value: ", dropoff);
                return null;
            }
            config.shadowSpread = dropoff;
        }
        if (array.hasValue(9)) {
            // getDimensionPixelSize converts the dimension to whole pixels.
            int width = array.getDimensionPixelSize(9, config.fixedWidth);
            if (width < 0) {
                Logger3.illegalArgument(IntHelpers.appendInt(width, "Given invalid width: "));
                return null;
            }
            config.fixedWidth = width;
        }
        if (array.hasValue(8)) {
            int height = array.getDimensionPixelSize(8, config.fixedHeight);
            if (height < 0) {
                Logger3.illegalArgument(IntHelpers.appendInt(height, "Given invalid height: "));
                return null;
            }
            config.fixedHeight = height;
        }
        if (array.hasValue(13)) {
            float intensity = array.getFloat(13, config.shadowDy);
            if (intensity < 0.0f) {
                FloatChecks.invalidValue("Given invalid intensity value: ", intensity);
                return null;
            }
            config.shadowDy = intensity;
        }
        if (array.hasValue(20)) {
            float widthRatio = array.getFloat(20, config.widthRatio);
            if (widthRatio < 0.0f) {
                FloatChecks.invalidValue("Given invalid width ratio: ", widthRatio);
                return null;
            }
            config.widthRatio = widthRatio;
        }
        if (array.hasValue(10)) {
            float heightRatio = array.getFloat(10, config.heightRatio);
            if (heightRatio < 0.0f) {
                FloatChecks.invalidValue("Given invalid height ratio: ", heightRatio);
                return null;
            }
            config.heightRatio = heightRatio;
        }
        if (array.hasValue(19)) {
            // Tilt is stored without a range check, so negative values are accepted.
            config.tilt = array.getFloat(19, config.tilt);
        }
        return self();
    }

    public abstract void writeRawByte(int value) throws IOException;

    public abstract void writeRawBytes(byte[] bytes, int length) throws IOException;

    public abstract void writeSFixed32Pair(int fieldNumber, int value) throws IOException;

    public abstract void writeStringWithTag(int fieldNumber, String value) throws IOException;

    /**
     * Called by getOrComputeCached while it holds the map's lock, so a slow implementation also
     * holds up every other lookup on the same holder.
     */
    public abstract Object computeCached(Object key);

    /**
     * Called by getOrCreateValue on each miss, so under contention it can run more than once for
     * one key, with only one result kept.
     */
    public abstract Object createValueHolder();

    /**
     * Returns the live list for name. On a miss it creates an empty ArrayList, runs checkKey and
     * only then stores the list, so a key that checkKey rejects leaves the map unchanged.
     */
    public List getOrCreateList(String name) {
        Map map = (Map) this.value;
        List existing = (List) map.get(name);
        if (existing == null) {
            List list = new ArrayList();
            checkKey(name);
            map.put(name, list);
            return list;
        }
        return existing;
    }

    /**
     * The whole check, compute and store runs under the HashMap's own lock, so callers of this
     * method compute a key once while its entry stays. containsKey, not a null test, decides a
     * hit, so a null result is cached too.
     */
    public Object getOrComputeCached(Object key) {
        Object cached;
        synchronized ((HashMap) this.value) {
            if (!((HashMap) this.value).containsKey(key)) {
                cached = computeCached(key);
                ((HashMap) this.value).put(key, cached);
            } else {
                cached = ((HashMap) this.value).get(key);
            }
        }
        return cached;
    }

    /**
     * The logger is passed through MeasurementService.ensureInitialized before it is returned;
     * getFrameHolder and flushChannel do the same with frameHolder.
     */
    @Override
    public AppLogger2 getLogger() {
        MeasurementService service = (MeasurementService) this.value;
        AppLogger2 logger = service.logger;
        MeasurementService.ensureInitialized(logger);
        return logger;
    }

    @Override
    public FrameHolder getFrameHolder() {
        MeasurementService service = (MeasurementService) this.value;
        FrameHolder frameHolder = service.frameHolder;
        MeasurementService.ensureInitialized(frameHolder);
        return frameHolder;
    }

    /**
     * Unlike getLogger, this getter and the next two return the service's field directly, without
     * ensureInitialized.
     */
    @Override
    public Context getContext() {
        return ((MeasurementService) this.value).context;
    }

    @Override
    public CollectionRepository getTimeline() {
        return ((MeasurementService) this.value).collectionRepository;
    }

    @Override
    public ConfigFlag getProvider() {
        return ((MeasurementService) this.value).configFlag;
    }

    /**
     * Returns null both when name has no list and when its list is empty.
     */
    public String getFirstValue(String name) {
        List list = getValues(name);
        return list != null ? (String) CollectionsKt.firstOrNull(list) : null;
    }

    /**
     * The flag that isEarnEnabled checks; a subclass can override this to check another one.
     */
    public FeatureFlag getFeatureFlag() {
        return FeatureFlag.IS_EARN_ENABLED;
    }

    /**
     * Read-only view of the map's entries: later map changes show through it, but the entries and
     * their value lists are not wrapped by it.
     */
    @Override
    public Set<Map.Entry<String, List<String>>> getEventNames() {
        Set<Map.Entry<String, List<String>>> entrySet = ((Map) this.value).entrySet();
        entrySet.getClass();
        Set<Map.Entry<String, List<String>>> unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    /**
     * The fast path returns a holder already in the map. On a miss it builds a candidate and
     * publishes it with putIfAbsent; if another caller stored first, that holder is returned and
     * the candidate is dropped. Only the caller whose candidate was stored walks nameResolver and
     * calls markAt on every index whose name equals FieldNames.DEFAULT.
     */
    public Object getOrCreateValue(CacheKey key, AbiTypes nameResolver) {
        Object holder;
        Object result;
        ConcurrentHashMap map;
        int count;
        map = (ConcurrentHashMap) this.value;
        holder = map.get(key);
        if (holder != null) {
            return holder;
        }
        result = createValueHolder();
        holder = map.putIfAbsent(key, result);
        if(holder == null){
            count = nameResolver.size();

            for(int i = 0; i < count; ++i) {
                if(FieldNames.DEFAULT.equals(nameResolver.nameAt(i))) {
                    nameResolver.markAt(i);
                }
            }
        }
        else{
            return holder;
        }
        return result;
    }

    public void flushChannel() {
        MeasurementService service = (MeasurementService) this.value;
        FrameHolder frameHolder = service.frameHolder;
        MeasurementService.ensureInitialized(frameHolder);
        frameHolder.flushChannel();
    }

    /**
     * Returns the stored list itself, or null for an unknown name, so a caller's changes go
     * straight into the holder.
     */
    public List<String> getValues(String name) {
        name.getClass();
        return (List) ((Map) this.value).get(name);
    }

    /**
     * Both base spaceLeft versions always throw UnsupportedOperationException; checkSpaceFullyUsed
     * and checkFullyWritten complete only where a subclass overrides them.
     */
    public int spaceLeftUnchecked() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public int spaceLeftBase() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Boxed form of isEarnEnabled.
     */
    public Boolean getEarnEnabledBoxed() {
        return isEarnEnabled();
    }

    /**
     * The answer comes from AppFeatureManager.isEnabled for whatever flag getFeatureFlag returns.
     */
    public boolean isEarnEnabled() {
        AppDelegate app = AppFeatureManager.app;
        return AppFeatureManager.isEnabled(getFeatureFlag());
    }

    /**
     * Aims a new request at buildNodeUrl(network) and lets function1 configure it. It then sets
     * bodyType back to DEFAULT, so the block's choice of body type does not survive, and executes
     * the request on the stored HttpClient as a suspending call tied to continuation. Because the
     * URL is applied before function1 runs, the block can still change it.
     */
    public Object invokeWithNodeUrl(CoinNetwork network, Function1 function1, Continuation continuation) {
        HttpClient httpClientConfig = (HttpClient) this.value;
        String nodeUrl = buildNodeUrl(network);
        HttpRequestBuilder request = new HttpRequestBuilder();
        BodyType bodyType = BodyType.DEFAULT;
        request.setBodyType(bodyType);
        RequestKey requestKey = RequestKeys.DEFAULT_KEY;
        UrlUtils.applyUrl(request.getUrl(), nodeUrl);
        function1.invoke(request);
        request.bodyType = bodyType;
        return new io.ktor.client.statement.HttpStatement(request, httpClientConfig).execute(continuation);
    }

    /**
     * True for no keyframes, or for exactly one that reports isConstant(); two or more give false
     * even if each is constant.
     */
    @Override
    public boolean isEmptyOrSingleTrue() {
        List list = (List) this.value;
        return list.isEmpty() || (list.size() == 1 && ((AnimationKeyframe) list.get(0)).isConstant());
    }

    public void onUnbind() {
    }

    /**
     * Reads a ByteString from the parcel, parses its bytes with BocReader and decodes the first
     * parsed element with the stored codec. When the parcel yields no ByteString, Logger3 reports
     * it and null is returned.
     */
    public Object readParcelValue(Parcel parcel) {
        parcel.getClass();
        ComposedInterface decoder = (ComposedInterface) this.value;
        ByteString bytes = ParcelBytes.read(parcel);
        if (bytes != null) {
            return decoder.fromByteString((ByteString2) BocReader.read(bytes.toByteArray()).get(0));
        }
        Logger3.illegalArgument("Required value was null.");
        return null;
    }

    /**
     * Replaces every value for name with just this one while keeping the same list object, so
     * references already handed out see the change.
     */
    public void setSingleValue(String name, String value) {
        value.getClass();
        checkValue(value);
        List list = getOrCreateList(name);
        list.clear();
        list.add(value);
    }

    /**
     * Clamps f to 0..1, scales by 255 with truncation and puts the result in the top byte of
     * shadowColor, keeping its low 24 bits. For example, f = 0.5 gives (int) 127.5 = 127, and f =
     * 2 clamps to 1 and gives 255.
     */
    public TypedHolder setStartAlpha(float f) {
        int alpha = (int) (Math.min(1.0f, Math.max(0.0f, f)) * 255.0f);
        ViewStyleConfig config = (ViewStyleConfig) this.value;
        config.shadowColor = alpha << 24 | (config.shadowColor & 16777215);
        return self();
    }

    /**
     * getOrCreateList runs first, then every value is checked before any is added, so a rejected
     * value adds nothing, though an empty list may already exist for key. Each element is cast to
     * String, so a non-String element throws ClassCastException.
     */
    @Override
    public void dispatchEvent(String key, List values) {
        key.getClass();
        values.getClass();
        List orCreateList = getOrCreateList(key);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            checkValue((String) it.next());
        }
        ListUtils.addAll(orCreateList, values);
    }

    /**
     * The int is narrowed to a byte, so only values in byte range are kept as given.
     */
    public TypedHolder setType(int type) {
        ((ViewStyleConfig) this.value).animationState = (byte) type;
        return self();
    }

    /**
     * Zero is accepted; a negative duration is passed to Logger3 and null is returned.
     */
    public TypedHolder setDuration(long duration) {
        if (duration >= 0) {
            ((ViewStyleConfig) this.value).duration = duration;
            return self();
        }
        Logger3.illegalArgument(Helpers.appendLong(duration, "Given a negative duration: "));
        return null;
    }

    public abstract void writeByte(byte value) throws IOException;

    public abstract void writeBytes(byte[] bytes, int length) throws IOException;

    public abstract void writeFixed32(int value) throws IOException;

    public abstract void writeFixed64(long value) throws IOException;

    public abstract void setEventListener(NodeStore listener);

    public abstract void writeEnum(int value) throws IOException;

    public abstract void writeMessage(SharedStorageSecret message) throws IOException;

    public abstract void writeRawBytesSlice(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeRawByteValue(byte value) throws IOException;

    public abstract void writeRawBytesRange(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeSInt32(int value) throws IOException;

    public abstract void writeUInt64(long value) throws IOException;

    public abstract void writeBoolean(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytesField(int fieldNumber, ByteBuffer2 bytes) throws IOException;

    public abstract void writeEnumField(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32Pair(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64Pair(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32Pair(int fieldNumber, int value) throws IOException;

    public abstract void writeMessageField(int fieldNumber, SharedStorageSecret message) throws IOException;

    public abstract void writeRawLongValue(long value) throws IOException;

    public abstract void writeSFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeSInt32Pair(int fieldNumber, int value) throws IOException;

    public abstract void writeSInt64Pair(int fieldNumber, long value) throws IOException;

    public abstract void writeStringField(int fieldNumber, String value) throws IOException;

    public abstract void writeUInt32(int value) throws IOException;

    public abstract void writeUInt32Pair(int fieldNumber, int value) throws IOException;

    public abstract Object createCollection();

    public abstract Object getCollection();

    public abstract void writeByteString(ByteSource source) throws IOException;

    public abstract void writeObject(Object value);

    public abstract void writeBytesValue(ByteBuffer2 bytes) throws IOException;

    public abstract void writeLazyField(LazyFieldValue lazyField) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    public abstract void writeStringValue(String value) throws IOException;

    public abstract void writeUInt64Pair(int fieldNumber, long value) throws IOException;

    public abstract void writeRawVarint64(long value) throws IOException;

    /**
     * Every fluent setter returns through this method, so an override changes what they all
     * return.
     */
    public TypedHolder self() {
        return this;
    }

    /**
     * Encodes value with the stored codec and writes the result to the parcel through
     * ParcelBytes.write; both arguments must be non-null.
     */
    public void writeValueTo(Object value, Parcel parcel) {
        value.getClass();
        parcel.getClass();
        ParcelBytes.write(parcel, ((ComposedInterface) this.value).encode(value));
    }

    /**
     * Same clamping as setStartAlpha, applied to the top byte of activeIndex.
     */
    public TypedHolder setEndAlpha(float f) {
        int alpha = (int) (Math.min(1.0f, Math.max(0.0f, f)) * 255.0f);
        ViewStyleConfig config = (ViewStyleConfig) this.value;
        config.activeIndex = alpha << 24 | (config.activeIndex & 16777215);
        return self();
    }

    public static String buildNodeUrl(CoinNetwork network) {
        String name;
        network.getClass();
        name = network.getConfig().chain.name;
        network.getConfig().getClass();
        ChainDescriptor descriptor = ChainRegistry.current;
        return StringUtils2.concat("node://", name, ".mainnet");
    }

    /**
     * Always throws. Code 1 describes a null return from AnnotatedImpl.getAnnotations and throws
     * IllegalStateException; any other code describes a null annotations argument to the
     * AnnotatedImpl constructor and throws IllegalArgumentException.
     */
    public static void reportAnnotatedNull(int i) {
        String format = i == 1 ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[i == 1 ? 2 : 3];
        switch (i) {
            case 1:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                args[0] = "annotations";
                break;
        }
        switch (i) {
            case 1:
                args[1] = "getAnnotations";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        switch (i) {
            case 1:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        format = String.format(format, args);
        switch (i) {
            case 1:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }

    /**
     * The unchecked cast to the type variable lets any Throwable, checked or not, leave without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...),
     * so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public void onBind(BindEvent event) {
    }

    /**
     * For tag 3, a list holding a and b prints as values=[a, b] and an empty list as an empty
     * string; every other tag uses Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 3: {
                StringBuilder builder = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
