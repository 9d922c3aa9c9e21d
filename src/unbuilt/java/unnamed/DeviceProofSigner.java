/*
 * Produces signed proofs. signDeviceProof signs a SHA-256 digest on P-256 and cuts the signature
 * to 64 bytes. signProof hands off to signProofBytes, whose scheme decides whether to sign the raw
 * message or a 32-byte Blake2b digest. Both proof paths hex-encode the signature and the public
 * key into a SignedProof.
 */
package unnamed;

import com.ixdarex.core.Curve;
import com.ixdarex.core.Hash;
import com.ixdarex.core.PrivateKey;

import java.util.Arrays;

public final class DeviceProofSigner {
    public static SignedProof signDeviceProof(Secret dk, byte[] message) {
        PrivateKey pk = new PrivateKey(dk.privateKey);
        byte[] raw64 = pk.sign(Hash.sha256(message), Curve.NIST256p1);
        if (raw64 == null) {
            StateErrors.fail("Failed to sign device proof");
            return null;
        } else if (raw64.length < 64) {
            ErrorLogger.fail(StringBuilderUtils.concatIntString(raw64.length, "P-256 signature must be at least 64 bytes, got "));
            return null;
        } else {
            // Keeps the first 64 bytes, so a 65-byte signature loses its last byte while a 64-byte
            // one passes unchanged.
            byte[] raw = Arrays.copyOf(raw64, 64);
            String sigHex = HexCodec.toHex(raw);
            String pkHex = HexCodec.toHex(dk.publicKey);
            return new SignedProof(sigHex, pkHex, (byte) 5);
        }
    }

    public static SignedProof signProof(ModelSourcePair ik, byte[] message) {
        byte[] signature = signProofBytes(ik, message);
        String sigHex = HexCodec.toHex(signature);
        String pkHex = HexCodec.toHex(ik.source.publicKey);
        return new SignedProof(sigHex, pkHex, (byte) 5);
    }

    public static byte[] signProofBytes(ModelSourcePair ik, byte[] message) {
        SignatureScheme kind = ik.model.signatureScheme();
        PrivateKey pk = new PrivateKey(ik.source.privateKey);

        byte[] input;
        byte[] payload;
        // Scheme 0 leaves the block early with the raw message and skips the assignment below;
        // scheme 1 reaches that assignment with the digest.
        label44:
        {
            switch (kind.ordinal()) {
                case 0:
                    input = message;
                    break label44;
                case 1:
                    payload = HashHelpers.hashBlake2b(message, 32);
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return null;
            }

            input = payload;
        }

        byte[] rs65 = pk.sign(input, kind.curve());
        // Only secp256k1 results get a length check, and only when they are non-null; a null from
        // any scheme falls through to the failure below.
        if (kind == SignatureScheme.Secp256k1 && rs65 != null && rs65.length != 65) {
            ErrorLogger.fail(StringBuilderUtils.concatIntString(rs65.length, "secp256k1 proof must be compact r||s||v (65 bytes), got "));
            return null;
        } else if (rs65 != null) {
            return rs65;
        } else {
            ProtoErrors.invalidType(ik.model, "Failed to sign proof for kind=");
            return null;
        }
    }
}
