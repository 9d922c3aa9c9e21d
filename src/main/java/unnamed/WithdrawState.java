/*
 * Possible states of a withdrawal: sending, sent, confirmed, needing authorization or failed.
 */
package unnamed;

public enum WithdrawState {
   SENDING,
   WITHDRAW_SENT,
   CONFIRMED,
   NEEDS_AUTHORIZATION,
   WITHDRAW_FAILED;
}
