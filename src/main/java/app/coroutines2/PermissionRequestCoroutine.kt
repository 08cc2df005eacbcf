package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import kotlinx.coroutines.CoroutineScope

/**
 * The page asks for a permission with its request code, or (without a code) to store a picture,
 * which needs the storage permission first. Runs on the main thread.
 */
class PermissionRequestCoroutine private constructor(
    private val code: Int,
    private val controller: DraraTixBaseViewController,
    private val permission: String?,
    private val picture: String?
) : suspend (CoroutineScope) -> Unit {

    constructor(code: Int, controller: DraraTixBaseViewController, permission: String) :
        this(code, controller, permission, null)

    constructor(controller: DraraTixBaseViewController, picture: String) :
        this(0, controller, null, picture)

    override suspend fun invoke(scope: CoroutineScope) {
        if (picture != null) {
            controller.storePicture(picture)
        } else {
            controller.activity.requestPermissions(arrayOf(permission), code)
        }
    }
}
