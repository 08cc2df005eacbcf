/*
 * Function reference yielding a ViewParent's parent, or null at the root.
 */
package app.view.tree

import android.view.ViewParent

val parentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
