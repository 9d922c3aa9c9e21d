/*
 * DER form of an ASN.1 SEQUENCE. The constructors hand their elements to Asn1Helper, encodeBody
 * writes those elements under tag 0x30, and encodedLength adds the elements' encoded lengths to a
 * fixed base.
 */
package unnamed;

public final class DerSequence extends Asn1Helper {
	public DerSequence() {
	}

	public DerSequence(Asn1Encodable asn1Encodable) {
		super(asn1Encodable);
	}

	public DerSequence(EncodableVector encodableVector) {
		super(encodableVector);
	}

	public DerSequence(Asn1Encodable asn1Encodable, Asn1Encodable asn1Encodable2) {
		super(asn1Encodable, asn1Encodable2);
	}

	public DerSequence(Asn1Encodable[] asn1Encodables) {
		super(asn1Encodables);
	}

	@Override
	public void encodeBody(ByteSource byteSource, boolean z) {
		// 48 (0x30) is the constructed SEQUENCE tag
		byteSource.writeElements(z, 48, this.elements);
	}

	@Override
	public int encodedLength(boolean z) {
		// The base is 3, or 4 when z is true, and each element adds its own length with tag
		// included; for example, z false with two 5-byte elements gives 3 + 5 + 5 = 13.
		int i = 3;
		if (z) {
			i = 4;
		}
		for (Asn1Encodable asn1Encodable : this.elements) {
			i += asn1Encodable.toPrimitive().encodedLength(true);
		}
		return i;
	}
}
