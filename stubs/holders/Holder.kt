// Stand-in for a holder of one value under an invented name (androidx.window's lazily made
// listener registry): what app/media/ComponentHolder's window-layout role reads.
package holders

class Holder(val value: Any?)
