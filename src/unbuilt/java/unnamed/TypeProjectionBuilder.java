/*
 * Builds TypeProjection messages with three optional fields (variance, type, index), guarded by
 * presence bits 1, 2 and 4 in bitField0_. Data comes in by parsing a stream or merging another
 * message, and merging copies only the fields the source has set. buildPartial copies fields and
 * bits into a new message; build adds an initialization check.
 */
package unnamed;

public final class TypeProjectionBuilder extends BaseMessageBuilder implements BuilderContract {

	public int bitField0_;
	public ProjectionKind variance_;
	public TransferEntry type_;
	public int index_;

	@Override
	public final Object clone() {
		TypeProjectionBuilder copy = new TypeProjectionBuilder();
		// The copy starts from defaults, then merges this builder's partial message, so only set
		// fields override them.
		copy.variance_ = ProjectionKind.INV;
		copy.type_ = TransferEntry.DEFAULT_INSTANCE;
		copy.mergeFrom(buildPartial());
		return copy;
	}

	@Override
	public final BaseMessageBuilder mergeFrom(CodedInput inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidMessageException {
		TypeProjection typeProjection = null;
		TypeProjection parsed;
		try {
			try {
				// getClass forces a null check on TAG before parsing.
				TypeProjection.TAG.getClass();
				parsed = new TypeProjection(inputStream, extensionRegistryLite);
			} catch (InvalidMessageException e) {
				// Only an InvalidMessageException can supply a partial message; other throwables
				// reach the outer catch with none.
				typeProjection = (TypeProjection) e.unfinishedMessage;
				throw e;
			}
		} catch (Throwable th) {
			// keep whatever was read before the failure
			if (typeProjection != null) {
				mergeFrom(typeProjection);
			}
			throw th;
		}
		mergeFrom(parsed);
		return this;
	}

	@Override
	public final AbstractCodec build() {
		TypeProjection typeProjectionBuildPartial = buildPartial();
		if (typeProjectionBuildPartial.isInitialized()) {
			return typeProjectionBuildPartial;
		}
		// A message that fails its initialization check is rejected here; buildPartial never
		// checks.
		throw new ErrorMessage((byte) 17);
	}

	@Override
	public final BaseMessageBuilder mergeFrom(TypeTokenBinding typeTokenBinding) {
		mergeFrom((TypeProjection) typeTokenBinding);
		return this;
	}

	public final TypeProjection buildPartial() {
		int builderBits = this.bitField0_;
		// Fields are always copied, but each presence bit only if set in the builder.
		int messageBits = (builderBits & 1) == 1 ? 1 : 0;
		TypeProjection typeProjection = new TypeProjection(this);
		typeProjection.variance = this.variance_;
		if ((builderBits & 2) == 2) {
			messageBits |= 2;
		}
		typeProjection.type = this.type_;
		if ((builderBits & 4) == 4) {
			messageBits |= 4;
		}
		typeProjection.index = this.index_;
		// Example: builder bits 5 (variance and index) give message bits 5.
		typeProjection.bitField0 = messageBits;
		return typeProjection;
	}

	public final void mergeFrom(TypeProjection other) {
		// The shared default instance has nothing set, so merging it changes nothing.
		if (other == TypeProjection.DEFAULT_INSTANCE) {
			return;
		}
		if ((other.bitField0 & 1) == 1) {
			ProjectionKind variance = other.variance;
			// A set but null variance throws here.
			variance.getClass();
			this.bitField0_ |= 1;
			this.variance_ = variance;
		}
		if ((other.bitField0 & 2) == 2) {
			TransferEntry type = other.type;
			TransferEntry current;
			// merge into an existing non-default type, otherwise take it as is
			if ((this.bitField0_ & 2) == 2 && (current = this.type_) != TransferEntry.DEFAULT_INSTANCE) {
				TransferEntryBuilder builder = TransferEntry.newBuilder(current);
				builder.mergeFrom(type);
				this.type_ = builder.buildPartial();
			} else {
				this.type_ = type;
			}
			this.bitField0_ |= 2;
		}
		if ((other.bitField0 & 4) == 4) {
			int index = other.index;
			this.bitField0_ |= 4;
			this.index_ = index;
		}
		// The source's unknown fields are appended to this builder's.
		this.unknownFields = this.unknownFields.concat(other.unknownFields);
	}
}
