/*
 * Success result whose output data is always DataBundle.EMPTY here. Equality and hashing depend on
 * that data and on the exact class.
 */
package unnamed;

public final class SuccessResult extends WalletRepository4 {

    public final DataBundle outputData;

    public SuccessResult() {
        this.outputData = DataBundle.EMPTY;
    }

    @Override 
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            // An exact class comparison is used, so only another SuccessResult with equal data
            // counts as equal.
            if (obj != null && SuccessResult.class == obj.getClass()) {
                SuccessResult success = (SuccessResult) obj;
                if (this.outputData.equals(success.outputData)) {
                    result = true;
                    return result;
                }
            }
            result = false;
            return result;
        } else {
            return true;
        }
    }

    @Override 
    public final int hashCode() {
        // Mixes the class-name hash, times 31, with the data hash, so objects that are equal under
        // equals also hash alike.
        return this.outputData.hashCode() 
                + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override 
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
