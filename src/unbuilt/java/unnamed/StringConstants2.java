package unnamed;

public abstract class StringConstants2
{

    public static final MapEntryDefaults EMPTY_STRING_KEY;

    static {
        // Map entry defaults whose key and value types are both STRING.
        EMPTY_STRING_KEY = new MapEntryDefaults(FieldTypes.STRING,FieldTypes.STRING,"");
    }
}
