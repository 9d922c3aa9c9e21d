/*
 * Builds key records from a CBOR map whose integer keys tag each field. parse walks the map once,
 * collecting the values for tags 1 to 10 into locals and ignoring any other tag. It then returns
 * null when there is no key data, a short record from the two-argument constructor for a private
 * key, or a full record otherwise. Only the public key bytes, derivation, name and description are
 * kept in fields.
 */
package unnamed;

import java.util.Arrays;

public final class ExtendedKeyInfo extends AbstractKey {
    public final byte[] publicKey;
    public final ParsedResult derivation;
    public final String name;
    public final String description;

    public ExtendedKeyInfo(Boolean isMaster, byte[] keyData, byte[] chainCode, KeyUseInfo usage, ParsedResult derivation, ParsedResult childDerivation, byte[] tagBytes, String name, String description) {
        this.publicKey = keyData;
        this.derivation = derivation;
        // When tagBytes is given, it must hold at least four bytes, or copyOfRange gets a negative
        // start and throws.
        if (tagBytes != null) {
            Arrays.copyOfRange(tagBytes, tagBytes.length - 4, tagBytes.length);
        }
        this.name = name;
        this.description = description;
    }

    public static ExtendedKeyInfo parse(CborItem cs) {
        // isMaster stays null when tag 2 is absent, while isPrivate defaults to false, so a map
        // without tag 1 is read as a public key.
        Boolean isMaster = null;
        boolean isPrivate = false;
        byte[] keyData = null;
        byte[] chainCode = null;
        KeyUseInfo usage = null;
        ParsedResult derivation = null;
        ParsedResult childDerivation = null;
        byte[] tagBytes = null;
        String name = null;
        String description = null;
        for (Object key : ((InsertionOrderedMap) cs).keys) {
            ProtoTag secVar = (ProtoTag) key;
            int intValue = secVar.value.intValue();
            if (intValue == 1) {
                // Flags are compared by identity with CborSimpleValue.TRUE, so any other item,
                // including false or a non-boolean, yields false.
                isPrivate = ((InsertionOrderedMap) cs).get(secVar) == CborSimpleValue.TRUE;
            } else if (intValue == 2) {
                isMaster = ((InsertionOrderedMap) cs).get(secVar) == CborSimpleValue.TRUE;
            } else if (intValue == 3) {
                // A value of the wrong item type makes this cast throw ClassCastException instead
                // of being skipped.
                keyData = ((ByteArrayAttribute) ((InsertionOrderedMap) cs).get(secVar)).data;
                if (keyData == null) {
                    keyData = null;
                }
            } else if (intValue == 4) {
                chainCode = ((ByteArrayAttribute) ((InsertionOrderedMap) cs).get(secVar)).data;
                if (chainCode == null) {
                    chainCode = null;
                }
            } else if (intValue == 5) {
                usage = KeyUseInfo.parse(((InsertionOrderedMap) cs).get(secVar));
            } else if (intValue == 6) {
                derivation = ParsedResult.parse(((InsertionOrderedMap) cs).get(secVar));
            } else if (intValue == 7) {
                childDerivation = ParsedResult.parse(((InsertionOrderedMap) cs).get(secVar));
            } else if (intValue == 8) {
                tagBytes = AbstractKey.bytesOf(((ProtoTag) ((InsertionOrderedMap) cs).get(secVar)).value);
            } else if (intValue == 9) {
                name = ((ProtoStringField) ((InsertionOrderedMap) cs).get(secVar)).value;
            } else if (intValue == 10) {
                description = ((ProtoStringField) ((InsertionOrderedMap) cs).get(secVar)).value;
            }
        }
        if (keyData == null) {
            Logger10.warn("Key data is null");
            return null;
        } else if (isPrivate) {
            if (chainCode != null) {
                return new ExtendedKeyInfo(keyData, chainCode);
            }
            Logger10.warn("Chain code data is null");
            return null;
        } else {
            return new ExtendedKeyInfo(isMaster, keyData, chainCode, usage, derivation, childDerivation, tagBytes, name, description);
        }
    }

    /**
     * Private-key form: keeps only the key bytes and leaves derivation, name and description null.
     */
    public ExtendedKeyInfo(byte[] keyData, byte[] chainCode) {
        this.publicKey = keyData;
        this.derivation = null;
        this.name = null;
        this.description = null;
    }
}
