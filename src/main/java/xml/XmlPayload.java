package xml;

import ad.process.TextContent;

/**
 * A resource whose payload is XML: the rendering config's parser keeps only that it is one.
 */
public final class XmlPayload implements TextContent {
    public static final XmlPayload SHARED = new XmlPayload(15);

    public final int kind;

    public XmlPayload(int kind) {
        this.kind = kind;
    }
}
