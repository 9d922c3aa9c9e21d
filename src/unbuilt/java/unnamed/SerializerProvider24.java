/*
 * Supplies one serializer or descriptor per index each time it is invoked. Indices 0 to 10 and 12
 * call child-serializer methods on model classes, 15 gives the CandleResolution serializer, 16
 * builds its enum descriptor, and the remaining cases build list serializers over an element
 * serializer. Each list case constructs a new ArrayListSerializer on every call, and any index not
 * listed falls to the default of a string list.
 */
package unnamed;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import io.quarazo.models.GaslessV2Config;
import io.quarazo.models.GaslessV2EmulateRequest;
import io.quarazo.models.GaslessV2EmulateResponse;
import io.quarazo.models.GaslessV2ErrorBody;
import io.quarazo.models.GaslessV2EstimateResponse;
import io.quarazo.models.GaslessV2Payload;
import io.quarazo.models.GaslessV2SendResponse;
import io.quarazo.models.GaslessV2SignedPayload;
import io.garvora.models.GetBlockchainRawAccountsRequest;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider24 implements Function0 {
    /**
     * Fixed at construction, this value selects the branch that invoke takes.
     */
    public final byte index;

    public SerializerProvider24(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 10 take their serializers from static methods of the GaslessV2 model
                // classes.
                return GaslessV2Config.chainListSerializer();
            case 1:
                return GaslessV2EmulateRequest.payloadListSerializer();
            case 2:
                return GaslessV2EmulateResponse.firstChildSerializer();
            case 3:
                return GaslessV2EmulateResponse.secondChildSerializer();
            case 4:
                return GaslessV2ErrorBody.childSerializer();
            case 5:
                return GaslessV2EstimateResponse.firstChildSerializer();
            case 6:
                return GaslessV2EstimateResponse.secondChildSerializer();
            case 7:
                return GaslessV2EstimateResponse.thirdChildSerializer();
            case 8:
                return GaslessV2Payload.metaSerializer();
            case 9:
                return GaslessV2SendResponse.childSerializer();
            case 10:
                return GaslessV2SignedPayload.childSerializer();
            case 11:
                // Wrapping BannerSerializer in ArrayListSerializer makes a JSON array decode to a
                // list of its elements.
                return new ArrayListSerializer(BannerSerializer.INSTANCE);
            case 12:
                return GetBlockchainRawAccountsRequest.childSerializer();
            case 13:
                return new ArrayListSerializer(GetCandlesRequestSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(GetCandlesResponseSerializer.INSTANCE);
            case 15:
                return CandleResolution.Companion.serializer();
            case 16:
                // Serial names map to CandleResolution.values() by position, so the first constant
                // gets "1m" and the eighth gets "1mo". The names array and the annotation array
                // must each have one entry per constant, eight here.
                return WalletUtils4.buildEnumDescriptor("io.kandelabrapi.models.GetCandlesRequest.Resolution", CandleResolution.values(), new String[]{"1m", "5m", "15m", "1h", "4h", "1d", "1w", "1mo"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 17:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(SourceTickerSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(EntrySerializer.INSTANCE);
            case 20:
                // Cases 20 to 23, case 28 and the default all produce the same list-of-strings
                // serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(RecordSerializer.INSTANCE);
            case 25:
                // Cases 25 to 27 all produce a list serializer over FiatCategorySerializer.
                return new ArrayListSerializer(FiatCategorySerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(FiatCategorySerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(FiatCategorySerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
