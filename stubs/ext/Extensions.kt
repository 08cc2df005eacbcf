// Stand-in for the DraraTix SDK's JSON extension under an invented name (the SDK is not served).
package ext

import org.json.JSONObject

object Extensions {
  /**
   * The string under key, or null when the key is missing or null.
   */
  fun optStringOrNull(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)
}
