package jsonutils

import org.json.JSONObject
import webtraffic.WebTrafficHeader

/** The value under [name], or null when it is missing or JSON null. */
fun optNullableString(json: JSONObject, name: String): String? =
    if (json.isNull(name)) null else json.optString(name)

/** A missing header object gives a header without text. */
fun parseWebTrafficHeader(header: JSONObject?): WebTrafficHeader =
    WebTrafficHeader(header?.let { optNullableString(it, "text") } ?: "")
