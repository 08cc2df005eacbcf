// Stand-in for a BidMachine SDK helper under an invented name (the SDK's core is not here): a
// string as protobuf's string wrapper.
package wrappers

import com.google.protobuf.StringValue

fun String.toStringValue(): StringValue = StringValue.of(this)
