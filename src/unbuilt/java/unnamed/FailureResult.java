/*
 * Failure result that always carries the empty DataBundle. Equality requires exactly the same
 * class and equal output data.
 */
package unnamed;

public final class FailureResult extends WalletRepository4 {

    public final DataBundle outputData;

    public FailureResult() {
        super();
        this.outputData = DataBundle.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FailureResult that = (FailureResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of the class name plus the bundle's hash, so it stays
        // consistent with equals.
        return 31 * FailureResult.class.getName().hashCode() + outputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {"
                + "mOutputData=" + outputData
                + '}';
    }
}
