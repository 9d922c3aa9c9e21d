package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class TypeMapModule extends TypeModule {
	public static final TypeMapModule INSTANCE;

	static {
		// The array size must equal the number of pairs filled below.
		Pair[] pairs = new Pair[2];

		w2h classRef = v2h.a;

		// Both pairs register under PolymorphicMessage, each mapping a class reference to a
		// singleton.
		x79 baseClass = classRef.b(PolymorphicMessage.class);
		pairs[0] = TuplesKt.to(classRef.b(ModuleKeyA.class), ModuleValueA.INSTANCE);
		pairs[1] = TuplesKt.to(classRef.b(UnarySuccessorOp.class), ModuleValueB.INSTANCE);

		INSTANCE = new TypeMapModule(baseClass, pairs);
	}

	public TypeMapModule(x79 kClass, Pair[] pairArr) {
		super(kClass, pairArr);
	}
}
