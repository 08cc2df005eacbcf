// Stand-in for the BidMachine SDK's MRAID error mapping, under an invented name (the SDK's core is
// not here): an MRAID error becomes an internal ad error with its code and message.
package mapper;

import errors.AdErrorInfo;
import model.PageEvent;

public class ErrorMapper {
    public static AdErrorInfo fromEvent(PageEvent event) {
        return new AdErrorInfo(AdErrorInfo.INTERNAL, event.code, event.message);
    }
}
