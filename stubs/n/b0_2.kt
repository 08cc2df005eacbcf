// Stand-in for an obfuscated appcompat internal (appcompat is not among the served libraries here)
// that the action-mode kind of app/ads/MultiRoleHolder calls: the support menu as the platform's, each
// call handed to it.
package n

import android.content.Context
import android.view.Menu

class b0_2(val context: Context?, menu: l_2) : Menu by menu
