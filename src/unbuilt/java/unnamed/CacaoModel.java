/*
 * Value object for a WalletConnect Cacao made of header, payload and signature. It provides
 * field-wise equality, a 31-multiplier hash and a readable string form.
 */
package unnamed;

import com.walletconnect.sign.client.Sign$Model$Cacao$Signature;

public final class CacaoModel extends BaseValue {

	public final Header header;

	public final Payload payload;

	public final Sign$Model$Cacao$Signature signature;

	public CacaoModel(Header header, Payload payload, Sign$Model$Cacao$Signature signature) {
		this.header = header;
		this.payload = payload;
		this.signature = signature;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof CacaoModel) {
				CacaoModel cacaoModel = (CacaoModel) other;
				// Two distinct instances are equal only when all three parts are equal.
				if (header.equals(cacaoModel.header) && payload.equals(cacaoModel.payload) && signature.equals(cacaoModel.signature)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash uses header.text rather than header itself. For example, with hashes 1, 2 and 3
		// for text, payload and signature, the result is (1*31 + 2)*31 + 3 = 1026.
		int headerHash = header.text.hashCode() * 31;
		int payloadHash = (payload.hashCode() + headerHash) * 31;
		return signature.hashCode() + payloadHash;
	}

	@Override
	public final String toString() {
		final StringBuilder toStringBuilder = new StringBuilder();
		toStringBuilder.append("Cacao(header=");
		toStringBuilder.append(header);
		toStringBuilder.append(", payload=");
		toStringBuilder.append(payload);
		toStringBuilder.append(", signature=");
		toStringBuilder.append(signature);
		toStringBuilder.append(")");
		return toStringBuilder.toString();
	}
}
