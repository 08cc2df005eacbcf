// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support menu item as the platform's,
// each call handed to it.
package n

import android.content.Context
import android.view.MenuItem

class s_2(val context: Context?, item: n_2?) : MenuItem by item!!
