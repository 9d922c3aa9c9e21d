/*
 * Wraps a serialized Solana message and its signature list. At construction it checks that the
 * parsed header spans the whole byte array and that the signature count matches the header.
 * Account keys and instruction data are read by offset from messageBytes. signWith and
 * withRecentBlockhash leave the instance unchanged and each builds a new transaction, while
 * serialize emits a count-prefixed layout for non-V1 messages and a message-first layout for V1.
 */
package unnamed;
import okio.Buffer;

import com.ixdarex.core.Base58;
import com.ixdarex.core.Curve;
import com.ixdarex.core.PrivateKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class SolanaTransaction {
    public final MessageHeader message;
    public final byte[] messageBytes;
    public final ArrayList signatures;
    public static final byte[] VERSION_PREFIX = {4, 0, 0, 0};

    public SolanaTransaction(ArrayList signatures, byte[] messageBytes) {
        this.signatures = signatures;
        this.messageBytes = messageBytes;
        MessageHeader header = MessageParser.parse(messageBytes);
        int numSignatures = header.numSignatures;
        this.message = header;
        // Both trailing bytes and missing bytes fail here, because the parsed totalLength must
        // equal the array length exactly.
        if (this.message.totalLength != messageBytes.length) {
            Logger3.error("Trailing bytes after the message");
            throw null;
        }
        // A list of the wrong size fails here, for example 1 signature for a header that requires
        // 2.
        if (signatures.size() != numSignatures) {
            ErrorLogger.fail(StringConcat.concat(signatures.size(), "Transaction carries ", numSignatures, " signatures, the message requires "));
            throw null;
        }
    }

    public final ArrayList getAccountKeys() {
        int count = this.message.numAccounts;
        ArrayList arrayList = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each 32-byte key is Base58-encoded, in account order.
            arrayList.add(Base58.encodeNoCheck(getAccountKey(i)));
        }
        return arrayList;
    }

    public final ArrayList getInstructions() {
        ArrayList instructions = this.message.instructions;
        int capacity = CollectionsKt.collectionSizeOrDefault(instructions, 10);
        ArrayList list = new ArrayList(capacity);
        Iterator it = instructions.iterator();
        while (it.hasNext()) {
            CompiledInstruction instruction = (CompiledInstruction) it.next();
            int programIdIndex = instruction.programIdIndex;
            ArrayList accountIndexes = instruction.accountIndexes;
            int dataOffset = instruction.dataOffset;
            // Each instruction's data is the range from dataOffset to dataOffset + dataLength of
            // messageBytes.
            byte[] dataBytes = ArrayUtils4.copyOfRange(this.messageBytes, dataOffset, dataOffset + instruction.dataLength);
            list.add(new Instruction(programIdIndex, accountIndexes, dataBytes));
        }
        return list;
    }

    public final boolean isUnsigned() {
        CompiledInstruction first = (CompiledInstruction) CollectionsKt.firstOrNull(this.message.instructions);
        // Returns false when there is no instruction or the program index lies outside the account
        // list, before any key is read.
        if (first == null || first.programIdIndex >= this.message.numAccounts) {
            return false;
        }
        byte[] account = getAccountKey(first.programIdIndex);
        // A true result requires every byte of the program account key to be zero.
        for (byte b : account) {
            if (b != 0) {
                return false;
            }
        }
        // The length check keeps the four-byte comparison with VERSION_PREFIX within the
        // instruction's data.
        if (first.dataLength < 4) {
            return false;
        }
        byte[] prefix = VERSION_PREFIX;
        kotlin.ranges.IntRange indices = ArrayUtils.indices(prefix);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator it = indices.iterator();
            while (((RangeIterator) it).hasNext) {
                int nextInt = ((IntRangeIterator) it).nextInt();
                if (prefix[nextInt] != this.messageBytes[first.dataOffset + nextInt]) {
                    return false;
                }
            }
        }
        return true;
    }

    public final byte[] serialize() {
        Buffer out = new Buffer();
        if (this.message.version != MessageVersion.V1) {
            int size = this.signatures.size();
            // compact-u16 holds at most 65535, so a count of 65536 or more fails and serialize
            // returns null.
            if (size < 0 || size >= 65536) {
                ErrorLogger.fail(StringBuilderUtils.concatIntString(size, "compact-u16 out of range: "));
                return null;
            }
            // signature count as compact-u16: 7 bits per byte, high bit set while more bytes follow
            Buffer lengthPrefix = new Buffer();
            int i;
            while (true) {
                // For example, 200 signatures give 200 & 127 = 72, which is written as 72 | 128 =
                // 0xC8, and the remaining 1 is written as 0x01. Any count below 128 takes one
                // byte.
                i = size & 127;
                size >>>= 7;
                if (size == 0) {
                    break;
                }
                lengthPrefix.writeByte(i | 128);
            }
            lengthPrefix.writeByte(i);
            byte[] prefixBytes = lengthPrefix.readByteArray(lengthPrefix.size());
            out.write(prefixBytes, 0, prefixBytes.length);
            Iterator it = this.signatures.iterator();
            while (it.hasNext()) {
                byte[] signature = (byte[]) it.next();

                out.write(signature);
            }
            out.write(this.messageBytes);
            return out.readByteArray(out.size());
        }
        // V1 puts the message before the signatures
        out.write(this.messageBytes);
        Iterator it = this.signatures.iterator();
        while (it.hasNext()) {
            byte[] signature = (byte[]) it.next();

            out.write(signature);
        }
        return out.readByteArray(out.size());
    }

    public final byte[] getAccountKey(int i) {
        // Keys are 32 bytes each, packed from accountsOffset, so index 2 spans accountsOffset + 64
        // up to accountsOffset + 96.
        int accountsOffset = this.message.accountsOffset + (i * 32);
        return ArrayUtils4.copyOfRange(this.messageBytes, accountsOffset, accountsOffset + 32);
    }

    public final SignResult signWith(FlowSource source) {
        PrivateKey privateKey = source.privateKey;
        byte[] publicKey = privateKey.getPublicKeyEd25519().data();
        int numSignatures = this.message.numSignatures;
        ArrayList arrayList = new ArrayList(numSignatures);
        // Only the first numSignatures keys are searched, and the position found is the signature
        // slot replaced below.
        for (int i = 0; i < numSignatures; i++) {
            arrayList.add(getAccountKey(i));
        }
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Arrays.equals((byte[]) it.next(), publicKey)) {
                break;
            }
            index++;
        }
        // A key that is not among them yields null rather than an error.
        if (index < 0) {
            return null;
        }
        byte[] signature = privateKey.sign(this.messageBytes, Curve.ED25519);
        // Any result that is not exactly 64 bytes logs a warning and yields null.
        if (signature == null || signature.length != 64) {
            Logger3.warn("Failed to sign the transaction");
            return null;
        }
        // The list is copied before set, so this transaction's own signatures stay unchanged.
        ArrayList arrayList2 = new ArrayList(this.signatures);
        arrayList2.set(index, signature);
        return new SignResult(new SolanaTransaction(arrayList2, this.messageBytes), signature);
    }

    public final SolanaTransaction withRecentBlockhash(String str) {
        byte[] blockhash = ComposeUtilsKt4.decodeBase58(str);
        // Only a Base58 string that decodes to exactly 32 bytes is accepted.
        if (blockhash == null || blockhash.length != 32) {
            ErrorLogger.fail("Invalid blockhash: " + str);
            return null;
        }
        byte[] original = this.messageBytes;
        // The message is copied so that the original instance keeps its bytes.
        byte[] copy = Arrays.copyOf(original, original.length);

        ArrayUtils4.copyInto(blockhash, copy, this.message.blockhashOffset, 0, 0, 12);
        int i = this.message.numSignatures;
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 < i; i2++) {
            // The existing signatures were made over the old bytes, so every slot is reset to 64
            // zero bytes.
            arrayList.add(new byte[64]);
        }
        return new SolanaTransaction(arrayList, copy);
    }
}
