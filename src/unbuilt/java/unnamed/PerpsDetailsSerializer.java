package unnamed;

public final class PerpsDetailsSerializer implements zk7 {
	public static final PerpsDetailsSerializer INSTANCE;

	private static final lbi descriptor;

	static {
		PerpsDetailsSerializer obj = new PerpsDetailsSerializer();
		INSTANCE = obj;
        zqf descriptorImpl = new zqf("com.peldevex.perps.PerpsRoutes.Details", obj, 3);
		descriptorImpl.k("marketIndex", false);
		descriptorImpl.k("symbol", true);
		descriptorImpl.k("presentAutoClose", true);
		descriptor = descriptorImpl;
	}

	@Override
	public final lbi getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ry5 encoder2, Object obj) {
		Details2 details = (Details2)obj;
		if (encoder2 == null) {
			throw new NullPointerException("encoder");
		} else if (details == null) {
			throw new NullPointerException("value");
		} else {
			lbi serialDescriptor = descriptor;
			ir3 elementEncoder = encoder2.c(serialDescriptor);
			int i = details.marketIndex;
			boolean z = details.presentAutoClose;
			String str = details.symbol;

			elementEncoder.v(0, i, serialDescriptor);

			// Optional elements are written only when not default or when defaults must be encoded
            if (elementEncoder.f(serialDescriptor) || str != null) {
				elementEncoder.z(serialDescriptor, 1, ejj.a, str);
			}
			if (elementEncoder.f(serialDescriptor) || z) {
				elementEncoder.n(serialDescriptor, 2, z);
			}
			elementEncoder.b(serialDescriptor);
		}
	}

	@Override
	public final Object deserialize(iw4 decoder) {
		if (decoder != null) {
			lbi serialDescriptor = descriptor;
			gr3 compositeDecoder = decoder.c(serialDescriptor);
			boolean cont = true;
			int bitMask = 0;
			int marketIndex0 = 0;
			boolean presentAutoClose0 = false;
			String symbol0 = null;

			while (cont) {
				int n = compositeDecoder.j(serialDescriptor);
				switch (n) {
					case -1:
						cont = false;
						break;
					case 0:
						marketIndex0 = compositeDecoder.u(serialDescriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						symbol0 = (String)compositeDecoder.w(serialDescriptor, 1, ejj.a, symbol0);
						bitMask |= 2;
						break;
					case 2:
						presentAutoClose0 = compositeDecoder.A(serialDescriptor, 2);
						bitMask |= 4;
						break;
					default:
						Failures.unknownIndex(n);
						return null;
				}
			}
			compositeDecoder.b(serialDescriptor);
			return new Details2(bitMask, marketIndex0, symbol0, presentAutoClose0);
		} else {
			throw new NullPointerException("decoder");
		}
	}

	@Override
	public final lb9[] childSerializers() {
		lb9 symbolSerializer = oco.h(ejj.a);
		return new lb9[]{bp8.a, symbolSerializer, s32.a};
	}
}
