/*
 * Bundles the refresh, prepend and append load states and derives two flags from them at
 * construction. IDLE puts the idle value in all three slots, and a copies a LoadStates while
 * resetting to idle the slots its mask leaves out. Equality and hashing use only the three states,
 * because the flags follow from them.
 */
package unnamed;

public final class LoadStates {
    public static final LoadStates IDLE;
    public final zea refresh;
    public final zea prepend;
    public final zea append;
    public final boolean hasError;
    public final boolean isIdle;

    static {
        yea idle;
        // One yea.c instance fills all three slots, so IDLE.isIdle is true and IDLE.hasError is
        // false.
        IDLE = new LoadStates(idle = yea.c, idle, idle);
    }

    public LoadStates(zea refresh, zea prepend, zea append) {
        super();
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        // hasError holds when any slot is a wea, and isIdle only when all three are yea.
        this.hasError = refresh instanceof wea || append instanceof wea || prepend instanceof wea;
        this.isIdle = refresh instanceof yea && append instanceof yea && prepend instanceof yea;
    }

    // Keeps the states whose bit is set in the mask and resets the others to idle.
    public static LoadStates a(LoadStates states, int keepMask) {
        zea idle = yea.c;
        // Example: keepMask 5 (bits 1 and 4) keeps refresh and append and resets prepend to idle,
        // while keepMask 0 gives the same content as IDLE.
        zea refresh = (keepMask & 1) != 0 ? states.refresh : idle;
        zea prepend = (keepMask & 2) != 0 ? states.prepend : idle;
        zea append = (keepMask & 4) != 0 ? states.append : idle;
        return new LoadStates(refresh, prepend, append);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof LoadStates)) {
            return false;
        }
        return this.refresh.equals(((LoadStates)object0).refresh) && this.prepend.equals(((LoadStates)object0).prepend) && this.append.equals(((LoadStates)object0).append);
    }

    @Override
    public final int hashCode() {
        // The result equals refresh * 961 + prepend * 31 + append, with int overflow wrapping
        // around.
        return this.append.hashCode() + (this.prepend.hashCode() + this.refresh.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
