/*
 * Converts Raffle objects to and from a kotlinx.serialization structure of 20 named elements. One
 * descriptor, built once in the static block, fixes each element's name, index and optionality,
 * and childSerializers, deserialize and serialize all address elements by those same indices.
 * Several element serializers come from Raffle.lazySerializers, and the rest are fixed singleton
 * instances. deserialize gathers element values and a bitmask of the elements it saw, then hands
 * both to the Raffle constructor. serialize always writes the required elements and writes an
 * optional one only when its value is non-null or the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.time.OffsetDateTime;
import java.util.List;

/**
 * Serializer for Raffle with 20 elements. The order of addElement fixes each element's index, and
 * that index must match childSerializers, the deserialize switch and serialize.
 */
public final class RaffleSerializer implements GeneratedSerializer {
	public static final RaffleSerializer INSTANCE;

	/**
	 * Shared by every method and never reassigned after the static block, so all of them see the
	 * same names, indices and optionality.
	 */
	private static final SerialDescriptor descriptor;

	static {
		// INSTANCE is assigned before the descriptor is built because the descriptor constructor
		// takes it; swapping the two steps would hand that constructor null.
		INSTANCE = new RaffleSerializer();

		// The count 20 matches the number of addElement calls below, and the call order here fixes
		// each element's index.
		final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.Raffle", INSTANCE, 20);
		// Elements 0..12 are required (false); 13..19 are optional (true) and nullable in
		// childSerializers.
		builder.addElement("id", false);
		builder.addElement("status", false);
		builder.addElement("hero", false);
		builder.addElement("title", false);
		builder.addElement("subtitle", false);
		builder.addElement("starts_at", false);
		builder.addElement("ends_at", false);
		builder.addElement("compact_banner", false);
		builder.addElement("prizes_header", false);
		builder.addElement("prizes", false);
		builder.addElement("tasks", false);
		builder.addElement("milestones", false);
		builder.addElement("cta", false);
		// From prizes_reveal_at on, the flag is true, so input may omit these names; deserialize
		// then leaves them null with their mask bits clear.
		builder.addElement("prizes_reveal_at", true);
		builder.addElement("status_badge", true);
		builder.addElement("benefit_cards", true);
		builder.addElement("banner", true);
		builder.addElement("stories", true);
		builder.addElement("progress", true);
		builder.addElement("leaderboard", true);
		descriptor = builder;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Serializers for indices 1, 5, 6, 9, 10, 11, 13, 15 and 17 come from
		// Raffle.lazySerializers at the same index; the rest are fixed instances.
		final Lazy[] u = Raffle.lazySerializers;
		// The array is created as KSerializer[] even though the variable is typed Object[], which
		// is why the cast on return succeeds.
		final Object[] serializers = new KSerializer[20];
		final StringSerializer string = StringSerializer.INSTANCE;
		serializers[0] = string;
		// Lazy.getValue computes its serializer on the first call and returns the same value on
		// later calls, so repeated childSerializers calls reuse it.
		serializers[1] = u[1].getValue();
		serializers[2] = RaffleHeroSerializer.INSTANCE;
		serializers[3] = string;
		serializers[4] = string;
		serializers[5] = u[5].getValue();
		serializers[6] = u[6].getValue();
		serializers[7] = RaffleBannerSerializer.INSTANCE;
		serializers[8] = string;
		serializers[9] = u[9].getValue();
		serializers[10] = u[10].getValue();
		serializers[11] = u[11].getValue();
		serializers[12] = RaffleCtaSerializer.INSTANCE;
		// getNullable wraps each optional element's serializer so a null value can be read and
		// written, matching the nullable decode and encode calls used for indices 13 to 19.
		serializers[13] = BuiltinSerializersKt.getNullable((KSerializer) u[13].getValue());
		serializers[14] = BuiltinSerializersKt.getNullable(string);
		serializers[15] = BuiltinSerializersKt.getNullable((KSerializer) u[15].getValue());
		serializers[16] = BuiltinSerializersKt.getNullable(RaffleBannerSerializer2.INSTANCE);
		serializers[17] = BuiltinSerializersKt.getNullable((KSerializer) u[17].getValue());
		serializers[18] = BuiltinSerializersKt.getNullable(RaffleProgressSerializer.INSTANCE);
		serializers[19] = BuiltinSerializersKt.getNullable(RaffleLeaderboardSerializer.INSTANCE);
		return (KSerializer[]) serializers;
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		// beginStructure here is paired with endStructure after the loop, and every element is
		// read through the composite in between.
		final SerialDescriptor descriptor = RaffleSerializer.descriptor;
		final CompositeDecoder composite = decoder.beginStructure(descriptor);
		final Lazy[] u = Raffle.lazySerializers;
		// Every local starts as null, so an element absent from the input reaches the Raffle
		// constructor as null with its mask bit clear.
		RaffleCTA cta = null;
		List milestones = null;
		List tasks = null;
		List prizes = null;
		OffsetDateTime prizesRevealAt = null;
		RaffleCompactBanner compactBanner = null;
		// Bit n of mask records that element n was read, for example index 15 sets 32768 = 1 << 15
		// and index 19 sets 524288. Raffle receives the mask first.
		int mask = 0;
		String statusBadge = null;
		List stories = null;
		RaffleProgress progress = null;
		List benefitCards = null;
		RaffleBanner banner = null;
		RaffleLeaderboard leaderboard = null;
		OffsetDateTime endsAt = null;
		String prizesHeader = null;
		boolean reading = true;
		String id = null;
		String title = null;
		String subtitle = null;
		RaffleStatus status = null;
		RaffleHero hero = null;
		OffsetDateTime startsAt = null;
		while (reading) {
			// In kotlinx.serialization, -1 is DECODE_DONE, meaning no elements remain; any index
			// outside 0 to 19, including the unknown-name code, reaches the default branch.
			final int index = composite.decodeElementIndex(descriptor);
			int bit;
			// Cases 0..14 set their bit inline and continue. Cases 15..19 set bit and fall through
			// to the shared mask update after the switch.
			switch (index) {
				case -1:
					// Clearing reading and continuing ends the loop at its next check without
					// touching mask.
					reading = false;
					continue;
				case 0:
					id = composite.decodeStringElement(descriptor, 0);
					mask |= 0x1;
					continue;
				case 1:
					// The current value is passed as the previous one, so a key that is repeated
					// in the input is decoded with the earlier value available.
					status = (RaffleStatus) composite.decodeSerializableElement(descriptor, 1, (KSerializer) u[1].getValue(), status);
					mask |= 0x2;
					continue;
				case 2:
					hero = (RaffleHero) composite.decodeSerializableElement(descriptor, 2, RaffleHeroSerializer.INSTANCE, hero);
					mask |= 0x4;
					continue;
				case 3:
					title = composite.decodeStringElement(descriptor, 3);
					mask |= 0x8;
					continue;
				case 4:
					subtitle = composite.decodeStringElement(descriptor, 4);
					mask |= 0x10;
					continue;
				case 5:
					startsAt = (OffsetDateTime) composite.decodeSerializableElement(descriptor, 5, (KSerializer) u[5].getValue(), startsAt);
					mask |= 0x20;
					continue;
				case 6:
					endsAt = (OffsetDateTime) composite.decodeSerializableElement(descriptor, 6, (KSerializer) u[6].getValue(), endsAt);
					mask |= 0x40;
					continue;
				case 7:
					compactBanner = (RaffleCompactBanner) composite.decodeSerializableElement(descriptor, 7, RaffleBannerSerializer.INSTANCE, compactBanner);
					mask |= 0x80;
					continue;
				case 8:
					prizesHeader = composite.decodeStringElement(descriptor, 8);
					mask |= 0x100;
					continue;
				case 9:
					prizes = (List) composite.decodeSerializableElement(descriptor, 9, (KSerializer) u[9].getValue(), prizes);
					mask |= 0x200;
					continue;
				case 10:
					tasks = (List) composite.decodeSerializableElement(descriptor, 10, (KSerializer) u[10].getValue(), tasks);
					mask |= 0x400;
					continue;
				case 11:
					milestones = (List) composite.decodeSerializableElement(descriptor, 11, (KSerializer) u[11].getValue(), milestones);
					mask |= 0x800;
					continue;
				case 12:
					cta = (RaffleCTA) composite.decodeSerializableElement(descriptor, 12, RaffleCtaSerializer.INSTANCE, cta);
					mask |= 0x1000;
					continue;
				case 13:
					// A null read for an optional element still sets its bit, so Raffle sees the
					// element as present with a null value, not as missing.
					prizesRevealAt = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 13, (KSerializer) u[13].getValue(), prizesRevealAt);
					mask |= 0x2000;
					continue;
				case 14:
					statusBadge = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, statusBadge);
					mask |= 0x4000;
					continue;
				case 15:
					benefitCards = (List) composite.decodeNullableSerializableElement(descriptor, 15, (KSerializer) u[15].getValue(), benefitCards);
					// Example: reading id, title and benefit_cards gives mask = 0x1 | 0x8 | 0x8000
					// = 0x8009, which is 32777.
					bit = 32768;
					break;
				case 16:
					banner = (RaffleBanner) composite.decodeNullableSerializableElement(descriptor, 16, RaffleBannerSerializer2.INSTANCE, banner);
					bit = 65536;
					break;
				case 17:
					stories = (List) composite.decodeNullableSerializableElement(descriptor, 17, (KSerializer) u[17].getValue(), stories);
					bit = 131072;
					break;
				case 18:
					progress = (RaffleProgress) composite.decodeNullableSerializableElement(descriptor, 18, RaffleProgressSerializer.INSTANCE, progress);
					bit = 262144;
					break;
				case 19:
					leaderboard = (RaffleLeaderboard) composite.decodeNullableSerializableElement(descriptor, 19, RaffleLeaderboardSerializer.INSTANCE, leaderboard);
					bit = 524288;
					break;
				default:
					// An index the descriptor does not have throws UnknownFieldException.
					throw new UnknownFieldException(index);
			}
			// Only cases 15 to 19 reach this line, because the other cases continue or throw, so
			// bit is always assigned here.
			mask |= bit;
		}
		composite.endStructure(descriptor);
		// mask comes first, followed by every element value in descriptor index order from id to
		// leaderboard.
		return new Raffle(mask, id, status, hero, title, subtitle, startsAt, endsAt, compactBanner, prizesHeader, prizes, tasks, milestones, cta, prizesRevealAt, statusBadge, benefitCards, banner, stories, progress, leaderboard);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return RaffleSerializer.descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object o) {
		final Raffle raffle = (Raffle)o;
		// Calling getClass on encoder and raffle throws NullPointerException before any output is
		// written if either is null.
		encoder.getClass();
		raffle.getClass();
		final SerialDescriptor descriptor = RaffleSerializer.descriptor;
		final CompositeEncoder composite = encoder.beginStructure(descriptor);
		final Lazy[] u = Raffle.lazySerializers;
		// The optional values are copied into locals once, so each null test below and the write
		// that follows it use the same reference.
		final String id = raffle.id;
		final RaffleLeaderboard leaderboard = raffle.leaderboard;
		final RaffleProgress progress = raffle.progress;
		final List stories = raffle.stories;
		final RaffleBanner banner = raffle.banner;
		final List benefitCards = raffle.benefitCards;
		final String statusBadge = raffle.statusBadge;
		final OffsetDateTime prizesRevealAt = raffle.prizesRevealAt;
		// Required elements are always written, in index order.
		composite.encodeStringElement(descriptor, 0, id);
		// Required elements are written without a null check, whatever the field holds.
		composite.encodeSerializableElement(descriptor, 1, (KSerializer)u[1].getValue(), raffle.status);
		composite.encodeSerializableElement(descriptor, 2, RaffleHeroSerializer.INSTANCE, raffle.hero);
		composite.encodeStringElement(descriptor, 3, raffle.title);
		composite.encodeStringElement(descriptor, 4, raffle.subtitle);
		composite.encodeSerializableElement(descriptor, 5, (KSerializer)u[5].getValue(), raffle.startsAt);
		composite.encodeSerializableElement(descriptor, 6, (KSerializer)u[6].getValue(), raffle.endsAt);
		composite.encodeSerializableElement(descriptor, 7, RaffleBannerSerializer.INSTANCE, raffle.compactBanner);
		composite.encodeStringElement(descriptor, 8, raffle.prizesHeader);
		composite.encodeSerializableElement(descriptor, 9, (KSerializer)u[9].getValue(), raffle.prizes);
		composite.encodeSerializableElement(descriptor, 10, (KSerializer)u[10].getValue(), raffle.tasks);
		composite.encodeSerializableElement(descriptor, 11, (KSerializer)u[11].getValue(), raffle.milestones);
		composite.encodeSerializableElement(descriptor, 12, RaffleCtaSerializer.INSTANCE, raffle.cta);
		// An optional element is written when f(descriptor) is true or its value is non-null;
		// otherwise a null one is left out of the output.
		if (composite.shouldEncodeElementDefault(descriptor, 13) || prizesRevealAt != null) {
			composite.encodeNullableSerializableElement(descriptor, 13, (KSerializer)u[13].getValue(), prizesRevealAt);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 14) || statusBadge != null) {
			composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, statusBadge);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 15) || benefitCards != null) {
			composite.encodeNullableSerializableElement(descriptor, 15, (KSerializer)u[15].getValue(), benefitCards);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 16) || banner != null) {
			composite.encodeNullableSerializableElement(descriptor, 16, RaffleBannerSerializer2.INSTANCE, banner);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 17) || stories != null) {
			composite.encodeNullableSerializableElement(descriptor, 17, (KSerializer)u[17].getValue(), stories);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 18) || progress != null) {
			composite.encodeNullableSerializableElement(descriptor, 18, RaffleProgressSerializer.INSTANCE, progress);
		}
		if (composite.shouldEncodeElementDefault(descriptor, 19) || leaderboard != null) {
			composite.encodeNullableSerializableElement(descriptor, 19, RaffleLeaderboardSerializer.INSTANCE, leaderboard);
		}
		// endStructure closes the structure opened by beginStructure and must come after the last
		// element write.
		composite.endStructure(descriptor);
	}
}
