/*
 * Reads and writes a Vault as a ten-element structure through kotlinx.serialization. The class
 * initializer builds the shared descriptor with the element names, and childSerializers,
 * deserialize and serialize use the same per-index serializers: strings, doubles, the asset
 * serializer, the VaultsFyi serializer, and for index 7 one taken lazily from
 * Vault.childSerializers. deserialize loops on decodeElementIndex, filling locals and recording
 * seen indexes in a bitmask handed to the Vault constructor; serialize writes every field back in
 * index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class VaultSerializer implements GeneratedSerializer {
	public static final VaultSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		VaultSerializer vaultSerializer = new VaultSerializer();
		INSTANCE = vaultSerializer;
		// Ten matches the ten addElement calls; each element's index is its position in this
		// sequence, which the case numbers below rely on.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.earnapi.models.Vault", vaultSerializer, 10);
		// The false flag marks every element as non-optional.
		pluginGeneratedSerialDescriptor.addElement("asset_id", false);
		pluginGeneratedSerialDescriptor.addElement("symbol", false);
		pluginGeneratedSerialDescriptor.addElement("name", false);
		pluginGeneratedSerialDescriptor.addElement("asset", false);
		pluginGeneratedSerialDescriptor.addElement("protocol_name", false);
		pluginGeneratedSerialDescriptor.addElement("protocol_logo", false);
		pluginGeneratedSerialDescriptor.addElement("apy", false);
		pluginGeneratedSerialDescriptor.addElement("tvl_fiat", false);
		pluginGeneratedSerialDescriptor.addElement("score", false);
		pluginGeneratedSerialDescriptor.addElement("vaults_fyi", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] kSerializerArr = Vault.childSerializers;
		// Order must match the element indexes: entry 7 is resolved from Vault.childSerializers at
		// call time, the rest are fixed instances.
		return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, AssetInfoSerializer2.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) kSerializerArr[7].getValue(), DoubleSerializer.INSTANCE, VaultsFyiSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] kSerializerArr = Vault.childSerializers;
		VaultsFyi vaultsFyi = null;
		String assetId = null;
		String symbol = null;
		String name = null;
		AssetEntry asset = null;
		String protocolName = null;
		String protocolLogo = null;
		// Elements absent from the input keep these defaults: null for objects, 0.0 for apy and
		// score.
		double apy = 0.0d;
		double score = 0.0d;
		// Bit k is set when element k is read: reading only asset_id, symbol and apy gives 1 + 2 +
		// 64 = 67, and all ten give 1023.
		int i2 = 0;
		boolean z = true;
		Map tvlFiat = null;
		while (z) {
			// Elements arrive in whatever order the decoder reports them; if an index recurs, the
			// later value replaces the earlier.
			int iJ = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (iJ) {
				// -1 means the structure is exhausted; the continue then re-tests the loop
				// condition, which is now false.
				case -1:
					z = false;
					continue;
				case 0:
					assetId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					i2 |= 1;
					continue;
				case 1:
					symbol = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					i2 |= 2;
					continue;
				case 2:
					name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
					i2 |= 4;
					continue;
				case 3:
					// The value decoded so far is passed as the previous value for this element.
					asset = (AssetEntry) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, AssetInfoSerializer2.INSTANCE, asset);
					i2 |= 8;
					continue;
				case 4:
					protocolName = compositeDecoder.decodeStringElement(serialDescriptor, 4);
					i2 |= 16;
					continue;
				case 5:
					protocolLogo = compositeDecoder.decodeStringElement(serialDescriptor, 5);
					i2 |= 32;
					continue;
				case 6:
					apy = compositeDecoder.decodeDoubleElement(serialDescriptor, 6);
					i2 |= 64;
					continue;
				case 7:
					tvlFiat = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy) kSerializerArr[7].getValue(), tvlFiat);
					i2 |= 128;
					continue;
				case 8:
					score = compositeDecoder.decodeDoubleElement(serialDescriptor, 8);
					i2 |= 256;
					continue;
				case 9:
					vaultsFyi = (VaultsFyi) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, VaultsFyiSerializer.INSTANCE, vaultsFyi);
					i2 |= 512;
					continue;
				default:
					// An index the descriptor does not have throws UnknownFieldException.
					throw new UnknownFieldException(iJ);
			}
		}
		// Called only after the loop ends, so the structure is closed before the Vault is built.
		compositeDecoder.endStructure(serialDescriptor);
		return new Vault(i2, assetId, symbol, name, asset, protocolName, protocolLogo, apy, tvlFiat, score, vaultsFyi);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Vault vault = (Vault) value;
		SerialDescriptor serialDescriptor = descriptor;
		// All ten elements are always written in index order; nothing is skipped even when a field
		// holds a default.
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		Lazy[] kSerializerArr = Vault.childSerializers;
		compositeEncoder.encodeStringElement(serialDescriptor, 0, vault.assetId);
		compositeEncoder.encodeStringElement(serialDescriptor, 1, vault.symbol);
		compositeEncoder.encodeStringElement(serialDescriptor, 2, vault.name);
		compositeEncoder.encodeSerializableElement(serialDescriptor, 3, AssetInfoSerializer2.INSTANCE, vault.asset);
		compositeEncoder.encodeStringElement(serialDescriptor, 4, vault.protocolName);
		compositeEncoder.encodeStringElement(serialDescriptor, 5, vault.protocolLogo);
		compositeEncoder.encodeDoubleElement(serialDescriptor, 6, vault.apy);
		// Uses the same lazily resolved serializer as deserialize, so tvl_fiat is written in the
		// form it is read.
		compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) kSerializerArr[7].getValue(), vault.tvlFiat);
		compositeEncoder.encodeDoubleElement(serialDescriptor, 8, vault.score);
		compositeEncoder.encodeSerializableElement(serialDescriptor, 9, VaultsFyiSerializer.INSTANCE, vault.vaultsFyi);
		compositeEncoder.endStructure(serialDescriptor);
	}
}
