/*
 * Describes a key's parameters: type URL and its encoded form, format bytes, status, output prefix
 * type and optional id requirement.
 */
package unnamed;

final public class PrefixedKey implements UiContract {
  public final String typeUrl;
  public final ByteArrayWrapper2 typeUrlHash;
  public final ProtoByteString keyFormat;
  public final KeyStatus keyStatus;
  public final OutputPrefixType outputPrefixType;
  public final Integer idRequirement;

  public PrefixedKey(final String typeUrl,
                     final ProtoByteString keyFormat,
                     final KeyStatus keyStatus,
                     final OutputPrefixType outputPrefixType,
                     final Integer idRequirement) {
    this.typeUrl = typeUrl;
    // The encoded type URL is computed once here and kept alongside the string.
    this.typeUrlHash = ByteEncoding.encode(typeUrl);
    this.keyFormat = keyFormat;
    this.keyStatus = keyStatus;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  /**
   * Enforces that RAW keys have no id requirement and every other prefix type has one. For
   * example, RAW with id 5 is rejected, and a non-RAW type with a null id is rejected. The
   * constructor does no such check. If raise returns, the caller gets null.
   */
  public static PrefixedKey create(final String typeUrl, final ProtoByteString keyFormat,
      final KeyStatus keyStatus, final OutputPrefixType outputPrefixType, final Integer idRequirement) {
    if (outputPrefixType == OutputPrefixType.RAW) {
      if (idRequirement != null) {
        Unreachable.raise("Keys with output prefix type raw should not have an id requirement.");
        return null;
      }
    } else {
      if (idRequirement == null) {
        Unreachable.raise(
            "Keys with output prefix type different from raw should have an id requirement.");
        return null;
      }
    }
    return new PrefixedKey(typeUrl, keyFormat, keyStatus, outputPrefixType, idRequirement);
  }
}
