/*
 * Builds one shared module at class load, giving TypeModule PolymorphicMessage as its base class
 * plus two pairs: ModuleKeyA to ModuleValueA and UnarySuccessorOp to ModuleValueB.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class TypeMapModule extends TypeModule {
	public static final TypeMapModule INSTANCE;

	static {
		// Sized to the exact number of pairs filled in below.
		Pair[] pairs = new Pair[2];

		ReflectionFactory classRef = new ReflectionFactory();

		KClass baseClass = Reflection.getOrCreateKotlinClass(PolymorphicMessage.class);
		pairs[0] = TuplesKt.to(Reflection.getOrCreateKotlinClass(ModuleKeyA.class), ModuleValueA.INSTANCE);
		pairs[1] = TuplesKt.to(Reflection.getOrCreateKotlinClass(UnarySuccessorOp.class), ModuleValueB.INSTANCE);

		// The pairs reach TypeModule in the order they were filled.
		INSTANCE = new TypeMapModule(baseClass, pairs);
	}

	public TypeMapModule(KClass kClass, Pair[] pairArr) {
		super(kClass, pairArr);
	}
}
