/*
 * One-method contract that returns a Modifier adjusted by a float and a rigid flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Resizer {

    Modifier resize(Modifier modifier, float fl, boolean rigid);

}
