/*
 * Creates fragments by class name through Fragment.instantiate, taking the context from a field
 * chain on the wrapped host; the loader argument is ignored.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactoryAdapter extends FragmentFactoryBase {
    public final androidx.fragment.app.z host;

    public FragmentFactoryAdapter(androidx.fragment.app.z host) {
        this.host = host;
    }

    @Override
    public final Fragment instantiate(ClassLoader loader, String className) {
        return Fragment.instantiate(this.host.x.d, className, null);
    }
}
