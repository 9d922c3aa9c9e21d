/*
 * Models an ASN.1 sequence of a version, an algorithm identifier, two time values, extensions and
 * an optional unique identifier. It is read by position from a parsed sequence or built from
 * dates. toAsn1Primitive writes the fields back as a DER sequence in the same order, so the parse
 * order and the encode order must change together.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Date;

public final class CertificateTemplate extends AbstractSequence {
	public final TwoElementSequence algorithmId;
	public final ExtensionList extensions;
	public final String issuerUniqueId;
	public final TimeValue notAfter;
	public final TimeValue notBefore;
	public final BigInteger version;

	public CertificateTemplate(Asn1Helper asn1Helper) {
		this.version = IntegerValue2.getInstance(asn1Helper.getObjectAt(0)).getValue();
		this.algorithmId = TwoElementSequence.getInstance(asn1Helper.getObjectAt(1));
		this.notBefore = TimeValue.getInstance(asn1Helper.getObjectAt(2));
		this.notAfter = TimeValue.getInstance(asn1Helper.getObjectAt(3));
		Asn1Element element = asn1Helper.getObjectAt(4);
		// Element 4 is kept as is when it is already an ExtensionList, wrapped from a sequence
		// otherwise, and left null when absent.
		this.extensions = element instanceof ExtensionList ? (ExtensionList) element : element != null ? new ExtensionList(Asn1Helper.toSequence(element)) : null;
		// The unique identifier is read only when the sequence has exactly six elements; with five
		// it stays null.
		this.issuerUniqueId = asn1Helper.size() == 6 ? UniqueIdentifier.getInstance(asn1Helper.getObjectAt(5)).getString() : null;
	}

	/**
	 * An existing instance is returned unchanged, null yields null, and anything else is converted
	 * to a sequence and parsed.
	 */
	public static CertificateTemplate fromObject(Object obj) {
		if (obj instanceof CertificateTemplate) {
			return (CertificateTemplate) obj;
		}
		if (obj != null) {
			return new CertificateTemplate(Asn1Helper.toSequence(obj));
		}
		return null;
	}

	@Override
	public final PrimitiveType toAsn1Primitive() {
		EncodableVector encodableVector = new EncodableVector((byte) 0, 6);
		encodableVector.add(new IntegerValue2(this.version));
		encodableVector.add(this.algorithmId);
		encodableVector.add(this.notBefore);
		encodableVector.add(this.notAfter);
		encodableVector.add(this.extensions);
		String str = this.issuerUniqueId;
		if (str != null) {
			encodableVector.add(new UniqueIdentifier(str));
		}
		DerSequence derSequence = new DerSequence(encodableVector);
		derSequence.cachedLength = -1;
		return derSequence;
	}

	/**
	 * Builds a version 1 template with both dates as GeneralizedTime and no unique identifier.
	 */
	public CertificateTemplate(TwoElementSequence twoElementSequence, Date date, Date date2, ExtensionList extensions) {
		this.version = BigInteger.valueOf(1L);
		this.algorithmId = twoElementSequence;
		this.notBefore = new GeneralizedTime(date);
		this.notAfter = new GeneralizedTime(date2);
		this.extensions = extensions;
		this.issuerUniqueId = null;
	}
}
