/*
 * FieldIssue whose message says the named item's given field does not decode; the field name is
 * kept.
 */
package unnamed;

public final class MalformedFieldException extends FieldIssue {
	public final String fieldName;

	public MalformedFieldException(String name, String fieldName) {
		super(name, ProtoSizes.concat(name, "is malformed: its ", fieldName, " does not decode"));
		this.fieldName = fieldName;
	}
}
