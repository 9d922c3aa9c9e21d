/*
 * Signs two request kinds and returns an Outcome3 holding either a result string or an error.
 * Ordinal 4 builds a TonConnect proof: handle parses a JSON object, takes the address, domain,
 * payload and an optional timestamp, and turns the address into a workchain and a 32-byte hash. It
 * lays these out as a byte message, hashes it twice with SHA-256 and signs the result on Ed25519
 * with the source's private key. Ordinal 5 passes the data to TONMessageSigner unchanged. Input
 * errors come back as error outcomes rather than exceptions.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlin.coroutines.Continuation;

import com.ixdarex.core.Base64;
import com.ixdarex.core.Curve;
import com.ixdarex.core.Hash;
import com.ixdarex.core.TONMessageSigner;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

public final class TonConnectProofSigner implements RequestHandler3
{
    /**
     * Constant UTF-8 bytes that start every proof message.
     */
    public static final byte[] proofItemPrefix = kotlin.text.StringsKt.encodeToByteArray("ton-proof-item-v2/");
    /**
     * Two bytes of -1 followed by the UTF-8 text. These are placed before the inner SHA-256 digest
     * before the outer hash.
     */
    public static final byte[] domainPrefix = ArrayUtils4.concat(new byte[] { -1, -1 }, kotlin.text.StringsKt.encodeToByteArray("ton-connect"));

    /**
     * Writes the least significant byte first, whatever the sign. 0x01020304 becomes {04, 03, 02,
     * 01}, and a workchain of -1 becomes four 0xFF bytes. Used for both the workchain and the
     * domain length.
     */
    public static byte[] toLittleEndianBytes(int value)
    {
        return new byte[]{
                (byte)(value & 0xFF),
                (byte)((value >>> 8) & 0xFF),
                (byte)((value >>> 16) & 0xFF),
                (byte)((value >>> 24) & 0xFF)
        };
    }

    @Override
    public Object handle(CoinNetwork network, FlowSource source, String data, RequestKind kind, Continuation completion)
    {
        // Dispatch is on the enum ordinal, so reordering the RequestKind constants changes which
        // kind builds a proof and which signs a plain message. Any other kind yields
        // UnsupportedTypeError.
        switch (kind.ordinal())
        {
            case 4:
            {
                Object parsed;
                try
                {
                    // Any parse failure is caught and turned into a Failure marker, which the next
                    // line maps to null. This includes valid JSON that is not an object.
                    parsed = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(data));
                }
                catch (Throwable e)
                {
                    parsed = new kotlin.Result.Failure(e);
                }

                JsonObject msg = (JsonObject)(parsed instanceof kotlin.Result.Failure ? null : parsed);
                if (msg == null)
                {
                    return new Outcome3(null, new SigningError("Invalid TonConnect message JSON: " + data));
                }

                // A missing key, an object or array value, or a JSON null all leave address null,
                // because getContentOrNull returns null for JsonNull. A number is accepted and
                // used as its text.
                JsonElement addressValue = msg.get("address");
                String address;
                if (!(addressValue instanceof JsonPrimitive))
                {
                    address = null;
                }
                else
                {
                    address = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(addressValue));
                }

                if (address == null)
                {
                    return new Outcome3(null, new MissingFieldException("address"));
                }
                else
                {
                    // Domain and payload follow the same extraction rules as address, each failing
                    // with its own MissingFieldException.
                    JsonElement domainValue = msg.get("domain");
                    String domain;
                    if (!(domainValue instanceof JsonPrimitive))
                    {
                        domain = null;
                    }
                    else
                    {
                        domain = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(domainValue));
                    }

                    if (domain == null)
                    {
                        return new Outcome3(null, new MissingFieldException("domain"));
                    }
                    else
                    {
                        JsonElement payloadValue = msg.get("payload");
                        String payload;
                        if (!(payloadValue instanceof JsonPrimitive))
                        {
                            payload = null;
                        }
                        else
                        {
                            payload = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(payloadValue));
                        }

                        if (payload == null)
                        {
                            return new Outcome3(null, new MissingFieldException("payload"));
                        }
                        else
                        {
                            // An absent timestamp falls back to the current time. A timestamp that
                            // is present but not readable as a long, such as letters, an object or
                            // a JSON null, rejects the whole message.
                            JsonElement timestampValue = msg.get("timestamp");
                            Long ts;
                            if (timestampValue != null)
                            {
                                ts = timestampValue instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive)timestampValue) : null;
                                if (ts == null)
                                {
                                    return new Outcome3(null, new SigningError("Invalid TonConnect message JSON: " + data));
                                }
                            }
                            else
                            {
                                ts = null;
                            }

                            if (ts == null)
                            {
                                // Integer division drops the milliseconds: 12345678 ms becomes
                                // 12345.
                                ts = SystemClock.instance.now().millis() / 1000L;
                            }

                            long timestamp = ts;
                            // Two address forms are accepted. The raw "workchain:hex" form is used
                            // when a colon appears after at least one character; anything else,
                            // including a leading colon at index 0, goes to the base64 branch.
                            int colonIndex = StringsKt.indexOf(address, ':', 0, false);
                            Pair parsedAddr;
                            if (colonIndex > 0)
                            {
                                // A non-numeric prefix such as "x:" leaves parsedAddr null, and
                                // the address is reported as malformed.
                                Integer workchain = StringsKt.toIntOrNull(address.substring(0, colonIndex));
                                if (workchain != null)
                                {
                                    Object decoded;
                                    try
                                    {
                                        // decodeHex throws on an odd length or non-hex characters;
                                        // that is caught. Only a result of exactly 32 bytes,
                                        // meaning 64 hex digits, is kept.
                                        decoded = okio.ByteString.decodeHex(address.substring(colonIndex + 1)).toByteArray();
                                    }
                                    catch (Throwable e)
                                    {
                                        decoded = new kotlin.Result.Failure(e);
                                    }

                                    byte[] accountHash = (byte[])(decoded instanceof kotlin.Result.Failure ? null : decoded);
                                    if (accountHash != null && accountHash.length == 32)
                                    {
                                        parsedAddr = TuplesKt.to(workchain, accountHash);
                                    }
                                    else
                                    {
                                        parsedAddr = null;
                                    }
                                }
                                else
                                {
                                    parsedAddr = null;
                                }
                            }
                            else
                            {
                                // The URL-safe alphabet is tried first. The standard alphabet is
                                // tried only when that returns null.
                                byte[] rawAddress = Base64.decodeUrl(address);
                                if (rawAddress == null && (rawAddress = Base64.decode(address)) == null)
                                {
                                    parsedAddr = null;
                                }
                                else if (rawAddress.length == 36)
                                {
                                    parsedAddr = TuplesKt.to((int)rawAddress[1], ArrayUtils4.subArray(rawAddress, 2, 34));
                                }
                                else
                                {
                                    parsedAddr = null;
                                }
                            }

                            if (parsedAddr == null)
                            {
                                return new Outcome3(null, new MalformedAddressError(address));
                            }
                            else
                            {
                                int workchainId = ((Number)parsedAddr.getFirst()).intValue();
                                byte[] addressHash = (byte[])parsedAddr.getSecond();
                                byte[] domainBytes = kotlin.text.StringsKt.encodeToByteArray(domain);
                                byte[] payloadBytes = kotlin.text.StringsKt.encodeToByteArray(payload);
                                // Layout: prefix, workchain as 4 little-endian bytes, the 32-byte
                                // hash, the domain's UTF-8 byte length as 4 little-endian bytes,
                                // then the domain bytes. For "example.com" the length field is
                                // {11, 0, 0, 0}.
                                byte[] message = ArrayUtils4.concat(ArrayUtils4.concat(ArrayUtils4.concat(ArrayUtils4.concat(proofItemPrefix, toLittleEndianBytes(workchainId)), addressHash), toLittleEndianBytes(domainBytes.length)), domainBytes);
                                byte[] tsBytes = new byte[8];

                                // The timestamp is written as 8 little-endian bytes: 258 gives {2,
                                // 1, 0, 0, 0, 0, 0, 0}.
                                for (int i = 0; i < 8; ++i)
                                {
                                    tsBytes[i] = (byte)((int)(timestamp >>> i * 8 & 0xFFL));
                                }

                                byte[] signData = ArrayUtils4.concat(ArrayUtils4.concat(message, tsBytes), payloadBytes);
                                // The message, timestamp bytes and payload are hashed;
                                // domainPrefix is put before that digest and the result is hashed
                                // again. Only this outer digest is signed.
                                byte[] signHash = Hash.sha256(ArrayUtils4.concat(domainPrefix, Hash.sha256(signData)));
                                byte[] signature = source.privateKey.sign(signHash, Curve.ED25519);
                                // A null signature is the only signing failure checked, and it
                                // becomes a SigningError.
                                if (signature == null)
                                {
                                    return new Outcome3(null, new SigningError("Failed to sign TonConnect proof"));
                                }
                                else
                                {
                                    // LinkedHashMap keeps insertion order, so the JSON fields
                                    // appear as timestamp, domain, payload, signature.
                                    // addStringField takes the value first and the key second.
                                    LinkedHashMap fields = new LinkedHashMap();
                                    JsonPrimitive timestampTag = JsonElementKt.JsonPrimitive(timestamp);
                                    fields.put("timestamp", timestampTag);
                                    JsonFields.addStringField(domain, "domain", fields);
                                    JsonFields.addStringField(payload, "payload", fields);
                                    JsonPrimitive signatureTag = JsonElementKt.JsonPrimitive(Base64.encode(signature));
                                    fields.put("signature", signatureTag);
                                    String proof = new JsonObject(fields).toString();
                                    return new Outcome3(proof, null);
                                }
                            }
                        }
                    }
                }
            }
            case 5:
            {
                // A null return from signMessage is the only failure signal checked here.
                String signed = TONMessageSigner.signMessage(source.privateKey, data);
                if (signed == null)
                {
                    return new Outcome3(null, new SigningError("Error during signing message: " + data));
                }
                else
                {
                    return new Outcome3(signed, null);
                }
            }
            default:
            {
                return new Outcome3(null, new UnsupportedTypeError("Message Type: " + kind));
            }
        }
    }
}
