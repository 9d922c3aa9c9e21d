/*
 * Immutable value describing a toast for a swap: the swap, its status and an amount string.
 */
package unnamed;

public final class SwapStatusToast {
    public final CameraBuilder swap;
    public final SwapStatus status;
    public final String amount;

    public SwapStatusToast(CameraBuilder swap, SwapStatus swapStatus, String str) {
        this.swap = swap;
        this.status = swapStatus;
        this.amount = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SwapStatusToast) {
            SwapStatusToast other = (SwapStatusToast) obj;
            // The swap is compared by identity while the amount uses equals; amount must be
            // non-null for equals and hashCode.
            if (this.swap != other.swap) {
                return false;
            }
            // Status is also compared by reference.
            if (this.status == other.status && this.amount.equals(other.amount)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: (swap hash × 31 + status hash) × 31 + amount hash.
        return this.amount.hashCode() + ((this.status.hashCode() + (this.swap.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SwapStatusToast(swap=");
        sb.append(this.swap);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", amount=");
        return StringBuilderUtils.appendTwoStrings(sb, this.amount, ")");
    }
}
