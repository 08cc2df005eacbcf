/*
 * Failure result holding a message, a numeric code and a cause; it logs the code and message at
 * debug level when built.
 */
package app.ads;

import com.draratix.android.sdk.utility.DraraTixLog;

public final class Failure extends Owner2 {
	public final int code;
	public final Throwable cause;
	public final String message;

	public Failure(String message, int code, Throwable cause) {
		super();
		this.message = message;
		this.code = code;
		this.cause = cause;
		
		DraraTixLog.d("Result.Failure", "Failure( code = " + code + ", message = " + message + " )");
	}
}
