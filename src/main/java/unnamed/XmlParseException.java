/*
 * SAXException subtype carrying a message and, optionally, the Exception that caused it.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {

    public XmlParseException(final String message) {
        super(message);
    }

    public XmlParseException(final String message, final Exception cause) {
        super(message, cause);
    }
}
