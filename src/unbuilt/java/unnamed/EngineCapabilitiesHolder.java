/*
 * Static holder for a typed key named EngineCapabilities whose value type is a Map from
 * EngineCapability to Object. Loading the class also registers DefaultCapabilities through
 * SetUtils.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Arrays;
import java.util.Map;

import kotlin.reflect.KTypeProjection;

public abstract class EngineCapabilitiesHolder {
	public static final TypedKey CAPABILITIES;

	static {
		KClass mapClass = factory.classFor(Map.class);
		qb9 mapType = null;
		// Building the full reflected map type may throw; in that case mapType stays null and the
		// entry keeps only the raw Map class.
		try {
			mapType = factory.wrapType(factory.createType(factory.classFor(Map.class), Arrays.asList(new KTypeProjection[]{TypeProjectionsKt.invariant(Reflection.typeOf(EngineCapability.class, KTypeProjection.d)), TypeProjectionsKt.invariant(Reflection.typeOf(Object.class))}), false));
		} catch (Throwable unused) {
		}
		CAPABILITIES = new TypedKey("EngineCapabilities", new SerializedEntry(mapClass, mapType));
		SetUtils.register(DefaultCapabilities.INSTANCE);
	}
}
