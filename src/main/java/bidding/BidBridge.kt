/*
 * Sends bidding and error calls to JavaScript through an EventRegistry. fetchBid calls the loadBid
 * method of the bidding controller with a two-element array literal and casts the result to
 * Boolean. dispatchError maps a numeric error type to its name and evaluates a dispatchCEC call.
 */
package bidding

import bridge.EventRegistry

class BidBridge(val bridge: EventRegistry) {
    suspend fun fetchBid(first: String, second: String): Boolean {
        // The arguments are placed between single quotes as they are, so "a" and "b" give ['a',
        // 'b'].
        val script = "['" + first + "', '" + second + "']"
        return bridge.callMethod("loadBid", "HYPRBiddingController", script) as Boolean
    }

    fun dispatchError(errorType: Int, message: String, severity: Int) {
        // Types 0 and anything outside 1 to 9 both end in NullPointerException.
        if (errorType == 0) {
            throw NullPointerException()
        }
        val errorName = when (errorType) {
            1 -> "HYPRErrorTypeFailureToLoad"
            2 -> "HYPRErrorTypeVastPlayerError"
            3 -> "HYPRErrorTypeSDKInternalError"
            4 -> "HYPRErrorTypeJSONParsingFailure"
            5 -> "HYPRErrorTypeShouldNeverHappen"
            6 -> "HYPRErrorAdDisplay"
            7 -> "HYPRErrorExitingAd"
            8 -> "HYPRErrorTypeCacheJournal"
            9 -> "HYPRErrorInvalidEndpoint"
            else -> throw NullPointerException()
        }
        // For example, message "it's", type 1 and severity 2 give dispatchCEC({ message:'it\'s',
        // type:'HYPRErrorTypeFailureToLoad', severity:2 }).
        val dispatchCall = StringBuilder("dispatchCEC({ message:'").append(escapeJs(message)).append("', type:'").append(errorName).append("', severity:").append(severity).append(" })").toString()
        bridge.evaluateScript(dispatchCall)
    }

    /**
     * Backslashes are doubled first, so the backslashes added by the later replacements are not
     * doubled again.
     */
    private fun escapeJs(s: String): String =
        s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
}
