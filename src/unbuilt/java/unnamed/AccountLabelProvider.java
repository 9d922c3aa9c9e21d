/*
 * Builds a display label for one transaction account, with kind choosing the form. Kind 0 gives
 * the formatted address. Any other kind gives the account name or, when the name is null, a
 * shortened user-friendly address.
 */
package unnamed;

import com.peldevex.wallet.data.events.tx.model.TxActionBody;

import kotlin.jvm.functions.Function0;

public final class AccountLabelProvider implements Function0 {
   public final byte kind;
   public final TxActionBody.Account account;

   public AccountLabelProvider(TxActionBody.Account account, byte kind) {
      this.kind = kind;
      this.account = account;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      TxActionBody.Account account = this.account;
      switch (kind) {
         case 0: {
            String address = account.address;
            return WalletHelper.formatAddressWithDefault(4, account.addressFormat, account.addressStyle, address);
         }
         default: {
            String name = account.name;
            // userFriendlyAddress is read only when name is null, and its getValue result must be
            // a String or the cast fails.
            return name == null ? ValueUtils.abbreviateMiddle4((String) account.userFriendlyAddress.getValue()) : name;
         }
      }
   }
}
