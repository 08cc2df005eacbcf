// Stand-in for a BidMachine SDK helper under an invented name (the SDK's core is not here): an
// encoded signal, in Base64, as protobuf's string wrapper.
package ad.encoding

import android.util.Base64
import com.google.protobuf.StringValue

fun ByteArray.toStringValue(): StringValue = StringValue.of(Base64.encodeToString(this, Base64.NO_WRAP))
