/*
 * Holds one constant set of four BodyType values.
 */
package unnamed;

import java.util.Set;

public abstract class StatusSets {

    public static final Set BODY_TYPES = ArrayUtils.asSet(new BodyType[]{BodyType.b, BodyType.d, BodyType.e, BodyType.f});
}
