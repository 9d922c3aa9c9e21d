/*
 * Holds one insertion-ordered map, exposed as a public mutable field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedValueMap {

	public final LinkedHashMap entries = new LinkedHashMap<>();
}
