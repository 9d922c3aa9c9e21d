/*
 * Converts Account2 objects to and from any kotlinx.serialization format under a ten-element
 * descriptor in which every element is marked optional. childSerializers, deserialize and
 * serialize must agree on element order, from index 0 for account_index to index 9 for created_at.
 * The serializers for status, api_keys and created_at come from slots 2, 5 and 9 of
 * Account2.childSerializers. deserialize takes elements in whatever order the decoder yields them,
 * records each index it sees as a bit, and hands that bit field to the Account2 constructor along
 * with the values. serialize writes only non-null fields unless the encoder asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;
import java.util.List;

public final class AccountSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is already set when the static block
     * passes it to the descriptor.
     */
    public static final AccountSerializer INSTANCE = new AccountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 10 must equal the number of addElement calls below. The true flag marks each
        // element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.Account", INSTANCE, 10);
        builder.addElement("account_index", true);
        builder.addElement("l1_address", true);
        builder.addElement("status", true);
        builder.addElement("has_l2_key", true);
        builder.addElement("has_ro_token", true);
        builder.addElement("api_keys", true);
        builder.addElement("collateral", true);
        builder.addElement("equity", true);
        builder.addElement("available_balance", true);
        builder.addElement("created_at", true);
        descriptor = builder;
    }

    /**
     * Returns one serializer per element in descriptor order. Each is wrapped by getNullable, so
     * every field accepts null, and the three money strings share StringSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy slot builds its serializer on the first getValue call. Only slots 2, 5 and 9
        // are read here, matching the three non-primitive fields.
        Lazy[] serializers = Account2.childSerializers;
        KSerializer accountIndexSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer l1AddressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue());
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
            accountIndexSerializer,
            l1AddressSerializer,
            statusSerializer,
            BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AccountSerializer.descriptor;
        // Every beginStructure is paired with the endStructure after the loop, and a format may
        // depend on that pairing to close the object.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = Account2.childSerializers;
        OffsetDateTime createdAt = null;
        String availableBalance = null;
        boolean running1 = true;
        String equity = null;
        // Bit n is set once element n has been read. For input holding only account_index and
        // equity, the result is 0x1 | 0x80 = 0x81.
        int bitField = 0;
        Integer accountIndex = null;
        String l1Address = null;
        AccountStatus status = null;
        Boolean hasL2Key = null;
        Boolean hasRoToken = null;
        List apiKeys = null;
        String collateral = null;
        // Runs until decodeElementIndex returns -1, the library's end-of-structure marker.
        while (running1) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running1 = false;
                    break;
                case 0:
                    // The current value is passed as the previous value that the decoder may merge
                    // with.
                    accountIndex = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, accountIndex);
                    bitField |= 0x1;
                    break;
                case 1:
                    l1Address = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, l1Address);
                    bitField |= 0x2;
                    break;
                case 2:
                    status = (AccountStatus) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), status);
                    bitField |= 0x4;
                    break;
                case 3:
                    hasL2Key = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, hasL2Key);
                    bitField |= 0x8;
                    break;
                case 4:
                    hasRoToken = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasRoToken);
                    bitField |= 0x10;
                    break;
                case 5:
                    apiKeys = (List) composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) serializers[5].getValue(), apiKeys);
                    bitField |= 0x20;
                    break;
                case 6:
                    collateral = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, collateral);
                    bitField |= 0x40;
                    break;
                case 7:
                    equity = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, equity);
                    bitField |= 0x80;
                    break;
                case 8:
                    availableBalance = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, availableBalance);
                    bitField |= 0x100;
                    break;
                case 9:
                    createdAt = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy) serializers[9].getValue(), createdAt);
                    bitField |= 0x200;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The bit field goes first, so the constructor receives both the values and which of them
        // were present in the input.
        return new Account2(bitField, accountIndex, l1Address, status, hasL2Key, hasRoToken, apiKeys, collateral, equity, availableBalance, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements in index order. Each null field is skipped unless shouldEncodeElementDefault
     * returns true for its index, in which case an explicit null is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an Account2 fails here with ClassCastException, before any output
        // starts.
        Account2 account = (Account2) value;
        // The getClass calls throw NullPointerException when encoder or value is null.
        encoder.getClass();
        account.getClass();
        OffsetDateTime createdAt = account.createdAt;
        String availableBalance = account.availableBalance;
        String equity = account.equity;
        String collateral = account.collateral;
        List apiKeys = account.apiKeys;
        Boolean hasRoToken = account.hasRoToken;
        Boolean hasL2Key = account.hasL2Key;
        AccountStatus status = account.status;
        String l1Address = account.l1Address;
        Integer accountIndex = account.accountIndex;
        SerialDescriptor descriptor = AccountSerializer.descriptor;
        CompositeEncoder elements = encoder.beginStructure(descriptor);
        Lazy[] serializers = Account2.childSerializers;
        // Example: with accountIndex null and a format that does not encode defaults, element 0 is
        // left out of the output entirely.
        if (elements.shouldEncodeElementDefault(descriptor, 0) || accountIndex != null) {
            elements.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, accountIndex);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 1) || l1Address != null) {
            elements.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, l1Address);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 2) || status != null) {
            elements.encodeNullableSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), status);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 3) || hasL2Key != null) {
            elements.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, hasL2Key);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 4) || hasRoToken != null) {
            elements.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasRoToken);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 5) || apiKeys != null) {
            elements.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), apiKeys);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 6) || collateral != null) {
            elements.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, collateral);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 7) || equity != null) {
            elements.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, equity);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 8) || availableBalance != null) {
            elements.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, availableBalance);
        }
        if (elements.shouldEncodeElementDefault(descriptor, 9) || createdAt != null) {
            elements.encodeNullableSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), createdAt);
        }
        // Closes the structure opened by beginStructure; without it the format may leave the
        // object unterminated.
        elements.endStructure(descriptor);
    }
}
