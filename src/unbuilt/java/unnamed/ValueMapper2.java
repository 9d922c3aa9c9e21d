/*
 * Single-method mapping from an AnnotatedString to an i1l value.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public interface ValueMapper2 {
    i1l map(AnnotatedString input);
}
