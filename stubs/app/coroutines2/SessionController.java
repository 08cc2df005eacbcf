// Stand-in for a holder of the DraraTix SDK core (the SDK core is not here) under the invented name
// that ControllerComponentsImpl gives it (where the core makes a session controller, the same name
// stands for ContextScope): the two network settings and the parser factory it is handed.
package app.coroutines2;

import app.subtitle.ConnectionConfig;
import app.subtitle.SubtitleParserFactory;

public final class SessionController {
    public ConnectionConfig primaryConfig;
    public ConnectionConfig secondaryConfig;
    public SubtitleParserFactory parserFactory;

    public SessionController(int flags) {
    }
}
