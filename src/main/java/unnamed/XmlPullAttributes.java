/*
 * Adapts the attributes of the XmlPullParser's current element to the SAX Attributes interface so
 * SAX-style code can read them by index. Each index-based accessor forwards straight to the
 * parser, so its results follow whatever element the parser is on and change as the parser
 * advances.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {

    /**
     * Must be assigned before any accessor runs; while it is null, every delegating call throws
     * NullPointerException.
     */
    public XmlPullParser parser;

    @Override
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override
    public final String getLocalName(int i) {
        return this.parser.getAttributeName(i);
    }

    @Override
    public final String getQName(int i) {
        String attributeName = this.parser.getAttributeName(i);
        // A non-null prefix is joined to the name with a colon, e.g. prefix "xml" and name "lang"
        // give "xml:lang"; with no prefix the bare name is returned.
        if (this.parser.getAttributePrefix(i) != null) {
            return this.parser.getAttributePrefix(i) + ":" + attributeName;
        }
        return attributeName;
    }

    @Override
    public final String getType(int i) {
        return null;
    }

    @Override
    public final String getURI(int i) {
        return this.parser.getAttributeNamespace(i);
    }

    @Override
    public final String getValue(int i) {
        return this.parser.getAttributeValue(i);
    }

    @Override
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public final int getIndex(String qName) {
        return -1;
    }

    @Override
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override
    public final String getType(String qName) {
        return null;
    }

    @Override
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public final String getValue(String qName) {
        return null;
    }
}
