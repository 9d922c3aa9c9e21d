/*
 * Serializes and deserializes EncryptedEnvelope with kotlinx.serialization as a structure of three
 * string elements, iv, ephemeralPublicKey and ciphertext, at indices 0, 1 and 2. The static
 * initializer builds the single INSTANCE and a descriptor that every method shares. Decoding
 * accepts elements in any order and hands the constructor a bitmask of the ones it saw; encoding
 * always writes all three in index order.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnvelopeSerializer2 implements GeneratedSerializer {
	public static final EnvelopeSerializer2 INSTANCE;

	private static final SerialDescriptor descriptor;

	static {
		INSTANCE = new EnvelopeSerializer2();

		// The descriptor is tied to this serializer with three slots, and each addElement call
		// passes false, so no element is optional.
		final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.crypto.MoonPayKeyPair.Envelope", INSTANCE, 3);
		builder.addElement("iv", false);
		builder.addElement("ephemeralPublicKey", false);
		builder.addElement("ciphertext", false);
		descriptor = builder;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Slot order mirrors the element indices, one string serializer per element.
		final KSerializer[] serializers = new KSerializer[3];
		final StringSerializer string = StringSerializer.INSTANCE;
		serializers[0] = string;
		serializers[1] = string;
		serializers[2] = string;
		return serializers;
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final SerialDescriptor descriptor2 = EnvelopeSerializer2.descriptor;
		final CompositeDecoder composite = decoder.beginStructure(descriptor2);
		boolean reading = true;
		// Bit 0x1 marks iv, 0x2 ephemeralPublicKey and 0x4 ciphertext; input holding only iv and
		// ciphertext ends with mask 5 and ephemeralPublicKey still null.
		int mask = 0;
		String iv = null;
		String ephemeralPublicKey = null;
		String ciphertext = null;
		while (reading) {
			// An index of -1 means the decoder has no further elements, which ends the loop.
			final int index = composite.decodeElementIndex(descriptor2);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							// An index the descriptor does not have throws UnknownFieldException.
							throw new UnknownFieldException(index);
						}
						ciphertext = composite.decodeStringElement(descriptor2, 2);
						mask |= 0x4;
					} else {
						ephemeralPublicKey = composite.decodeStringElement(descriptor2, 1);
						mask |= 0x2;
					}
				} else {
					iv = composite.decodeStringElement(descriptor2, 0);
					mask |= 0x1;
				}
			} else {
				reading = false;
			}
		}
		composite.endStructure(descriptor2);
		return new EncryptedEnvelope(iv, mask, ephemeralPublicKey, ciphertext);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return EnvelopeSerializer2.descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		final EncryptedEnvelope encryptedEnvelope = (EncryptedEnvelope) o;
		// These getClass calls throw NullPointerException when the encoder or the value is null,
		// before any structure is begun.
		encoder.getClass();
		encryptedEnvelope.getClass();
		final SerialDescriptor descriptor = EnvelopeSerializer2.descriptor;
		final CompositeEncoder composite = encoder.beginStructure(descriptor);
		composite.encodeStringElement(descriptor, 0, encryptedEnvelope.iv);
		composite.encodeStringElement(descriptor, 1, encryptedEnvelope.ephemeralPublicKey);
		composite.encodeStringElement(descriptor, 2, encryptedEnvelope.ciphertext);
		composite.endStructure(descriptor);
	}
}
