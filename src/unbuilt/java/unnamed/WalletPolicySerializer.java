/*
 * Serializes a wallet policy to bytes. The output is a leading byte 2, then the name with a
 * one-byte length, then the description's compact-size length and SHA-256 hash. The key count
 * comes next, followed by the Merkle root over the hashed keys. Returns null when the name is
 * longer than 64 bytes.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

public final class WalletPolicySerializer
{
    public final List keys;

    public WalletPolicySerializer(final List keys) {
        (this.keys = keys).getClass();
    }

    public final byte[] serialize() {
        var walletId = "".getBytes(Charsets.UTF_8);
        walletId.getClass();
        // The 64-byte limit keeps the name length within the single length byte written below.
        if (walletId.length > 64) {
            Logger3.error("Wallet policy name is too long");
            return null;
        }
        final var walletDescription = "";
        final var bytes = walletDescription.getBytes(Charsets.UTF_8);
        bytes.getClass();
        final var bos = new ByteArrayOutputStream();
        bos.write(2);
        bos.write(walletId.length);
        bos.write(walletId, 0, walletId.length);
        // Only the description's length and hash are written, never its bytes.
        final var writeCompactSize = ProtocolUtils.writeCompactSize(bytes.length);
        bos.write(writeCompactSize, 0, writeCompactSize.length);
        final var sha256 = ComposeUtils7.sha256(bytes);
        sha256.getClass();
        bos.write(sha256, 0, sha256.length);
        final var keys = this.keys;
        final var writeCompactSize2 = ProtocolUtils.writeCompactSize(keys.size());
        bos.write(writeCompactSize2, 0, writeCompactSize2.length);
        // Keys are UTF-8 encoded in list order, and that order carries through to the leaves and
        // so to the root.
        final var byteArrayList = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        final var iterator = keys.iterator();
        while (iterator.hasNext()) {
            final var bytes2 = ((String)iterator.next()).getBytes(Charsets.UTF_8);
            bytes2.getClass();
            byteArrayList.add((byte[])bytes2);
        }
        final var arrayList = new ArrayList<byte[]>(CollectionsKt.collectionSizeOrDefault(byteArrayList, 10));
        final var iterator2 = byteArrayList.iterator();
        while (iterator2.hasNext()) {
            final var array = iterator2.next();
            array.getClass();
            // Each leaf is hashed with a zero prefix byte
            arrayList.add((byte[])ComposeUtils7.sha256(ArraysKt.plus(new byte[] { 0 }, (byte[])array)));
        }
        // The leaf hashes, in key order, are combined by MerkleTree, and only the resulting root
        // is appended.
        final var root = new MerkleTree(arrayList).getRoot();
        root.getClass();
        bos.write(root, 0, root.length);
        final var byteArray = bos.toByteArray();
        byteArray.getClass();
        return byteArray;
    }
}
