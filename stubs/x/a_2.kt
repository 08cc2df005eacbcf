// Stand-in for an obfuscated Jetpack Compose internal (x.a_2; its identity can't be told from the
// code): the state read that one branch of app/banner/BannerCoroutine turns into a snapshot flow.
// It reads the holder's value.
package x

class a_2(@JvmField val holder: y.s0_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.value
}
