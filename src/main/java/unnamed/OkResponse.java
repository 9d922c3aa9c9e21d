/*
 * Serializable holder for a single ok flag, compared and hashed by that flag alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OkResponse {
	/**
	 * Entry point for getting this type's serializer.
	 */
	public static final SerializerHolder37 Companion = new SerializerHolder37();
	public final boolean ok;

	/**
	 * seen is the serializer's bitmask of decoded fields; bit 0 stands for ok, so input without it
	 * is rejected with a missing-field exception.
	 */
	public OkResponse(int seen, boolean ok) {
		super();
		if ((1 != (seen & 1))) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, OkSerializer.instance.getDescriptor());
			// Unreachable, because the preceding call always throws.
			throw null;
		}
		this.ok = ok;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OkResponse)) {
			return false;
		}
		OkResponse that = (OkResponse) other;
		if (ok != that.ok) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(ok);
	}

	@Override
	public final String toString() {
		return StringBuilderUtils.concatStringBool("Ok(ok=", ")", ok);
	}
}
