/*
 * Builds a KeyTemplateProto from a type URL, the whole byte array as its value and an output
 * prefix type, then wraps it. copyOnWrite is called before each setter so the setter writes to the
 * builder's own instance. ComposeErrors.ordinalOf maps the integer prefix type: 0 selects TINK, 1
 * LEGACY, 2 RAW and 3 CRUNCHY.
 */
package unnamed;

public final class TinkKeysetWrapper {
    public final KeyTemplateProto keyset;

    public TinkKeysetWrapper(KeyTemplateProto keyset) {
        this.keyset = keyset;
    }

    public static TinkKeysetWrapper fromBytes(byte[] byteArray, String typeUrl, int outputPrefixType) {
        MessageBuilder builder = KeyTemplateProto.newBuilder();
        builder.copyOnWrite();
        ((KeyTemplateProto) builder.instance).setTypeUrl(typeUrl);
        LiteralByteString value = ProtoByteString.copyFrom(byteArray, 0, byteArray.length);
        builder.copyOnWrite();
        ((KeyTemplateProto) builder.instance).setValue(value);

        int ordinal = ComposeErrors.ordinalOf(outputPrefixType);
        OutputPrefixType prefixType;
        if (ordinal != 0) {
            if (ordinal == 1) {
                prefixType = OutputPrefixType.LEGACY;
            } else if (ordinal == 2) {
                prefixType = OutputPrefixType.RAW;
            } else if (ordinal == 3) {
                prefixType = OutputPrefixType.CRUNCHY;
            } else {
                // Any other ordinal calls Logger3.fail, and if that returns, the method returns
                // null.
                Logger3.fail("Unknown output prefix type");
                return null;
            }
        } else {
            prefixType = OutputPrefixType.TINK;
        }

        builder.copyOnWrite();
        ((KeyTemplateProto) builder.instance).setOutputPrefixType(prefixType);

        return new TinkKeysetWrapper((KeyTemplateProto) builder.build());
    }
}
