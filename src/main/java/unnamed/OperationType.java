/*
 * A fixed set of operation kinds, each with a lowercase string in value; for example, Dapp maps to
 * "dapp".
 */
package unnamed;

public enum OperationType {
    Deposit("deposit"),
    Withdraw("withdraw"),
    Swap("swap"),
    Staking("staking"),
    Battery("battery"),
    Send("send"),
    Trade("trade"),
    Exchange("exchange"),
    Dapp("dapp"),
    Other("other");

    /**
     * This string form is separate from name(); Staking gives "staking" here but "Staking" from
     * name().
     */
    public final String value;

    OperationType(String value) {
        this.value = value;
    }

}
