// Stand-in for the Moloco SDK's client metrics events (the ad SDK and its metrics servers are not
// to be had here): a named count or timer with its tags.
package com.moloco.sdk.acm

class CountEvent(val name: String) {
    val tags = LinkedHashMap<String, String>()

    fun withTag(key: String, value: String): CountEvent = apply { tags[key] = value }
}

class TimerEvent(val name: String) {
    val tags = LinkedHashMap<String, String>()

    fun withTag(key: String, value: String): TimerEvent = apply { tags[key] = value }
}
