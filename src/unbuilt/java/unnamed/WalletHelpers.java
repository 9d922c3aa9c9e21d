package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlin.Function;
import okio.ByteString;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import io.infrastructure.ClientException;

import java.io.Serializable;
import java.util.Base64;
import java.util.Locale;

import kotlin.text.StringsKt;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import kotlin.Result;

public abstract class WalletHelpers {

    public static final Class[] parcelableTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static ListItemModel createSwap(AccountWithDetails account, String assetId, BigInteger amount, String swapPayload) {
        account.getClass();
        assetId.getClass();
        amount.getClass();

        String networkKey = getNetworkKey(account);
        if (networkKey == null) {
            return null;
        }

        ActionType type = ActionType.Swap;
        String firstAddress = account.account.address;

        String payload = swapPayload != null && (!StringsKt.isBlank(swapPayload)) ? swapPayload : "0x";

        return new ListItemModel(type, networkKey, firstAddress, assetId, amount, payload,
                null, null, null, null, null, null, 4032);
    }

    public static final boolean isParcelableValue(Object obj) {
        if (obj instanceof ItemSource2) {
            ItemSource2 source = (ItemSource2) obj;
            if (source.getSnapshot() != CryptoServices.v && source.getSnapshot() != TaggedValue.w && source.getSnapshot() != TypeEqualityPolicy.x) {
                return false;
            }
            Object value = source.getValue();
            if (value != null) {
                return isParcelableValue(value);
            }
            return true;
        }
        if ((obj instanceof Function) && (obj instanceof Serializable)) {
            return false;
        }
        for (int i = 0; i < 7; i++) {
            if (parcelableTypes[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    public static String getChainKey(CoinNetwork chain) {
        chain.getClass();
        if (chain instanceof NumericIdentifiable || (chain instanceof ExtendedWallet) || (chain instanceof ImageContent) || (chain instanceof TonMainnet)) {
            ChainDescriptor descriptor = chain.getConfig();
            descriptor.getClass();
            Object registry = ChainRegistry.Companion;
            String networkName = chain.getConfig().network.namespace;
            chain.getConfig().getClass();
            return networkName.concat("/mainnet");
        }
        return null;
    }

    public static String getAccountName(WalletMessage message) {
        message.getClass();
        String body = message.body;
        if (body == null || StringsKt.isBlank(body)) {
            body = null;
        }
        if (body != null) {
            return body;
        }

        String comment = message.comment;
        if (comment != null && comment.length() <= 0) {
            comment = null;
        }

        if (comment != null) {
            ByteString2 cell = WireFormat.decode(comment);
            if (cell != null) {
                return NatAndCodecUtils.encodeBase64Url(ComposeUtilsKt4.serializeCells(cell));
            }
        }

        return null;
    }

    public static boolean hasValidKeyFormat(WalletMessage message) {
        message.getClass();
        Boolean bounce = message.bounce;
        if (bounce != null) {
            return bounce.booleanValue();
        }
        String address = message.to.value;
        Boolean hasTag = null;
        if (!StringsKt.contains(address, ':', false)) {
            Object raw;
            try {
                Result.Companion companion = Result.Companion;

                Base64.Decoder decoder = Base64.getUrlDecoder();
                String replaced = address.replace('+', '-');
                replaced.getClass();
                String replaced1 = replaced.replace('/', '_');
                replaced1.getClass();
                raw = decoder.decode(replaced1);

            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                raw = new Failure(throwable);
            }
            if (raw instanceof Failure) {
                raw = null;
            }
            byte[] bytes = (byte[]) raw;
            if (bytes != null) {
                byte[] candidate = bytes.length == 36 ? bytes : null;
                if (candidate != null) {
                    int tag = (candidate[0] & 0xff) & 0x7f;
                    hasTag = tag == 0x11 ? Boolean.valueOf(true) : tag == 0x51 ? Boolean.valueOf(false) : null;
                }
            }
        }
        return hasTag != null ? hasTag.booleanValue() : true;
    }

    public static String getNetworkKey(AccountWithDetails account) {
        CoinNetwork chain = account.asset.getAssetType().getChain();
        chain.getClass();
        CoinNetwork numericChain = chain instanceof NumericIdentifiable ? chain : null;
        return numericChain != null ? getChainKey(numericChain) : null;
    }

    public static final void advanceCursor(gzi pager, Callback callback, int targetGeneration) {
        while (true) {
            int currentGeneration = pager.v;
            if ((targetGeneration > currentGeneration && targetGeneration < pager.u) || (currentGeneration == 0 && targetGeneration == 0)) {
                return;
            }
            pager.N();
            if (pager.x(pager.v)) {
                callback.i();
            }
            pager.i();
        }
    }

    public static BigInteger mergeOptions(BigInteger base, BigInteger overrides) {
        base.getClass();
        overrides.getClass();
        return ((BigInteger) ((BigInteger) ((BigInteger) base.J(overrides)).D(FeeEstimator.largeFee)).w(BigInteger.s)).n(FeeEstimator.largeFee);
    }

    public static ErrorInfo toErrorInfo(ClientException exception) {
        ApiResult response = exception.response;
        String rawJson = null;
        ClientError errorResult = response instanceof ClientError ? (ClientError) response : null;

        Object body = errorResult != null ? errorResult.body : null;
        if (body != null) {
            body = body.toString();
        }
        rawJson = (String) body;

        JsonObject errorObject = null;
        Object parsed;
        if (rawJson != null) {
            BigInteger oneTonNano = GaslessTransfers.ONE_TON_NANO;
            try {
                Result.Companion companion = Result.Companion;
                JsonElement errorElement = (JsonElement) JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(rawJson)).get("error");
                parsed = errorElement != null ? JsonElementKt.getJsonObject(errorElement) : null;

            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                parsed = new Failure(throwable);
            }

            if (parsed instanceof Failure) {
                parsed = null;
            }
            errorObject = (JsonObject) parsed;
        }

        return new ErrorInfo('\u0000', errorObject != null ? getJsonString(errorObject, "code") : null,
                errorObject != null ? getJsonString(errorObject, "message") : null);
    }

    public static ListItemModel createWalletRequest(AccountWithDetails account, String assetId, BigInteger amount, String requestPayload, ActionType actionType) {
        account.getClass();
        assetId.getClass();
        amount.getClass();
        actionType.getClass();
        AssetType assetType = account.asset.getAssetType();

        CoinNetwork chain = assetType.getChain();
        if (chain instanceof ExtendedWallet) {
            String networkKey = getChainKey(chain);
            if (networkKey != null) {
                Address mintContract = null;
                if (assetType instanceof BitcoinChain) {
                    mintContract = null;
                } else if (!(assetType instanceof Token)) {
                    if (assetType instanceof BatteryChain) {
                        return null;
                    }
                    Unreachable.fail();
                    return null;
                } else {
                    Token token = (Token) assetType;
                    mintContract = token.contract;
                    if (token.type != ChainStandard.SPL) {
                        mintContract = null;
                    }
                    if (mintContract == null) {
                        return null;
                    }
                }

                Address.Companion.getClass();

                Address recipient = AddressCompanionHolder.parse(chain, assetId);

                String firstAddress = account.account.address;

                String payloadValue = requestPayload;
                if (payloadValue == null || StringsKt.isBlank(payloadValue)) {
                    payloadValue = null;
                }

                Main payload = new Main(recipient, amount, payloadValue, mintContract);

                TransactionIntent intent = new TransactionIntent(kotlin.collections.CollectionsKt.listOf(new Spend(assetType, amount)), recipient, ConnectorKind.Wallet);
                return new ListItemModel(actionType, networkKey, firstAddress, assetId, amount, null, payload, null, null, null, null, intent, 1952);
            }
        }
        return null;
    }

    public static String getJsonString(JsonObject jsonObject, String str) {
        Object primitive = jsonObject.get(str);
        if (!(primitive instanceof JsonPrimitive)) {
            primitive = null;
        }
        JsonPrimitive encodeJsonToBytes = (JsonPrimitive) primitive;

        if (encodeJsonToBytes != null) {
            SerialDescriptor inlineType = JsonElementKt.getJsonUnquotedLiteralDescriptor();
            if (encodeJsonToBytes instanceof JsonNull) {
                return null;
            } else {
                return encodeJsonToBytes.getContent();
            }
        }
        return null;
    }

    public static ListItemModel createTokenTransfer(AccountWithDetails account, String payloadAddress, BigInteger amount, ActionType actionType) {
        account.getClass();
        payloadAddress.getClass();
        amount.getClass();
        actionType.getClass();

        String networkKey = getNetworkKey(account);
        if (networkKey == null) {
            return null;
        }

        String firstAddress = account.account.address;
        AssetType assetType = account.asset.getAssetType();
        if (assetType != null) {
            if (assetType instanceof BitcoinChain) {
                return new ListItemModel(actionType, networkKey, firstAddress, payloadAddress, amount, "0x", null, null, null, null, null, null, 4032);
            } else if (assetType instanceof Token) {
                Token token = (Token) assetType;
                ChainStandard tokenStandard = token.type;
                if ((tokenStandard != ChainStandard.Erc20 && tokenStandard != ChainStandard.Bep20) == true) {
                    return null;
                }

                String lowerHex = StringsKt.removePrefix(payloadAddress, "0x").toLowerCase(Locale.ROOT);
                lowerHex.getClass();

                String transferData = null;
                if (lowerHex.length() == 40) {
                    boolean validHex = true;
                    for (int idx = 0; idx < lowerHex.length(); idx++) {
                        char ch = lowerHex.charAt(idx);
                        if (!('0' <= ch && ch < ':') && (!('a' <= ch && ch < 'g'))) {
                            validHex = false;
                            break;
                        }
                    }

                    if (validHex) {
                        String amountHex = amount.N(16);
                        if (amount.I() >= 0 && amountHex.length() <= 64) {
                            // Call data of transfer(address,uint256): selector, padded recipient, padded amount
                            String selector = "0xa9059cbb";
                            String paddedAddress = StringsKt.padStart(lowerHex, 64, '0');
                            String paddedAmount = StringsKt.padStart(amountHex, 64, '0');
                            transferData = StringUtils2.concat(selector, paddedAddress, paddedAmount);
                        }
                    }
                }

                if (transferData == null) {
                    return null;
                }

                return new ListItemModel(actionType, networkKey, firstAddress, token.contract.value, BigInteger.q, transferData, null, null, null, null, null, null, 4032);
            } else if (assetType instanceof BatteryChain) {
                return null;
            }
        }
        Unreachable.fail();
        return null;
    }

    public static String escapeBytes(ByteString input) {
        StringBuilder builder = new StringBuilder(input.k());

        for (int idx = 0; idx < input.k(); idx++) {
            byte value = input.a(idx);
            switch (value) {
                case (byte)34:
                    builder.append("\\\"");
                    break;
                case (byte)39:
                    builder.append("\\'");
                    break;
                case (byte)92:
                    builder.append("\\\\");
                    break;
                case (byte)7:
                    builder.append("\\a");
                    break;
                case (byte)8:
                    builder.append("\\b");
                    break;
                case (byte)9:
                    builder.append("\\t");
                    break;
                case (byte)10:
                    builder.append("\\n");
                    break;
                case (byte)11:
                    builder.append("\\v");
                    break;
                case (byte)12:
                    builder.append("\\f");
                    break;
                case (byte)13:
                    builder.append("\\r");
                    break;
                default:
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                    } else {
                        // Three-digit octal escape
                        builder.append('\\');
                        builder.append((char) (((value >>> 6) & 3) + 48));
                        builder.append((char) (((value >>> 3) & 7) + 48));
                        builder.append((char) (((value >>> 0) & 7) + 48));
                    }
            }
        }

        return builder.toString();
    }
}
