/*
 * Single-method callback that takes a View and its WindowInsetsData and returns WindowInsetsData.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
   WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
