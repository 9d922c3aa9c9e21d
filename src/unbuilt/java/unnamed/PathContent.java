/*
 * Content element that can supply an Android Path through getPath.
 */
package unnamed;

import android.graphics.Path;

public interface PathContent extends ContentElement {
   Path getPath();
}
