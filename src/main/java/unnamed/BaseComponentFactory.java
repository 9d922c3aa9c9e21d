/*
 * Abstract subclass of AppComponentFactory that declares no members, so every hook is inherited.
 */
package unnamed;

import android.app.AppComponentFactory;

public abstract class BaseComponentFactory extends AppComponentFactory {}
