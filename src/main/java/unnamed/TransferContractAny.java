/*
 * Immutable transfer payload holding owner and destination addresses, an amount and a fee limit,
 * reported under the fixed type name and type URL of the protocol TransferContract message.
 * Equality compares all four fields, and hashing and toString combine the same fields through
 * shared helper routines.
 */
package unnamed;

public final class TransferContractAny implements ContractPayload {
	public final long amount;
	public final long feeLimit;
	public final String ownerAddress;
	public final String toAddress;

	/**
	 * Argument order differs from field order: fee limit comes first, then amount, then the owner
	 * and destination addresses.
	 */
	public TransferContractAny(long feeLimit, long amount, String ownerAddress, String toAddress) {
		this.ownerAddress = ownerAddress;
		this.feeLimit = feeLimit;
		this.toAddress = toAddress;
		this.amount = amount;
	}

	@Override
	public final long getFeeLimit() {
		return this.feeLimit;
	}

	@Override
	public final String getTypeName() {
		return "TransferContract";
	}

	@Override
	public final String getTypeUrl() {
		// The type.googleapis.com prefix is the form used to name a message type packed into a
		// protobuf Any.
		return "type.googleapis.com/protocol.TransferContract";
	}

	public final int hashCode() {
		return Long.hashCode(this.amount) + HashUtil.hashString(ComposeErrors.mixLong(this.ownerAddress.hashCode() * 31, 31, this.feeLimit), this.toAddress, 31);
	}

	public final String toString() {
		StringBuilder builder = Caip2Utils.newBuilder("Transfer(ownerAddress=", this.ownerAddress, ", feeLimit=", this.feeLimit);
		ComposeErrors.appendField(builder, ", toAddress=", this.toAddress, ", amount=");
		return Caip2Utils.appendLast(this.amount, ")", builder);
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			// ownerAddress must be non-null or equals throws NullPointerException; the two long
			// values compare by value.
			return (obj instanceof TransferContractAny) && this.ownerAddress.equals(((TransferContractAny) obj).ownerAddress) && this.feeLimit == ((TransferContractAny) obj).feeLimit && this.toAddress.equals(((TransferContractAny) obj).toAddress) && this.amount == ((TransferContractAny) obj).amount;
		}
		return true;
	}
}
