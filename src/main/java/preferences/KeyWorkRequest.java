/*
 * Immutable pairing of a string key with a WorkManager Data object. The Data reference is stored
 * exactly as it is passed in.
 */
package preferences;

import androidx.work.Data;

public final class KeyWorkRequest {
	public final String key;
	public final Data workRequest;

	public KeyWorkRequest(String key, Data workRequest) {
		this.key = key;
		this.workRequest = workRequest;
	}
}
