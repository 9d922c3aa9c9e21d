/*
 * Base for a hash-based signature scheme: the constructor derives chain lengths from the hash size
 * n, and subclasses supply the hash primitives. sign derives a randomizer and a digest and signs
 * the digest with forsTreeCount Merkle trees. It then signs their combined key through a stack of
 * layers, each signing the root below it. verify splits a signature, rebuilds the same chain of
 * roots from public data and compares the top root with publicRoot.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedList;

public abstract class SphincsParameters {
	public final byte forsOverhead;
	public final byte forsTreeCount;
	public final byte layerCount;
	public final byte len2;
	public final byte logW;
	public final byte n;
	public final int subtreeHeight;
	public final byte treeHeight;
	public final int wotsLen;
	public final int len1;

	/**
	 * Values are stored as bytes, so n, the layer count, the tree height and the tree count must
	 * fit in -128..127 to read back unchanged. With 4-bit digits len1 is 2n; for n = 16, len1 is
	 * 32, len2 is 3 and wotsLen is 35.
	 */
	public SphincsParameters(int n, int layerCount, int treeHeight, int forsTreeCount, int forsOverhead) {
		this.n = (byte) n;
		int len2 = 4;
		this.logW = (byte) 4;
		this.len1 = n * 8 / 4;
		// len2 is 2 for n up to 8, 3 up to 136 and 4 up to 256; a larger n logs an error and
		// throws.
		if (n <= 8) {
			len2 = 2;
		} else if (n <= 136) {
			len2 = 3;
		} else if (n > 256) {
			Logger10.error("cannot precompute SPX_WOTS_LEN2 for n outside {2, .., 256}");
			throw null;
		}
		this.len2 = (byte) len2;
		this.wotsLen = this.len1 + len2;
		this.layerCount = (byte) layerCount;
		this.treeHeight = (byte) treeHeight;
		this.forsTreeCount = (byte) forsTreeCount;
		this.forsOverhead = (byte) forsOverhead;
		// Integer division: forsOverhead 64 over 8 layers gives a subtree height of 8, and any
		// remainder is dropped.
		this.subtreeHeight = forsOverhead / layerCount;
	}

	/**
	 * The output is the randomizer, then one part per tree, then all layer parts, each built below
	 * in that order.
	 */
	public static byte[] sign(RandomSource randomSource, byte[] secretSeed, byte[] prfKey, byte[] publicSeed, byte[] publicRoot, byte[] context, byte[] message, byte[] randomness) {
		SphincsParameters params = randomSource.paramsProvider.create();
		params.prepare(publicSeed);
		byte layers = params.layerCount;
		SphincsHelper sphincsHelper = new SphincsHelper(params, (byte) 25);
		// The randomizer opens the signature and feeds hashMessage, so verify can rebuild the same
		// digest from the signature alone.
		byte[] randomizer = params.computeTreeHash(prfKey, randomness, context, message);
		// Along with the digest, the hash picks the tree index and leaf index that place this
		// signature in the layer stack.
		ParseResult hashMessage = params.hashMessage(randomizer, publicSeed, publicRoot, context, message);
		byte[] digest = (byte[]) hashMessage.digest;
		long treeIndex = hashMessage.treeIndex;
		int leafIndex = hashMessage.leafIndex;
		Word32Bytes treeAddress = new Word32Bytes();
		treeAddress.setSize(3);
		treeAddress.setTimestamp(treeIndex);
		treeAddress.setCount(leafIndex);
		Word32Bytes forsAddress = new Word32Bytes(treeAddress);
		byte height = params.treeHeight;
		byte trees = params.forsTreeCount;
		int[] indices = SphincsHelper.deriveIndices(digest, height, trees);
		ConfigHolder3[] forsSignatures = new ConfigHolder3[trees];
		for (int tree = 0; tree < trees; tree++) {
			int index = indices[tree];
			forsAddress.setSize(6);
			forsAddress.setCount(treeAddress.getCount());
			forsAddress.setLimit(0);
			// The leaves of tree t fill a block of 2^height positions starting at t << height;
			// with height 6, tree 2 starts at 128.
			int offset = tree << height;
			forsAddress.setFlags(offset + index);
			byte[] leafSecret = params.generateLeafSecret(forsAddress, publicSeed, secretSeed);
			NullableSerializer.writeTypeByte(forsAddress.bytes, 3, 16);
			byte[][] authPath = new byte[height][];
			for (int level = 0; level < height; level++) {
				// Start of the sibling subtree at this level: flip bit level of the leaf index and
				// clear the lower bits. For index 5, levels 0, 1 and 2 start at offset+4, offset+6
				// and offset+0.
				int start = offset + (((index >>> level) ^ 1) << level);
				byte[] node;
				if ((start >>> level) << level != start) {
					node = null;
				} else {
					// Builds the sibling subtree root with a stack of pending nodes.
					LinkedList stack = new LinkedList();
					Word32Bytes nodeAddress = new Word32Bytes(forsAddress);
					// Each of the 2^level leaves is hashed from its own secret, then merged with
					// nodes of the same height on the stack.
					for (int leaf = 0; leaf < (1 << level); leaf++) {
						nodeAddress.setSize(6);
						nodeAddress.setCount(forsAddress.getCount());
						nodeAddress.setLimit(0);
						int nodeIndex = start + leaf;
						nodeAddress.setFlags(nodeIndex);
						byte[] secret = params.generateLeafSecret(nodeAddress, publicSeed, secretSeed);
						NullableSerializer.writeTypeByte(nodeAddress.bytes, 3, 16);
						byte[] current = params.prfSecret(nodeAddress, publicSeed, secret);
						nodeAddress.setLimit(1);
						int nodeHeight = 1;
						// Two nodes of equal height become their parent at index (child - 1) / 2.
						// For a level-1 subtree at 4, leaf 4 is pushed at height 1, then leaf 5
						// merges with it into node 2 at height 2.
						while (!stack.isEmpty() && ((NodeEntry) stack.get(0)).height == nodeHeight) {
							nodeIndex--;
							nodeIndex /= 2;
							nodeAddress.setFlags(nodeIndex);
							current = params.computeParentNode(publicSeed, nodeAddress, ((NodeEntry) stack.remove(0)).value, current);
							nodeHeight++;
							nodeAddress.setLimit(nodeHeight);
						}
						// Index 0 is the top of the stack, so both push and pop work at the front
						// of the list.
						stack.add(0, new NodeEntry(current, nodeHeight));
					}
					// After all leaves exactly one entry remains: the subtree root, which is this
					// level's auth path node.
					node = ((NodeEntry) stack.get(0)).value;
				}
				authPath[level] = node;
			}
			forsSignatures[tree] = new ConfigHolder3(leafSecret, authPath, (byte) 16);
		}
		Word32Bytes forsPkAddress = new Word32Bytes();
		forsPkAddress.setSize(3);
		forsPkAddress.setTimestamp(treeIndex);
		forsPkAddress.setCount(leafIndex);
		// The combined public key of the trees becomes the message that layer 0 signs, and that
		// layer's root becomes the message for layer 1.
		byte[] computeForsPk = sphincsHelper.computeForsPk(forsSignatures, digest, publicSeed, forsPkAddress);
		byte[] topAddress = new byte[32];
		NullableSerializer.writeTypeByte(topAddress, 2, 16);
		Arrays.fill(topAddress, 20, 32, (byte) 0);
		LedgerSigningHelper ledgerSigningHelper = new LedgerSigningHelper(params, secretSeed, publicSeed);
		Word32Bytes layerAddress = new Word32Bytes();
		layerAddress.setIndex(0);
		layerAddress.setTimestamp(treeIndex);
		EventChannel generateSignatureParts = ledgerSigningHelper.generateSignatureParts(computeForsPk, secretSeed, leafIndex, publicSeed, layerAddress);
		EventChannel[] eventChannelArr = new EventChannel[layers];
		eventChannelArr[0] = generateSignatureParts;
		layerAddress.setIndex(0);
		layerAddress.setTimestamp(treeIndex);
		byte[] computeSignatureWithLeaves = ledgerSigningHelper.computeSignatureWithLeaves(leafIndex, generateSignatureParts, computeForsPk, publicSeed, layerAddress);
		for (int layer = 1; layer < layers; layer++) {
			int bits = params.subtreeHeight;
			// The low subtreeHeight bits of treeIndex give the next layer's leaf and the rest give
			// its tree; with height 8, treeIndex 0x1234 yields leaf 0x34 and tree 0x12.
			int leaf = (int) (((1 << bits) - 1) & treeIndex);
			treeIndex >>>= bits;
			layerAddress.setIndex(layer);
			layerAddress.setTimestamp(treeIndex);
			// Later layers pass the helper's primary and secondary fields in the seed positions
			// used for layer 0.
			EventChannel layerSignature = eventChannelArr[layer] = ledgerSigningHelper.generateSignatureParts(computeSignatureWithLeaves, (byte[]) ledgerSigningHelper.primary, leaf, (byte[]) ledgerSigningHelper.secondary, layerAddress);
			// The top layer's root is not computed here, since no layer above signs it.
			if (layer < layers - 1) {
				computeSignatureWithLeaves = ledgerSigningHelper.computeSignatureWithLeaves(leaf, layerSignature, computeSignatureWithLeaves, (byte[]) ledgerSigningHelper.secondary, layerAddress);
			}
		}
		byte[][] layerParts = new byte[layers][];
		for (int layer = 0; layer != layers; layer++) {
			EventChannel eventChannel = eventChannelArr[layer];
			// Each layer part is its root field followed by all of its siblings.
			layerParts[layer] = ArrayUtils3.concat((byte[]) eventChannel.root, ArrayUtils3.concatAll((byte[][]) eventChannel.siblings));
		}
		byte[] concatAll = ArrayUtils3.concatAll(layerParts);
		byte[][] parts = new byte[trees + 2][];
		parts[0] = randomizer;
		for (int tree = 0; tree != trees; tree++) {
			ConfigHolder3 configHolder3 = forsSignatures[tree];
			// Each tree part is the leaf secret followed by its auth path nodes.
			parts[tree + 1] = ArrayUtils3.concat((byte[]) configHolder3.secondary, ArrayUtils3.concatAll((byte[][]) configHolder3.primary));
		}
		parts[trees + 1] = concatAll;
		return ArrayUtils3.concatAll(parts);
	}

	public static boolean verify(RandomSource randomSource, byte[] publicSeed, byte[] publicRoot, byte[] context, byte[] message, byte[] signature) {
		SphincsParameters params = randomSource.paramsProvider.create();
		params.prepare(publicSeed);
		Word32Bytes word32Bytes = new Word32Bytes();
		byte trees = params.forsTreeCount;
		byte height = params.treeHeight;
		// Block count for the size check: with n 16, 14 trees of height 12, forsOverhead 63, 7
		// layers and wotsLen 35, blocks is 246 and the expected length is (245 + 246) * 16 = 7856
		// bytes.
		int blocks = ((height + 1) * trees) + 1 + params.forsOverhead;
		byte layers = params.layerCount;
		int wotsLen = params.wotsLen;
		byte n = params.n;
		// The signature length must match the parameter set exactly.
		if ((layers * wotsLen + blocks) * n != signature.length) {
			return false;
		}
		// Splits the signature into the randomizer, the per-tree parts and the per-layer parts.
		AccountEventsRepository accountEventsRepository = new AccountEventsRepository(n, trees, height, layers, params.subtreeHeight, wotsLen, signature);
		byte[] randomizer = (byte[]) accountEventsRepository.primary;
		ConfigHolder3[] configHolder3Arr = (ConfigHolder3[]) accountEventsRepository.secondary;
		EventChannel[] eventChannelArr = (EventChannel[]) accountEventsRepository.tertiary;
		ParseResult hashMessage = params.hashMessage(randomizer, publicSeed, publicRoot, context, message);
		byte[] digest = (byte[]) hashMessage.digest;
		long treeIndex = hashMessage.treeIndex;
		int leafIndex = hashMessage.leafIndex;
		word32Bytes.setSize(3);
		word32Bytes.setIndex(0);
		word32Bytes.setTimestamp(treeIndex);
		word32Bytes.setCount(leafIndex);
		byte[] computeForsPk = new SphincsHelper(params, (byte) 25).computeForsPk(configHolder3Arr, digest, publicSeed, word32Bytes);
		word32Bytes.setSize(2);
		word32Bytes.setIndex(0);
		word32Bytes.setTimestamp(treeIndex);
		word32Bytes.setCount(leafIndex);
		// No secret seed is passed, since verification only rebuilds roots from public data.
		LedgerSigningHelper ledgerSigningHelper = new LedgerSigningHelper(params, null, publicSeed);
		Word32Bytes layerAddress = new Word32Bytes();
		EventChannel eventChannel = eventChannelArr[0];
		layerAddress.setIndex(0);
		layerAddress.setTimestamp(treeIndex);
		byte[] computeSignatureWithLeaves = ledgerSigningHelper.computeSignatureWithLeaves(leafIndex, eventChannel, computeForsPk, publicSeed, layerAddress);
		int layer = 1;
		// Climbs one layer per pass with the same leaf and tree split as sign, until the parameter
		// object's layer count is reached.
		while (true) {
			SphincsParameters sphincsParameters = (SphincsParameters) ledgerSigningHelper.tertiary;
			if (layer >= sphincsParameters.layerCount) {
				// Valid only when the rebuilt top root matches publicRoot byte for byte.
				return Arrays.equals(publicRoot, computeSignatureWithLeaves);
			}
			int bits = sphincsParameters.subtreeHeight;
			int leaf = (int) (((1 << bits) - 1) & treeIndex);
			treeIndex >>>= bits;
			EventChannel layerSignature = eventChannelArr[layer];
			layerAddress.setIndex(layer);
			layerAddress.setTimestamp(treeIndex);
			computeSignatureWithLeaves = ledgerSigningHelper.computeSignatureWithLeaves(leaf, layerSignature, computeSignatureWithLeaves, publicSeed, layerAddress);
			layer++;
		}
	}

	/**
	 * Does nothing by default; sign and verify call it with publicSeed before any hashing.
	 */
	public void prepare(byte[] publicSeed) {
	}

	public abstract byte[] prfSecret(Word32Bytes address, byte[] publicSeed, byte[] secret);

	public abstract byte[] generateLeafSecret(Word32Bytes address, byte[] publicSeed, byte[] secretSeed);

	/**
	 * sign passes the older stack entry as left and the newer node as right.
	 */
	public abstract byte[] computeParentNode(byte[] publicSeed, Word32Bytes address, byte[] left, byte[] right);

	/**
	 * sign uses its output as the randomizer at the front of the signature.
	 */
	public abstract byte[] computeTreeHash(byte[] prfKey, byte[] randomness, byte[] context, byte[] message);

	public abstract ParseResult hashMessage(byte[] randomizer, byte[] publicSeed, byte[] publicRoot, byte[] context, byte[] message);

	public abstract byte[] computeAddressedHash(Word32Bytes address, byte[] publicSeed, byte[] input);
}
