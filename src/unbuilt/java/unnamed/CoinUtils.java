/*
 * Gathers unrelated static helpers and some tag-selected instance behaviour behind many
 * interfaces. The money helpers turn decimal text, doubles and counts of smallest units into
 * Coins: doubles go through toBigDecimal, and lenient text goes through normalizeDecimalString
 * before parsing, with bad input falling back to zero. parseUnknownField reads raw protobuf fields
 * into an UnknownFieldSet, and it calls itself for nested groups. getUnknownFields gives a message
 * an unknown-field set of its own. createValue and createArrayValue call each other to wrap Java
 * values and primitive arrays as argument values. The instance methods cover bit padding,
 * stack-trace compression, digest lookup, an input display mapping and a flag read chosen by the
 * instance's tag.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.PrimitiveKind;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peldevex.icu.Coins;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.OffsetMapping;

public class CoinUtils implements TypeResolver, DigestFactory, ValueMapper2, Renderer,
        RandomSource, StackCompressor, BlockPadder, Measurement {

    /**
     * Shared instances that differ only in tag; of these, only TWENTY_SEVEN and TWENTY_EIGHT reach
     * a dedicated branch in getFlagValue, and all the others read the default long flag.
     */
    public static final CoinUtils ONE = new CoinUtils((byte) 1);
    public static final CoinUtils THREE = new CoinUtils((byte) 3);
    public static final CoinUtils FOUR = new CoinUtils((byte) 4);
    public static final CoinUtils SIX = new CoinUtils((byte) 6);
    public static final CoinUtils SEVEN = new CoinUtils((byte) 7);
    public static final CoinUtils TWENTY_SIX = new CoinUtils((byte) 26);
    public static final CoinUtils TWENTY_SEVEN = new CoinUtils((byte) 27);
    public static final CoinUtils TWENTY_EIGHT = new CoinUtils((byte) 28);
    public static final CoinUtils TWENTY_NINE = new CoinUtils((byte) 29);
    /**
     * Set once by the constructor and read only by getFlagValue's switch, where 27 and 28 have
     * their own cases and any other value takes the default.
     */
    public final byte tag;

    public CoinUtils(byte tag) {
        this.tag = tag;
    }

    /**
     * Cleans typed decimal text in a fixed order: trim, drop one trailing '.' or ',', strip
     * leading zeros, put a 0 back before a leading separator, turn ',' into '.', and map an empty
     * result to "0". For example " 00,5 " becomes "00,5", then ",5", then "0,5", then "0.5", and
     * "12," becomes "12". Other characters pass through untouched.
     */
    public static String normalizeDecimalString(String input) {
        input = StringsKt.trim(input).toString();

        // Only one trailing separator is removed, so "5.." becomes "5.".
        if (kotlin.text.StringsKt.endsWith(input, ".", false) || kotlin.text.StringsKt.endsWith(input, ",", false)) {
            input = input.substring(0, input.length() - 1);
        }
        // A string made only of zeros, such as "000", becomes empty here and is turned into "0" by
        // the final length check.
        if (kotlin.text.StringsKt.startsWith(input, "0", false)) {
            int length = input.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    input = "";
                    break;
                } else if (input.charAt(i) != '0') {
                    input = input.substring(i);
                    break;
                } else {
                    i++;
                }
            }
        }
        // Runs after zero stripping, so "0.5", which has just become ".5", gets its leading 0
        // back.
        if (kotlin.text.StringsKt.startsWith(input, ".", false) || kotlin.text.StringsKt.startsWith(input, ",", false)) {
            input = "0" + input;
        }
        // Every comma is replaced, so "1,234,5" becomes "1.234.5", which parseLenient's BigDecimal
        // parse rejects and turns into zero.
        if (StringsKt.contains(input, ",", false)) {
            input = kotlin.text.StringsKt.replace(input, ",", ".", false);
        }
        if (input.length() == 0) {
            return "0";
        }
        return input;
    }

    /**
     * Converts BigInteger, Double and Long and yields BigDecimal.ZERO for null or any other Number
     * type, such as Integer, Float or BigDecimal itself.
     */
    public static BigDecimal toBigDecimal(Number number) {
        BigDecimal bigDecimal;
        try {
            if (number instanceof BigInteger) {
                bigDecimal = new BigDecimal((BigInteger) number);
            } else if (number instanceof Double) {
                // Going through String.valueOf keeps the shortest decimal form, so 0.1 gives 0.1
                // rather than its binary expansion. NaN and the infinities make the BigDecimal
                // constructor throw, and the catch turns that into zero.
                bigDecimal = new BigDecimal(String.valueOf(((Number) number).doubleValue()));
            } else if (number instanceof Long) {
                bigDecimal = BigDecimal.valueOf(number.longValue());
            } else {
                bigDecimal = BigDecimal.ZERO;
                bigDecimal.getClass();
            }

            return bigDecimal;
        } catch (Throwable unused) {
            bigDecimal = BigDecimal.ZERO;
            bigDecimal.getClass();
            return bigDecimal;
        }
    }

    /**
     * toPlainString writes no exponent, so a value of 1E-9 prints as 0.000000001.
     */
    public static String coinsToPlainString(Coins input) {
        String plainString = input.value.toPlainString();
        plainString.getClass();
        return plainString;
    }

    /**
     * Reads one field whose tag is already in requestContext4.lastTag and stores it in the
     * UnknownFieldSet obj under that same tag. The parameter i is the current group nesting depth,
     * 0 at top level. The low three bits of a tag are the protobuf wire type and the rest are the
     * field number: tag 26 is field 3 with wire type 2, so its bytes are stored under 3 << 3 | 2 =
     * 26. Returns true when a field was stored, and false when a group ends or the input can't be
     * handled.
     */
    public static boolean parseUnknownField(int i, RequestContext4 requestContext4, Object obj) throws IOException {
        CodedInput codedInput = (CodedInput) requestContext4.input;
        int tagFieldNumber = requestContext4.lastTag >>> 3;
        int tagWireType = requestContext4.lastTag & 7;
        if (tagWireType != 0) {
            if (tagWireType != 1) {
                if (tagWireType != 2) {
                    if (tagWireType != 3) {
                        // This is an end-group tag. Returning false stops the enclosing group
                        // loop; at depth 0 no group is open, so the tag is also logged as an
                        // error.
                        if (tagWireType == 4) {
                            if (i != 0) {
                                return false;
                            }
                            MessageLogger.logError("Protocol message end-group tag did not match expected tag.");
                            return false;
                        } else if (tagWireType != 5) {
                            MessageLogger.logUnknown();
                            return false;
                        } else {
                            // Wire type 5 carries a 4-byte fixed32 value.
                            requestContext4.checkLastTagWas(5);
                            int readFixed32 = codedInput.readFixed32();
                            ((UnknownFieldSet) obj).addField(5 | tagFieldNumber << 3, readFixed32);
                            return true;
                        }
                    } else {
                        // This is a start-group tag, so the group's fields are read recursively
                        // into a fresh set one level deeper.
                        UnknownFieldSet create = UnknownFieldSet.create();
                        int groupTag = tagFieldNumber << 3;
                        int depth = i + 1;
                        // A nesting depth of 100 or more is refused instead of recursing further,
                        // which bounds stack use on deeply nested input.
                        if (depth < 100) {
                            // Loops until nextTag returns Integer.MAX_VALUE or a nested call
                            // returns false; a nested end-group tag is what normally stops it.
                            while (requestContext4.nextTag() != Integer.MAX_VALUE && parseUnknownField(depth, requestContext4, create)) {
                            }
                            // The group counts only if it ended with the end-group tag (wire type
                            // 4) of the same field number; anything else is logged and rejected.
                            if ((groupTag | 4) == requestContext4.lastTag) {
                                if (create.frozen) {
                                    create.frozen = false;
                                }
                                ((UnknownFieldSet) obj).addField(groupTag | 3, create);
                                return true;
                            }
                            MessageLogger.logError("Protocol message end-group tag did not match expected tag.");
                            return false;
                        }
                        MessageLogger.logError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                        return false;
                    }
                } else {
                    // Length-delimited data is kept as raw bytes and is not interpreted.
                    SharedStorageSecret readBytes = requestContext4.readBytes();
                    ((UnknownFieldSet) obj).addField(tagFieldNumber << 3 | 2, readBytes);
                    return true;
                }
            } else {
                requestContext4.checkLastTagWas(1);
                long readFixed64 = codedInput.readFixed64();
                ((UnknownFieldSet) obj).addField(tagFieldNumber << 3 | 1, readFixed64);
                return true;
            }
        } else {
            requestContext4.checkLastTagWas(0);
            // Varint values are stored under the bare shifted field number, because wire type 0
            // adds no bits.
            long readVarint64 = codedInput.readVarint64();
            ((UnknownFieldSet) obj).addField(tagFieldNumber << 3, readVarint64);
            return true;
        }
    }

    /**
     * Returns the message's own mutable unknown-field set. If the message still holds the EMPTY
     * set, a new set replaces it on the message, so later additions never go into EMPTY. A second
     * call returns the same set it created.
     */
    public static final UnknownFieldSet getUnknownFields(Object obj) {
        GeneratedMessageLite wrapperConfig = (GeneratedMessageLite) obj;
        UnknownFieldSet unknownFieldSet = wrapperConfig.unknownFields;
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            UnknownFieldSet create = UnknownFieldSet.create();
            wrapperConfig.unknownFields = create;
            return create;
        }
        return (UnknownFieldSet)unknownFieldSet;
    }

    /**
     * Wraps each element through createValue with no source and keeps only non-null results.
     * Elements of types createValue doesn't handle are dropped, while null elements stay, because
     * createValue wraps null. When first is present, the array takes first's config narrowed to
     * kind; otherwise it gets a plain element type for kind.
     */
    public static ArrayValue createArrayValue(List list, ItemSource4 first, PrimitiveKind kind) {
        // toList copies the list, so later changes to the caller's list don't affect the loop.
        Iterable iterable = CollectionsKt.toList(list);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            ArgumentValue createValue = createValue(null, obj);
            if (createValue != null) {
                arrayList.add(createValue);
            }
        }
        if (first != null) {
            return (ArrayValue) new TypedArrayValue(arrayList, first.getConfig().withKind(kind));
        }
        return new ArrayValue(arrayList, new ArrayElementType(kind, (byte) 13));
    }

    /**
     * Maps one Java value to an argument-value wrapper by its runtime type. Boxed primitives and
     * String are wrapped directly: a Long becomes a LongLiteralExpression, while Float, Double and
     * Boolean share PrimitiveValue. Primitive arrays become boxed lists that are handed to
     * createArrayValue with the matching PrimitiveKind.
     */
    public static ArgumentValue createValue(ValueSource valueSource, Object obj) {
        if (obj instanceof Byte) {
            return new ByteValue(((Number) obj).byteValue());
        } else if (obj instanceof Short) {
            return new ShortValue(((Number) obj).shortValue());
        } else if (obj instanceof Integer) {
            return new IntValue(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            return new LongLiteralExpression(((Number) obj).longValue());
        } else if (obj instanceof Character) {
            return new CharValue((Character) obj);
        } else if (obj instanceof Float) {
            return new PrimitiveValue(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            return new PrimitiveValue(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            return new PrimitiveValue((Boolean) obj);
        } else if (obj instanceof String) {
            return new StringValue((String) obj);
        } else {
            List aList;
            if (obj instanceof byte[]) {
                // byte[] and float[] are boxed by ArrayUtils helpers instead of the inline loops
                // used for the other array types.
                return createArrayValue(ArrayUtils.toByteList(((byte[]) obj)), valueSource, PrimitiveKind.BYTE.INSTANCE);
            } else if (obj instanceof short[]) {
                // The boxing branches for short, int, long, char, double and boolean arrays share
                // one shape. An empty array uses EmptyList, a single element uses listOf, and
                // longer arrays fill an ArrayList in order, since add(i, ...) with i counting up
                // appends.
                int i = 0;
                if (((short[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((short[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (short value : (short[]) obj) {
                        int next = i + 1;
                        aList.add(i, Short.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((short[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.SHORT.INSTANCE);
            } else if (obj instanceof int[]) {
                int i = 0;
                if (((int[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((int[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (int value : (int[]) obj) {
                        int next = i + 1;
                        aList.add(i, Integer.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((int[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.INT.INSTANCE);
            } else if (obj instanceof long[]) {
                int i = 0;
                if (((long[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((long[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (long value : (long[]) obj) {
                        int next = i + 1;
                        aList.add(i, Long.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((long[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.LONG.INSTANCE);
            } else if (obj instanceof char[]) {
                int i = 0;
                if (((char[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((char[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (char value : (char[]) obj) {
                        int next = i + 1;
                        aList.add(i, Character.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((char[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.CHAR.INSTANCE);
            } else if (obj instanceof float[]) {
                return createArrayValue(ArrayUtils.toFloatList(((float[]) obj)), valueSource, PrimitiveKind.FLOAT.INSTANCE);
            } else if (obj instanceof double[]) {
                int i = 0;
                if (((double[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((double[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (double value : (double[]) obj) {
                        int next = i + 1;
                        aList.add(i, Double.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((double[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.DOUBLE.INSTANCE);
            } else if (obj instanceof boolean[]) {
                int i = 0;
                if (((boolean[]) obj).length == 0) {
                    aList = EmptyList.INSTANCE;
                } else if (((boolean[]) obj).length != 1) {
                    aList = new ArrayList();
                    for (boolean value : (boolean[]) obj) {
                        int next = i + 1;
                        aList.add(i, Boolean.valueOf(value));
                        i = next;
                    }
                } else {
                    aList = kotlin.collections.CollectionsKt.listOf(((boolean[]) obj)[0]);
                }
                return createArrayValue(aList, valueSource, PrimitiveKind.BOOLEAN.INSTANCE);
            } else if (obj == null) {
                return new FontFamilyResolver(null);
            } else {
                return null;
            }
        }
    }

    /**
     * Linear scan of ChartType.ENTRIES that returns the first entry whose value equals name, in
     * the order HashUtils.iterate yields them. Returns null when nothing matches, including for a
     * null name, since equals(null) is false.
     */
    public static ChartType findByName(String name) {
        kotlin.enums.EnumEntries ChartTypeHashMap = ChartType.ENTRIES;
        EnumIterator it = HashUtils.iterate(ChartTypeHashMap, ChartTypeHashMap);
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!((ChartType) next).value.equals(name)) {
                    continue;
                } else {
                    return (ChartType) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Follows getBaseContext down the ContextWrapper chain until it finds a FragmentResultHandler. Returns
     * null at the first context that is neither.
     */
    public static FragmentResultHandler unwrapHost(Context context) {
        if (context instanceof FragmentResultHandler) {
            return (FragmentResultHandler) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // Throws if getBaseContext returns null, so the recursion only continues on a real
            // context.
            Intrinsics.checkNotNullExpressionValue(baseContext, "this.baseContext");
            return unwrapHost(baseContext);
        }
        return null;
    }

    /**
     * Delegates unchanged to unwrapHost.
     */
    public static FragmentResultHandler getHost(Context context) {
        return unwrapHost(context);
    }

    /**
     * Fragment.getContext is null while the fragment is not attached, and then no host is
     * searched.
     */
    public static FragmentResultHandler getHostFromFragment(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return null;
        }
        return unwrapHost(context);
    }

    /**
     * Serializes a transfer body by writing its fields in a fixed order: opcode, queryId, amount,
     * destination, response destination, custom payload ref, forward amount, then forward payload
     * ref. This order is the encoded layout, so moving any write changes the bytes produced.
     */
    public static ByteString2 buildJettonTransfer(NanocoinAmount amount, DestinationAddress destination, DestinationAddress responseDestination,
                                               BigInteger queryId, NanocoinAmount forwardAmount, ByteString2 forwardPayload, ByteString2 customPayload) {
        ByteString2 messageRef = forwardPayload;
        // When forwardPayload is a String at run time, it is decoded from hex before it is
        // written.
        if (((Object) messageRef) instanceof String) {
            messageRef = WireFormat.fromHex(((String) (Object) messageRef));
        }
        BufferWriter b = new BufferWriter();
        WireFormat.writeOpcode(b, Opcodes.JETTON_TRANSFER);
        WireFormat.writeBigInteger(b, queryId);
        WireFormat.writeCoins(b, amount);
        SerializerWrapper3 addressSerializer = DestinationAddress.SERIALIZER;
        addressSerializer.serialize(b, destination, DefaultsHolder2.defaultProvider);
        addressSerializer.serialize(b, responseDestination, DefaultsHolder2.defaultProvider);
        WireFormat.writeRef(b, customPayload);
        WireFormat.writeCoins(b, forwardAmount);
        WireFormat.writeRef(b, messageRef);
        return b.build();
    }

    /**
     * Builds the forward amount from a new BigIntegerValue2 through NanocoinAmount.SERIALIZER and
     * passes every other argument on to buildJettonTransfer.
     */
    public static ByteString2 buildJettonTransferDefault(NanocoinAmount jettonAmount, DestinationAddress destination,
                                                      GetRequest responseDestination, BigInteger queryId,
                                                      ByteString2 forwardPayload, ByteString2 customPayload, int i) {
        NanocoinAmount zeroNano =  NanocoinAmount.SERIALIZER.getFromBigInteger(new BigIntegerValue2());
        // Bit 64 of i replaces customPayload with null; no other bit of i has any effect.
        if ((i & 64) != 0) {
            customPayload = null;
        }
        return buildJettonTransfer(jettonAmount, destination, responseDestination, queryId, zeroNano, forwardPayload, customPayload);
    }

    /**
     * Requires a 4-byte master fingerprint; any other length is logged and yields null. Otherwise
     * Errors.buildPath combines i with the fingerprint's hex and the fixed "/84'/0'/" segment.
     * Then str is appended, and the single resulting string is wrapped in a UserPolicy.
     */
    public static UserPolicy createDerivationPath(byte[] bArr, String str, int i) {
        if (bArr.length != 4) {
            Logger3.error("Master fingerprint must be 4 bytes");
            return null;
        }
        StringBuilder builder = Errors.buildPath(i, "[", ArrayUtils.toHex(bArr, "", new ActionDispatcher3((byte) 2), 30), "/84'/0'/", "']");
        builder.append(str);
        return new UserPolicy(kotlin.collections.CollectionsKt.listOf(builder.toString()));
    }

    /**
     * The double goes through toBigDecimal's string route, so 0.1 stays exactly 0.1 and NaN or
     * infinity give zero. decimals is stored as given and does not rescale the value.
     */
    public static Coins ofDouble(double number, int decimals) {
        BigDecimal decimal = toBigDecimal(number);
        return new Coins(decimals, decimal);
    }

    /**
     * Moves an integer count of smallest units left by decimals places: number 1500000000 with
     * decimals 9 gives 1.500000000. Zero returns Coins.ZERO whatever decimals is.
     */
    public static Coins ofNano(int decimals, long number) {
        if (number == 0L) {
            return Coins.ZERO;
        }
        BigDecimal decimal = toBigDecimal(number).movePointLeft(decimals);
        decimal.getClass();
        return new Coins(decimals, decimal);
    }

    /**
     * Never throws on bad text: blank input, text that is empty after filtering and malformed
     * numbers all give zero. After normalizeDecimalString only digits and '.' survive. So " 1
     * 234,5 " becomes "1 234.5" and then "1234.5", while "1.2.3" fails to parse and becomes zero.
     */
    public static Coins parseLenient(int decimals, String input) {
        BigDecimal decimal;
        if (StringsKt.isBlank(input)) {
            decimal = BigDecimal.ZERO;
            decimal.getClass();
        } else {
            try {
                input = normalizeDecimalString(input);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char ch = input.charAt(i);
                    // A minus sign is filtered out along with every other non-digit, so "-5"
                    // parses as 5.
                    if (Character.isDigit(ch) | ch == '.') {
                        sb.append(ch);
                    }
                }
                // DECIMAL128 rounds to 34 significant digits, and max keeps the result at or above
                // zero.
                decimal = BigDecimal.ZERO.max(new BigDecimal(sb.toString(), MathContext.DECIMAL128));
                decimal.getClass();
            } catch (Throwable unused) {
                decimal = BigDecimal.ZERO;
                decimal.getClass();
            }
        }
        return new Coins(decimals, decimal);
    }

    /**
     * getClass throws NullPointerException for a null value before any Coins is built; i becomes
     * the decimals count unchanged.
     */
    public static Coins ofDecimal(int i, BigDecimal value) {
        value.getClass();
        return new Coins(i, value);
    }

    /**
     * Uses a fixed 9 decimals, so 2500000000 becomes 2.500000000.
     */
    public static Coins ofNanoCoins(long number) {
        return ofNano(9, number);
    }

    /**
     * Parses an integer count of smallest units. Strings longer than 19 characters go through
     * BigInteger, because no long has more than 19 digits, and non-numeric text there throws
     * NumberFormatException. Shorter strings are tried as a long and fall back to Coins.ZERO on
     * failure, for example "abc" or "9999999999999999999", which exceeds Long.MAX_VALUE.
     */
    public static Coins parseString(int decimals, String str) {
        str.getClass();
        if (str.length() > 19) {
            BigDecimal decimal = new BigDecimal(new BigInteger(str)).movePointLeft(decimals);
            decimal.getClass();
            return new Coins(decimals, decimal);
        }
        Long value = StringsKt.toLongOrNull(str, 10);
        if (value != null) {
            return ofNano(decimals, value.longValue());
        }
        return Coins.ZERO;
    }

    /**
     * Same as parseString with 9 decimals.
     */
    public static Coins parseNano(String str) {
        return parseString(9, str);
    }

    public void onEvent(ScrollAwareView e, int i, int j) {

    }

    @Override
    public OpTransform unsupported(TransferEntry entry, String name, SimpleType lower, SimpleType upper) {
        Intrinsics.checkNotNullParameter(entry, "member");
        Intrinsics.checkNotNullParameter(name, "methodName");
        Intrinsics.checkNotNullParameter(lower, "returnType");
        Intrinsics.checkNotNullParameter(upper, "valueParameterTypes");
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public TransformedText map(AnnotatedString plainText) {
        // Shows the locale's decimal separator in place of '.'
        final AnnotatedString text = new AnnotatedString(kotlin.text.StringsKt.replace(
                plainText.getText(),
                '.',
                NumberSeparators.getSeparator()
        , false), java.util.Collections.emptyList());
        // The identity offset mapping holds because each '.' is swapped for exactly one character,
        // so the text's length and positions don't change. Span styles from plainText are not
        // carried over, because the new text gets an empty span list.
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }

    @Override
    public Object getDigest(String algorithm, Provider provider) {
        try {
            if (provider == null) {
                return (Object)MessageDigest.getInstance(algorithm);
            }
            return (Object)MessageDigest.getInstance(algorithm, provider);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public StackTraceElement[] compressStackTrace(StackTraceElement[] array) {
        int pos = 0;
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        StackTraceElement[] buffer = new StackTraceElement[array.length];
        int repeatCount = 1;
        int i = 0;
        while (i < array.length) {
            final StackTraceElement stackTraceElement = array[i];
            final Integer lastIndex = (Integer)map.get(stackTraceElement);
            boolean b = false;
            checkRepeat: {
                if (lastIndex != null) {
                    final int intValue = lastIndex;
                    final int distance = i - intValue;
                    // A repeat is only considered when the whole candidate block fits before the
                    // end of the array.
                    if (i + distance <= array.length) {
                        for (int j = 0; j < distance; ++j) {
                            if (!array[intValue + j].equals(array[i + j])) {
                                break checkRepeat;
                            }
                        }
                        // Only the first repeats of a frame block are kept
                        if (repeatCount < 10) {
                            System.arraycopy(array, i, buffer, pos, distance);
                            pos += distance;
                            ++repeatCount;
                        }
                        // Re-records the block's start so that the next repeat is measured from
                        // here. i then skips the rest of the block, and the final ++i lands on the
                        // frame after it.
                        map.put(stackTraceElement, i);
                        i += distance - 1;
                        b = true;
                    }
                }
            }
            if (!b) {
                buffer[pos++] = array[i];
                // A frame that isn't part of a repeat resets the count, so a later run of the same
                // block may again keep up to 10 occurrences.
                repeatCount = 1;
                map.put(stackTraceElement, i);
            }
            ++i;
        }
        final StackTraceElement[] result = new StackTraceElement[pos];
        System.arraycopy(buffer, 0, result, 0, pos);
        // When every frame was kept, the original array is returned instead of the equal copy.
        if (pos < array.length) {
            return result;
        }
        return array;
    }

    @Override
    public int padBlock(byte[] input, int inOff) {
        final int count = input.length - inOff;
        input[inOff] = -128;
        int i = inOff + 1;
        while (i < input.length) {
            input[i] = 0;
            ++i;
        }
        return count;
    }


    /**
     * GET_SIGNATURES makes the package manager fill the signatures array; an unknown package
     * throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Fills bounds with the full display size from the view's resources, at origin 0,0, regardless
     * of where the view itself sits.
     */
    public void getScreenBounds(View view, Rect bounds) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        bounds.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    public int unpadBlock(byte[] array) throws CryptoException {
        int padStart = -1;
        int zeroMask = -1;
        // Constant-time scan for the 0x80 marker that precedes the trailing zeros
        for (int i = array.length - 1; i >= 0; --i) {
            // Each masked term is -1 only while its condition holds: the byte is 0x80 and every
            // byte after it is zero. In that case XOR with (i ^ padStart) sets padStart to i.
            padStart ^= ((array[i] & 0xFF) ^ 0x80) - 1 >> 31 & zeroMask & (i ^ padStart);
            // zeroMask stays -1 only while every byte seen so far is zero, so no byte before the
            // first non-zero one from the end can set padStart.
            zeroMask &= (array[i] & 0xFF) - 1 >> 31;
        }
        if (padStart >= 0) {
            return array.length - padStart;
        }
        WarningLogger.warn("pad block corrupted");
        return 0;
    }

    @Override
    public void setRandom(SecureRandom random) {

    }

    @Override
    public Object getFlagValue()
    {
        // The instance's tag picks one flag. Tags 27 and 28 read boolean flags, and any other tag
        // reads a long flag whose value is narrowed to int. Each case runs that flag's initializer
        // before building and reading the flag, and every result comes back boxed as an Object.
        switch (this.tag) {
            case 27: {
                MeasurementFlagA.initializer.get();
                boolean booleanValue = (Boolean) MeasurementFlagAStore.factory.createBoolean("45817994", 3, false).get();
                return new Boolean(booleanValue);
            }
            case 28: {
                List list28 = ConfigFlags.entries;
                MeasurementFlagB.initializer.get();
                return (Boolean) MeasurementFlagBStore.factory.createBoolean("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once",
                        2, true).get();
            }
            default: {
                List list = ConfigFlags.entries;
                MeasurementFlagMaxUrisQueuedAtOnce.initializer.get();
                return (int) ((Long) MeasurementFlagMaxUrisQueuedAtOnceStore.factory.createLong(-1L, 41, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged, and
        // the declared RuntimeException result is never produced.
        throw (T) thrown;
    }

}
