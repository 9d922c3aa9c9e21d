/*
 * IdentifiedRecord subtype that adds nothing; it passes id, spec and tags straight to the parent.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SessionRecord extends IdentifiedRecord {
	public SessionRecord(UUID id, RecordSpec spec, Set tags) {
		super(id, spec, tags);
	}
}
