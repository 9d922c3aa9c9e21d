package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Serializer for LedgerImportCandidate with two required elements: descriptor at index 0 and
 * accounts at index 1.
 */
public final class LedgerImportCandidateSerializer implements zk7 {
    public static final LedgerImportCandidateSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        LedgerImportCandidateSerializer ledgerImportCandidateSerializer = new LedgerImportCandidateSerializer();
        INSTANCE = ledgerImportCandidateSerializer;
        zqf generatedDescriptor = new zqf("com.peldevex.wallet.data.ledger.discovery.LedgerImportCandidate", ledgerImportCandidateSerializer, 2);
        generatedDescriptor.k("descriptor", false);
        generatedDescriptor.k("accounts", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public lb9[] childSerializers() {
        dn9[] lazySerializers;
        // The accounts serializer comes lazily from entry 1 of
        // LedgerImportCandidate.$childSerializers. Entry 0 is unused because the descriptor
        // serializer is referenced directly.
        lazySerializers = LedgerImportCandidate.$childSerializers;
        return new lb9[]{HardwareWalletDescriptorSerializer.INSTANCE, (lb9) lazySerializers[1].getValue()};
    }

    @Override
    public Object deserialize(iw4 decoder) {
        dn9[] lazySerializers;
        lazySerializers = LedgerImportCandidate.$childSerializers;
        gr3 composite = decoder.c(getDescriptor());
        boolean reading = true;
        int seen = 0;
        Object accounts = null;
        Object walletDescriptor = null;
        while (reading) {
            // Reads indices until -1, setting bit 1 for the descriptor and bit 2 for accounts.
            // Both present gives seen = 3.
            int index = composite.j(getDescriptor());
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                walletDescriptor = composite.q(getDescriptor(), 0, HardwareWalletDescriptorSerializer.INSTANCE, walletDescriptor);
                seen |= 1;
            } else if (index != 1) {
                // An unexpected index is reported and decoding returns null.
                SerializationErrors.unknownIndex(index);
                return null;
            } else {
                accounts = composite.q(getDescriptor(), 1, (ac5) lazySerializers[1].getValue(), accounts);
                seen |= 2;
            }
        }
        composite.b(getDescriptor());
        // The decoded values are cast to JsonCodec and List. A serializer producing other types
        // fails here.
        return new LedgerImportCandidate(seen, (JsonCodec) walletDescriptor, (List) accounts);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object value) {
        LedgerImportCandidate ledgerImportCandidate = (LedgerImportCandidate) value;
        dn9[] lazySerializers;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(ledgerImportCandidate);
        lbi serialDescriptor = descriptor;
        ir3 composite = encoder.c(serialDescriptor);
        // Encoding uses the same lazy entry as decoding, so the list format matches in both
        // directions.
        lazySerializers = LedgerImportCandidate.$childSerializers;
        composite.o(serialDescriptor, 0, HardwareWalletDescriptorSerializer.INSTANCE, ledgerImportCandidate.descriptor);
        composite.o(serialDescriptor, 1, (lb9) lazySerializers[1].getValue(), ledgerImportCandidate.accounts);
        composite.b(serialDescriptor);
    }
}
