/*
 * Serves as a Compose content lambda with three bodies, chosen by classId, and each body renders
 * one part of the stored AccountWithDetails. classId 0 shows item details for the asset, 1 shows
 * the account address in abbreviated form as text, and any other value shows the mode icon of the
 * account's actions. Each branch runs its content only when the composer agrees. Otherwise it
 * calls skipToGroupEnd so the group's earlier output is kept, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda3 implements Function2 {
  public final byte classId;

  public final AccountWithDetails details;

  public ComposeContentLambda3(AccountWithDetails details, byte classId) {
    this.classId = classId;
    this.details = details;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int $changed = (Integer) changed;
    AccountWithDetails accountDetails = this.details;
    switch (this.classId) {
      case 0:
        // The same shouldExecute test guards all three branches: whether the low two bits of
        // $changed differ from 2, and bit 0 of $changed. A change to how $changed is read must be
        // made in each branch.
        if (((ComposerImpl)(Composer)composer).shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
          ItemDetailsViews.showItemDetails(accountDetails.asset, null, null, (ComposerImpl)(Composer)composer, 0, 6);
        } else {
          ((ComposerImpl)(Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        if (((ComposerImpl)(Composer)composer).shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
          IconWidgets.defaultText(UiUtils.abbreviateHex(accountDetails.account.address), null, 0L, 0, null, (ComposerImpl)(Composer)composer, 0, 30);
        } else {
          ((ComposerImpl)(Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        if (((ComposerImpl)(Composer)composer).shouldExecute(($changed & 0x3) != 2, $changed & 0x1)) {
          TradeUiHelpers.modeIcon(accountDetails.getActions().mode, (ComposerImpl)(Composer)composer, 0);
        } else {
          ((ComposerImpl)(Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
