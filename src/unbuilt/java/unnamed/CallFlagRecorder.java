/*
 * Records whether each CallListener callback has been called at least once; no code here resets
 * either flag.
 */
package unnamed;

public final class CallFlagRecorder implements CallListener {
    public boolean firstCalled;
    public boolean secondCalled;

    @Override
    public final void onFirst() {
        this.firstCalled = true;
    }

    @Override
    public final void onSecond() {
        this.secondCalled = true;
    }
}
