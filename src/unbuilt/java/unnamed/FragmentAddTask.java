/*
 * Runnable that adds its held fragment to the target environment each time it runs.
 */
package unnamed;

import uikit.base.BaseFragment;

public final class FragmentAddTask implements Runnable {
    public final byte variant;
    public final BaseFragment fragment;
    public final Environment2 target;

    /**
     * Argument order is environment, fragment, then variant byte.
     */
    public FragmentAddTask(Environment2 environment2, BaseFragment baseFragment, byte b) {
        this.variant = b;
        this.target = environment2;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.target.add(this.fragment);
                return;
            default:
                this.target.add(this.fragment);
                return;
        }
    }
}
