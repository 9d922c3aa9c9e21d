/*
 * Value object carrying a deposit id as a StreamCollector; equality, hash code and text form all
 * derive from depositId alone, so two instances with the same id are interchangeable as map keys.
 */
package unnamed;

public final class OpenDepositDetails implements StreamCollector {

    public final String depositId;

    public OpenDepositDetails(String depositId) {
        this.depositId = depositId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OpenDepositDetails) {
                OpenDepositDetails openDepositDetails = (OpenDepositDetails) obj;

                if (this.depositId.equals(openDepositDetails.depositId)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.depositId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("OpenDepositDetails(depositId=", this.depositId, ")");
    }
}
