// Stand-in for a line reader's error helper under an invented name (its owner can't be told).
package parsing

import java.io.EOFException

object ParseErrors {
  fun noMoreLines(): Nothing = throw EOFException("No more lines")
}
