package unnamed;

import java.util.Map;

/**
 * Serializer for Vault; each element's index is fixed by the order of the addElement calls.
 */
public final class VaultSerializer implements zk7 {
	public static final VaultSerializer INSTANCE;
	private static final lbi descriptor;

	static {
		VaultSerializer vaultSerializer = new VaultSerializer();
		INSTANCE = vaultSerializer;
		// The element count 10 must match the addElement calls and the indices used below.
		DescriptorBuilder pluginGeneratedSerialDescriptor = new DescriptorBuilder("io.earnapi.models.Vault", vaultSerializer, 10);
		// false marks the element as not optional, so all ten are required.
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
	public final lb9[] childSerializers() {
		// Index 7 takes its serializer from Vault's lazily held array; deserialize and serialize
		// use the same entry.
		KSerializer2[] kSerializerArr = Vault.childSerializers;
		return new lb9[]{ejj.a, ejj.a, ejj.a, AssetInfoSerializer2.INSTANCE, ejj.a, ejj.a, dk5.a, (lb9) kSerializerArr[7].getValue(), dk5.a, VaultsFyiSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(iw4 decoder) {
		lbi serialDescriptor = descriptor;
		gr3 compositeDecoder = decoder.c(serialDescriptor);
		KSerializer2[] kSerializerArr = Vault.childSerializers;
		VaultsFyi vaultsFyi = null;
		String assetId = null;
		String symbol = null;
		String name = null;
		AssetEntry asset = null;
		String protocolName = null;
		String protocolLogo = null;
		double apy = 0.0d;
		double score = 0.0d;
		// Bit n is set when element n is read, so all ten give 1023; the mask goes to the Vault
		// constructor.
		int i2 = 0;
		boolean z = true;
		Map tvlFiat = null;
		while (z) {
			// Elements may arrive in any order; -1 ends the loop.
			int iJ = compositeDecoder.j(serialDescriptor);
			switch (iJ) {
				case -1:
					z = false;
					continue;
				case 0:
					assetId = compositeDecoder.n(serialDescriptor, 0);
					i2 |= 1;
					continue;
				case 1:
					symbol = compositeDecoder.n(serialDescriptor, 1);
					i2 |= 2;
					continue;
				case 2:
					name = compositeDecoder.n(serialDescriptor, 2);
					i2 |= 4;
					continue;
				case 3:
					// The previous value is passed back in, so a repeated element is decoded with
					// what was read before.
					asset = (AssetEntry) compositeDecoder.q(serialDescriptor, 3, AssetInfoSerializer2.INSTANCE, asset);
					i2 |= 8;
					continue;
				case 4:
					protocolName = compositeDecoder.n(serialDescriptor, 4);
					i2 |= 16;
					continue;
				case 5:
					protocolLogo = compositeDecoder.n(serialDescriptor, 5);
					i2 |= 32;
					continue;
				case 6:
					apy = compositeDecoder.C(serialDescriptor, 6);
					i2 |= 64;
					continue;
				case 7:
					tvlFiat = (Map) compositeDecoder.q(serialDescriptor, 7, (ac5) kSerializerArr[7].getValue(), tvlFiat);
					i2 |= 128;
					continue;
				case 8:
					score = compositeDecoder.C(serialDescriptor, 8);
					i2 |= 256;
					continue;
				case 9:
					vaultsFyi = (VaultsFyi) compositeDecoder.q(serialDescriptor, 9, VaultsFyiSerializer.INSTANCE, vaultsFyi);
					i2 |= 512;
					continue;
				default:
					// An unknown index goes to unknownField, and null is returned instead of a
					// Vault.
					DecodingFailures.unknownField(iJ);
					return null;
			}
		}
		// Closes the structure opened above before the Vault is built.
		compositeDecoder.b(serialDescriptor);
		return new Vault(i2, assetId, symbol, name, asset, protocolName, protocolLogo, apy, tvlFiat, score, vaultsFyi);
	}

	@Override
	public final lbi getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ry5 encoder, Object value) {
		Vault vault = (Vault) value;
		lbi serialDescriptor = descriptor;
		ir3 compositeEncoder = encoder.c(serialDescriptor);
		KSerializer2[] kSerializerArr = Vault.childSerializers;
		// Every element is written, always in index order.
		compositeEncoder.w(serialDescriptor, 0, vault.assetId);
		compositeEncoder.w(serialDescriptor, 1, vault.symbol);
		compositeEncoder.w(serialDescriptor, 2, vault.name);
		compositeEncoder.o(serialDescriptor, 3, AssetInfoSerializer2.INSTANCE, vault.asset);
		compositeEncoder.w(serialDescriptor, 4, vault.protocolName);
		compositeEncoder.w(serialDescriptor, 5, vault.protocolLogo);
		compositeEncoder.q(serialDescriptor, 6, vault.apy);
		compositeEncoder.o(serialDescriptor, 7, (lb9) kSerializerArr[7].getValue(), vault.tvlFiat);
		compositeEncoder.q(serialDescriptor, 8, vault.score);
		compositeEncoder.o(serialDescriptor, 9, VaultsFyiSerializer.INSTANCE, vault.vaultsFyi);
		compositeEncoder.b(serialDescriptor);
	}
}
