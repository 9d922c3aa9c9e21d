/*
 * Wraps an ASN.1 sequence of two or three elements. getInstance returns an existing instance as
 * is, or converts another object and checks its size. getFirst reads element 0 as an integer
 * value, and getOptional reads element 2 as a tagged value and caches it when present.
 */
package unnamed;

public final class OptionalPairSequence extends AbstractSequence {
	public Asn1Helper sequence;
	public TaggedValue optionalValue;

	public static OptionalPairSequence getInstance(Object obj) {
		if (obj instanceof OptionalPairSequence) {
			return (OptionalPairSequence) obj;
		}
		if (obj != null) {
			Asn1Helper asn1Helper = Asn1Helper.fromObject(obj);
			OptionalPairSequence optionalPairSequence = new OptionalPairSequence();
			// Sizes outside 2 to 3 are reported through Logger10.fail, and null input returns
			// null.
			if (asn1Helper.size() >= 2 && asn1Helper.size() <= 3) {
				optionalPairSequence.sequence = asn1Helper;
				return optionalPairSequence;
			}
			Logger10.fail(Caip2Utils.appendSize(asn1Helper, new StringBuilder("Bad sequence size: ")));
		}
		return null;
	}

	public final TaggedValue getOptional() {
		Asn1Helper asn1Helper = this.sequence;
		// With only two elements the optional part is absent, so every call returns null without
		// caching anything.
		if (this.optionalValue == null && asn1Helper.size() == 3) {
			this.optionalValue = TaggedValue.from(asn1Helper.elementAt(2));
		}
		return this.optionalValue;
	}

	public final IntegerValue2 getFirst() {
		return IntegerValue2.from(this.sequence.elementAt(0));
	}

	@Override
	public final Asn1Object toPrimitive() {
		return this.sequence;
	}
}
