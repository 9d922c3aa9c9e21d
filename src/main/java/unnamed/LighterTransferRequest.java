/*
 * A value object for a transfer to an account index, holding an amount, a memo and a signature
 * byte array. equals compares the signature by content and hashCode hashes its contents, so two
 * requests built from separate but identical arrays are equal. toString adds fixed asset and route
 * values to the stored fields.
 */
package unnamed;

import java.util.Arrays;

public final class LighterTransferRequest {
  public final long amount;
  public final long memo;
  /**
   * The array is stored as passed in, so later changes to its contents change equals and hashCode
   * results.
   */
  public final byte[] signature;
  public final long toAccountIndex;

  public LighterTransferRequest(long toAccountIndex, long amount, long memo, byte[] signature) {
    this.toAccountIndex = toAccountIndex;
    this.amount = amount;
    this.memo = memo;
    this.signature = signature;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LighterTransferRequest) {
        LighterTransferRequest lighterTransferRequest = (LighterTransferRequest) obj;
        if (this.toAccountIndex == lighterTransferRequest.toAccountIndex
                && this.amount == lighterTransferRequest.amount
                && this.memo == lighterTransferRequest.memo
                && Arrays.equals(this.signature, lighterTransferRequest.signature)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash starts from the account index and passes amount and memo through
    // ComposeErrors.hashLong with multiplier 31. The signature's content hash is added last.
    return Arrays.hashCode(this.signature)
            + ComposeErrors.hashLong(
                    ComposeErrors.hashLong(
                            (Long.hashCode(this.toAccountIndex) * 31 + 3) * 29791, 31, this.amount),
                    31,
                    this.memo);
  }

  @Override
  public final String toString() {
    String signatureText = Arrays.toString(this.signature);
    // assetIndex=3 and both route types of 0 are literal text here, not fields of this object.
    StringBuilder sb = StringBuilderUtils.newBuilderWithLong(this.toAccountIndex, "LighterTransferTxReq(toAccountIndex=", ", assetIndex=3, fromRouteType=0, " +
            "toRouteType=0, amount=");
    sb.append(this.amount);
    StringBuilderUtils.appendStringLongString(sb, "", this.memo, ", memo=");
    return StringBuilderUtils.appendTwoStrings(sb, signatureText, ")");
  }
}
