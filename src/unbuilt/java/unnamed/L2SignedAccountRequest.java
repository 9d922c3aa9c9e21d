package unnamed;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.KSerializer;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class L2SignedAccountRequest extends SignedRequest {
    public final long accountIndex;
    public final int apiKeyIndex;
    public final long expiredAt;
    public final long nonce;
    public final Map l2TxAttributes;
    public String memo;
    public final byte[] publicKey;

    public L2SignedAccountRequest(long accountIndex, int apiKeyIndex, byte[] publicKey, long expiredAt, long nonce, LinkedHashMap l2TxAttributes) {
        this.accountIndex = accountIndex;
        this.apiKeyIndex = apiKeyIndex;
        this.expiredAt = expiredAt;
        this.nonce = nonce;
        this.l2TxAttributes = l2TxAttributes;
        this.memo = "";
        this.publicKey = Arrays.copyOf(publicKey, publicKey.length);
    }

    @Override
    public final String toJson() {
        ey8 json = ParamChecks.defaultSerializer;
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        v19 builder = new v19();
        CodecUtils.addLong(this.accountIndex, builder, "AccountIndex");
        ProtoSizes.addInt(this.apiKeyIndex, builder, "ApiKeyIndex");
        builder.b(uz8.c(Base642.toBase64(this.publicKey)), "");
        RequestBuilderHelper.addString(builder, "", this.memo);
        CodecUtils.addLong(this.expiredAt, builder, "ExpiredAt");
        builder.b(uz8.b(this.nonce), "Nonce");
        builder.b(extraField(), "");
        builder.b(ParamChecks.toUnboxedMap(this.l2TxAttributes), "L2TxAttributes");
        return json.e(serializer, builder.a());
    }

    @Override
    public final int getTypeId() {
        return 8;
    }

    @Override
    public final void validate() throws WrappedException2 {
        OrderAttributes.validateAttributes(this.l2TxAttributes);
        ParamChecks.checkInRange("account index out of range", this.accountIndex, -1L, 281474976710654L);
        ParamChecks.checkInRange("api key index out of range", this.apiKeyIndex, 0L, 254L);
        ParamChecks.checkNonceAndExpiry(this.nonce, this.expiredAt);
        if (this.publicKey.length != 40) {
            ErrorLogger.raise("invalid public key");
        }
    }
}
