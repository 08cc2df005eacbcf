package preferences;

import androidx.work.f_2;

/**
 * Pairs a key with a work request; no field is validated or copied.
 */
public final class KeyWorkRequest {
	public final String key;
	public final f_2 workRequest;

	public KeyWorkRequest(String key, f_2 workRequest) {
		this.key = key;
		this.workRequest = workRequest;
	}
}
