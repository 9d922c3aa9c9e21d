/*
 * Holds view-model state in many MainThreadFuture slots that are created on demand. postInt and
 * postFlag create their slot on first use and publish through dispatchValue, which sets the value
 * directly on the main thread and posts it from any other thread. getIndex counts through the
 * pager and indexState, and returns 0 while no pager is set.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class StateHolder14 extends BaseViewModel2 {

    public MainThreadFuture intState;
    public DataSource2 pager;
    public MainThreadFuture stateValue;
    public MainThreadFuture emptyState;
    public MainThreadFuture errorState;
    public MainThreadFuture loadingState;
    public boolean isActive = true;
    public byte mode = (byte)0;
    public boolean isRefreshing;
    public int counter = 0;
    public MainThreadFuture resultState;
    public LedgerSigningHelper indexState;
    public boolean isLoading;
    public ConfigHolder5 config;
    public ComponentDelegate firstSource;
    public boolean isVisible;
    public MainThreadFuture errorValue;
    public boolean isEnabled;
    public MainThreadFuture flagState;
    public Executor executor;
    public boolean isDisabled;
    public TonSignLinks repository;
    public ComponentDelegate secondSource;
    public String title;

    // Sets the value directly on the main thread, otherwise posts it
    public static void dispatchValue(MainThreadFuture target, Object value) {
        // setValue is used only on the main looper's thread; from any other thread the value goes
        // through postResult.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            target.setValue(value);
        } else {
            target.postResult(value);
        }
    }

    public final int getIndex() {
        DataSource2 dataProvider = this.pager;
        if (dataProvider != null) {
            return Counter2.count(dataProvider, indexState);
        } else {
            return 0;
        }
    }

    public final void postInt(int intValue) {
        MainThreadFuture mainThreadFuture = this.intState;
        // The slot is created on the first post and reused by later calls.
        if (mainThreadFuture == null) {
            mainThreadFuture = new MainThreadFuture();
            this.intState = mainThreadFuture;
        }
        // intValue is boxed to an Integer when it is passed as an Object.
        dispatchValue(mainThreadFuture, intValue);
    }

    public final void postFlag(boolean flagValue) {
        MainThreadFuture mainThreadFuture = this.flagState;
        if (mainThreadFuture == null) {
            mainThreadFuture = new MainThreadFuture();
            this.flagState = mainThreadFuture;
        }
        dispatchValue(mainThreadFuture, flagValue);
    }
}
