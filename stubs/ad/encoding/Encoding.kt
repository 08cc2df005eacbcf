// Stand-in for a BidMachine SDK helper under an invented name (the SDK's core is not here): an
// encoded signal as protobuf's string wrapper.
package ad.encoding

import com.google.protobuf.StringValue

fun String.toStringValue(): StringValue = StringValue.of(this)
