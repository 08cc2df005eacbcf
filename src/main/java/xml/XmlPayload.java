package xml;

import ad.process.TextContent;

/**
 * A resource whose payload is XML, with the payload's markup.
 */
public final class XmlPayload implements TextContent {
    public static final XmlPayload SHARED = new XmlPayload(15, null);

    public final int kind;
    public final String xml;

    public XmlPayload(int kind, String xml) {
        this.kind = kind;
        this.xml = xml;
    }
}
