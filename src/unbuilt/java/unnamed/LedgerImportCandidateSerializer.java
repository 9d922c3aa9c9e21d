/*
 * Serializer for LedgerImportCandidate with two required elements: a hardware wallet descriptor at
 * index 0 and an accounts list at index 1. One shared instance builds the descriptor once, in the
 * static block. deserialize reads the elements in whatever order the decoder reports them and
 * records each one in a bitmask, while serialize writes both in index order. The accounts
 * serializer comes lazily from slot 1 of LedgerImportCandidate.$childSerializers, and
 * childSerializers, deserialize and serialize all read that same slot.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import java.util.Objects;

public final class LedgerImportCandidateSerializer implements GeneratedSerializer {
    public static final LedgerImportCandidateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LedgerImportCandidateSerializer ledgerImportCandidateSerializer = new LedgerImportCandidateSerializer();
        INSTANCE = ledgerImportCandidateSerializer;
        // The element count of 2 must match the two addElement calls below, and the serial name is
        // the type name that formats record.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.discovery.LedgerImportCandidate", ledgerImportCandidateSerializer, 2);
        // false marks the element as required, so the descriptor expects both elements.
        generatedDescriptor.addElement("descriptor", false);
        generatedDescriptor.addElement("accounts", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers;
        lazySerializers = LedgerImportCandidate.$childSerializers;
        // Order follows the element indices: the descriptor serializer first, then the accounts
        // serializer resolved from lazy slot 1.
        return new KSerializer[]{HardwareWalletDescriptorSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] lazySerializers;
        lazySerializers = LedgerImportCandidate.$childSerializers;
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        boolean reading = true;
        // Bitmask of decoded elements: bit 1 for the descriptor and bit 2 for accounts, so 3 means
        // both were read.
        int seen = 0;
        Object accounts = null;
        Object walletDescriptor = null;
        while (reading) {
            int index = composite.decodeElementIndex(getDescriptor());
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                walletDescriptor = composite.decodeSerializableElement(getDescriptor(), 0, HardwareWalletDescriptorSerializer.INSTANCE, walletDescriptor);
                seen |= 1;
            } else if (index != 1) {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                accounts = composite.decodeSerializableElement(getDescriptor(), 1, (DeserializationStrategy) lazySerializers[1].getValue(), accounts);
                seen |= 2;
            }
        }
        // endStructure comes after the loop so the decoder finishes the structure before the
        // object is built.
        composite.endStructure(getDescriptor());
        // The mask goes to the constructor along with both values; a value whose element never
        // arrived is still null.
        return new LedgerImportCandidate(seen, (JsonCodec) walletDescriptor, (List) accounts);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LedgerImportCandidate ledgerImportCandidate = (LedgerImportCandidate) value;
        Lazy[] lazySerializers;
        // A null encoder or value fails here, before anything is written.
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(ledgerImportCandidate);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        lazySerializers = LedgerImportCandidate.$childSerializers;
        // Elements are written in index order, matching the descriptor.
        composite.encodeSerializableElement(serialDescriptor, 0, HardwareWalletDescriptorSerializer.INSTANCE, ledgerImportCandidate.descriptor);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), ledgerImportCandidate.accounts);
        composite.endStructure(serialDescriptor);
    }
}
