/*
 * Builds a signed proof result: the message bytes come from a ProofRequest over timestamp,
 * payload, domain and the request's source, are prefixed with SIGNATURE_SALT, digested and signed,
 * and the signature is returned base64url-encoded with the same timestamp, domain and payload.
 */
package unnamed;

import com.peldevex.blockchain.ton.connect.TCDomain;
import com.peldevex.blockchain.ton.connect.TONProof$Result;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class TonProofSigner {
    public static final byte[] PROOF_PREFIX;
    public static final byte[] SIGNATURE_SALT;

    static {
        Charset charset = Charsets.UTF_8;
        byte[] prefix = "ton-proof-item-v2/".getBytes(charset);
        prefix.getClass();
        PROOF_PREFIX = prefix;
        // SIGNATURE_SALT is these hex-decoded bytes followed by the UTF-8 bytes of ton-connect.
        byte[] tonPart = HexCodec.fromHex("ffff");
        byte[] connectPart = "ton-connect".getBytes(charset);
        connectPart.getClass();
        SIGNATURE_SALT = ArrayUtils4.concat(tonPart, connectPart);
    }

    public static TONProof$Result createProof(SendRequest sendRequest, KeyAgreementSigner keyAgreementSigner, String payload, String domain, long timestamp) {
        // sendRequest, payload and domain must be non-null; getClass throws NullPointerException
        // otherwise.
        sendRequest.getClass();
        payload.getClass();
        domain.getClass();
        TCDomain tcDomain = new TCDomain(domain);
        ProofRequest proofRequest = new ProofRequest(timestamp, payload, tcDomain, new RequestSource(sendRequest));
        byte[] message = (byte[]) proofRequest.lazyValue.getValue();
        byte[] sign = KeyAgreementSigner.sign(keyAgreementSigner, DigestUtils.digest(ArrayUtils4.concat(SIGNATURE_SALT, message)));
        return new TONProof$Result(timestamp, tcDomain, payload, NatAndCodecUtils.encodeBase64Url(sign));
    }
}
