/*
 * Supplies the default CreationExtras and view-model factory for view-model creation.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelFactoryOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
