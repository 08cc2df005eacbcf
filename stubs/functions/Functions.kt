// Invented names for Kotlin function types, as app/media/ComponentHolder spells them.
package functions

import android.view.View

typealias Action = () -> Unit

typealias ViewCallback = (View?) -> Any?
