/*
 * Adapts an account and a funding asset for deposits. Asset facts and amounts are read from the
 * account, and its own number types are turned into java.math values through decimal strings.
 * Equality and hashing cover both fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class PerpsDepositSource {
  public final AccountWithDetails account;
  public final FundingAsset fundingAsset;

  public PerpsDepositSource(AccountWithDetails account, FundingAsset fundingAsset) {
    this.account = account;
    this.fundingAsset = fundingAsset;
  }

  public final String assetId() {
    return this.account.asset.id;
  }

  public final BigInteger balance() {
    // Going through a base-10 string turns the account's integer type into a BigInteger without
    // loss.
    return new BigInteger(this.account.getDetails().amount.toString(10));
  }

  public final int decimals() {
    return this.account.asset.decimals;
  }

  public final BigDecimal price() {
    // The price is converted by parsing its toString output, so that text must be a valid
    // BigDecimal literal or this throws NumberFormatException.
    return new BigDecimal(this.account.getPriceInfo().toString());
  }

  /**
   * Returns null when the rate, its currency value or its decimal is absent. Each link is checked
   * in turn before the string conversion.
   */
  public final BigDecimal exchangeRate() {
    QuoteDetails quoteDetails = this.account.rate;
    if (quoteDetails != null) {
      CurrencyValue currencyValue = quoteDetails.currencyValue();
      if (currencyValue != null) {
        com.ionspin.kotlin.bignum.decimal.BigDecimal decimal = currencyValue.decimal;
        if (decimal != null) {
          String text = decimal.toString();
          return new BigDecimal(text);
        }
      }
    }
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PerpsDepositSource) {
        PerpsDepositSource depositSource = (PerpsDepositSource) obj;
        if (this.account.equals(depositSource.account)
                && this.fundingAsset.equals(depositSource.fundingAsset)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Computed as the account hash times 31 plus the fundingAsset hash. equals and hashCode both
    // call methods on the two fields, so a null field throws.
    return this.fundingAsset.hashCode() + (this.account.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "PerpsDepositSource(account=" + this.account + ", fundingAsset=" + this.fundingAsset + ")";
  }

  public final String assetSymbol() {
    return this.account.asset.symbol;
  }

  public final boolean matchesFundingAsset() {
    String str = this.fundingAsset.code;
    boolean q;
    // Compares the funding asset code with a fixed string, ignoring case. A null code returns
    // false.
    q = kotlin.text.StringsKt.equals(str, "", true);
    return q;
  }
}
