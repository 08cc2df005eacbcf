// Stand-in for the BidMachine SDK (its core is not here): the Open Measurement session of an MRAID
// creative, under an invented name. The SDK would add the OMID service script to the markup; that
// script is not here, so the markup goes on as it is.
package session;

import ad.internal.AdSessionHolder;
import ad.internal.MraidAdListener;

public class RenderSession extends AdSessionHolder implements MraidAdListener {
    public RenderSession(boolean htmlSession) {
        super(htmlSession);
    }

    public String process(String markup) {
        return markup;
    }
}
