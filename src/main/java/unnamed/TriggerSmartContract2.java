/*
 * Holds one Tron TriggerSmartContract call as an immutable value and reports it as a
 * ContractPayload through its fee limit, protobuf type URL and type name. Equality, hashing and
 * text cover all seven fields, so two calls match only when every field does.
 */
package unnamed;

public final class TriggerSmartContract2 implements ContractPayload {

    public final String ownerAddress;
    public final long feeLimit;
    public final String contractAddress;
    public final String callData;
    public final long callValue;
    public final long callTokenValue;
    public final long tokenId;

    public TriggerSmartContract2(String ownerAddress, long feeLimit, String contractAddress, String callData, long callValue, long callTokenValue, long tokenId) {
        this.ownerAddress = ownerAddress;
        this.feeLimit = feeLimit;
        this.contractAddress = contractAddress;
        this.callData = callData;
        this.callValue = callValue;
        this.callTokenValue = callTokenValue;
        this.tokenId = tokenId;
    }

    @Override
    public final long getFeeLimit() {
        return this.feeLimit;
    }

    @Override
    public final String getTypeUrl() {
        // Follows protobuf's Any convention: type.googleapis.com/ followed by the full message
        // name protocol.TriggerSmartContract.
        return "type.googleapis.com/protocol.TriggerSmartContract";
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise the object must be of this class and
        // match in each field.
        if (this != object) {
            if (object instanceof TriggerSmartContract2) {
                TriggerSmartContract2 triggerSmartContract = (TriggerSmartContract2) object;
                // Strings compare by content and numbers by value, in field order, and the check
                // stops at the first difference.
                if (this.ownerAddress.equals(triggerSmartContract.ownerAddress) && this.feeLimit == triggerSmartContract.feeLimit && this.contractAddress.equals(triggerSmartContract.contractAddress) && this.callData.equals(triggerSmartContract.callData) && this.callValue == triggerSmartContract.callValue && this.callTokenValue == triggerSmartContract.callTokenValue && this.tokenId == triggerSmartContract.tokenId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getTypeName() {
        return "TriggerSmartContract";
    }

    @Override
    public final int hashCode() {
        // Combines every field, starting from ownerAddress's hash times 31 and adding tokenId's
        // hash last, so equal values give equal hashes.
        return Long.hashCode(this.tokenId) + ComposeErrors.hashLong(ComposeErrors.hashLong(StringBuilderUtils.hashString(StringBuilderUtils.hashString(ComposeErrors.hashLong(this.ownerAddress.hashCode() * 31, 31, this.feeLimit), this.contractAddress, 31), this.callData, 31), 31, this.callValue), 31, this.callTokenValue);
    }

    @Override
    public final String toString() {
        // The text starts with SmartContractCall( rather than the type name and then lists the
        // fields in constructor order.
        StringBuilder stringBuilderT = ProtoSizes.startBuilder("SmartContractCall(ownerAddress=", this.ownerAddress, ", feeLimit=", this.feeLimit);
        Helpers.appendAll(stringBuilderT, ", contractAddress=", this.contractAddress, ", callData=", this.callData);
        StringBuilderUtils.appendStringLongString(stringBuilderT, ", callValue=", this.callValue, ", callTokenValue=");
        return ComposeErrors.appendLabeledLong(stringBuilderT.append(this.callTokenValue), this.tokenId, ", tokenId=", ")");
    }
}
