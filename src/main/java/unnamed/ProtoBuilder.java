/*
 * Concrete protobuf-lite builder that only passes the given message instance to the library
 * Builder constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder extends GeneratedMessageLite.Builder {
	public ProtoBuilder(GeneratedMessageLite generatedMessageV3) {
		super(generatedMessageV3);
	}
}
