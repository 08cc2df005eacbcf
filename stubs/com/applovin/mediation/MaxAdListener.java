// Stand-in for the AppLovin MAX ad listener (no registry here serves the SDK);
// app/dispatch/StringUtils only appends one to a log line.
package com.applovin.mediation;

public interface MaxAdListener {
}
