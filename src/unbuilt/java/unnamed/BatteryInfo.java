/*
 * Value holder pairing a charge count with a coin amount; equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

import com.peldevex.icu.Coins;

public final class BatteryInfo implements BalanceAmount {
    public final int charges;
    public final Coins tonAmount;

    public BatteryInfo(int charges, Coins tonAmount) {
        this.charges = charges;
        this.tonAmount = tonAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof BatteryInfo) {
            BatteryInfo otherBattery = (BatteryInfo) other;
            return charges == otherBattery.charges && tonAmount.equals(otherBattery.tonAmount);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the two fields with the usual 31 multiplier, so two objects that are equal by
        // equals also hash alike.
        return Integer.hashCode(charges) * 31 + tonAmount.hashCode();
    }

    @Override
    public String toString() {
        return "Battery(charges=" + charges + ", tonAmount=" + tonAmount + ")";
    }
}
