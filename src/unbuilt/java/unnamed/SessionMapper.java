/*
 * Builds a LedgerImportCandidate from a device and the accounts discovered on it. It also decodes
 * a string into a List through LedgerImportCandidate's lazyDescriptor and serializerFormat.
 * buildRecords turns each HardwareAccountDraft into one LedgerImportAccount, keeping their order.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.List;

public final class SessionMapper {
    public static List lookupList(String str) {
        // A null string throws NullPointerException before any decoding.
        str.getClass();
        return (List) LedgerImportCandidate.lazyDescriptor.decodeFromString(LedgerImportCandidate.serializerFormat, str);
    }

    /**
     * The device and discovered-account set are null-checked first. The account record comes from
     * the discovered set bound to this device, and the account list is converted one draft at a
     * time.
     */
    public static LedgerImportCandidate buildRecords(LedgerDevice ledgerDevice, LedgerDiscoveredAccount ledgerDiscoveredAccount) {
        ledgerDevice.getClass();
        ledgerDiscoveredAccount.getClass();
        JsonCodec accountRecord = ledgerDiscoveredAccount.toAccountRecord(ledgerDevice);
        ArrayList list = ledgerDiscoveredAccount.accounts;
        LedgerImportAccountCompanion ledgerImportAccountCompanion = LedgerImportAccount.Companion;
        // accounts is an ArrayList, so its real size is used as capacity and the fallback of 10
        // never applies.
        int sizeOf = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(sizeOf);
        for (HardwareAccountDraft hardwareAccountDraft : (ArrayList<HardwareAccountDraft>) list) {
            ledgerImportAccountCompanion.getClass();
            hardwareAccountDraft.getClass();
            CoinNetwork coinNetwork = hardwareAccountDraft.coinNetwork;
            String str = coinNetwork.getConfig().network.prefix;
            coinNetwork.getConfig().getClass();
            ChainDescriptor chainDescriptor = ChainDescriptorHolder.descriptor;
            // The address type is stored by enum constant name, so renaming a constant changes the
            // stored text.
            String addressType = hardwareAccountDraft.addressType.name();
            String displayAddress = hardwareAccountDraft.displayAddress;
            String publicKeyHex = hardwareAccountDraft.publicKeyHex;
            String extendedPublicKey = hardwareAccountDraft.extendedPublicKey;
            // The network prefix goes first, followed by the address type, display address, public
            // key and extended public key, in that order.
            arrayList.add(new LedgerImportAccount(str, addressType, displayAddress, publicKeyHex, extendedPublicKey));
        }
        return new LedgerImportCandidate(accountRecord, arrayList);
    }

    /**
     * Serializer used for LedgerImportCandidate values.
     */
    public final KSerializer serializer() {
        return LedgerImportCandidateSerializer.INSTANCE;
    }
}
