/*
 * Runs one of several coroutine bodies, picked by a kind code fixed at construction, with four
 * untyped slots that each kind casts to its own types. Kinds 0 and 1 look up a presenter in a
 * PresenterRegistry by id, check that it implements Clickable or Startable, and post a
 * PresenterCall built from the presenter, the scope and the payload through MainThread. A missing
 * or wrongly typed presenter is reported to the registry instead. Kind 2 sends a stored permission
 * request through the handler's WebChannel when it has a non-blank url, and otherwise completes it
 * at once. Any other kind activates Open Measurement and stores a HyprOMSession, or null, on the
 * controller.
 */
package ads.form

import bridge.PermissionClient
import calls.PresenterCall
import clicks.ClickEvent
import com.draratix.android.sdk.utility.DraraTixLog
import com.iab.omid.library.jungroup.Omid
import com.iab.omid.library.jungroup.adsession.Partner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lambdas.StringLambda
import model.PermissionRequest
import model.PermissionType
import permissions.PermissionCallback
import permissions.PermissionHandler
import presenters.Clickable
import presenters.Startable
import session.HyprOMSession
import setup.SdkSetup
import ui.MainThread
import web.WebChannel
import java.util.Objects

/**
 * Coroutine action that does one of four tasks, chosen by [kind]:
 * simulating a click (0), starting a presenter (1), handling a permission
 * request (2) or activating Open Measurement (3).
 */
class ScopeAction private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val key: Any?,
    private val payload: Any?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always kind 2: the handler goes in subject, the permission in key, the requested list in
     * payload and the result in extra, which is the layout that branch 2 casts back.
     */
    constructor(handler: PermissionHandler, permission: PermissionType, result: Any?, requested: List<*>) :
        this(2, handler, permission, requested, result)

    /**
     * The caller's kind goes straight through, and only branches 0 and 1 read a registry from
     * subject, with payload expected to be a ClickEvent for 0 and a String for 1.
     */
    constructor(registry: PresenterRegistry, id: String, payload: Any?, kind: Int) :
        this(kind, registry, id, payload, null)

    /**
     * Always kind 3, which falls to the else branch: partnerName goes in subject, id in key,
     * sdkVersion in payload and setup in extra.
     */
    constructor(setup: SdkSetup, id: String, partnerName: String, sdkVersion: String) :
        this(3, partnerName, id, sdkVersion, setup)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val registry = subject as PresenterRegistry
                val id = key as String
                val found = registry.find(id)
                if (found == null) {
                    PresenterRegistry.reportMissing(registry, "simulateClick", id)
                } else {
                    val presenter = try {
                        // Class.cast throws when the found object is not Clickable, and the catch
                        // turns that into null so the wrong-type report below runs instead of a
                        // crash.
                        Clickable::class.java.cast(found)
                    } catch (e: Throwable) {
                        null
                    }
                    if (presenter == null) {
                        PresenterRegistry.reportWrongType(registry, "simulateClick", id, Clickable::class.java.simpleName)
                    } else {
                        // The trailing 1 and the ClickEvent payload go to PresenterCall unchanged,
                        // and branch 1 passes 2 with a String payload.
                        MainThread.post(PresenterCall(presenter, scope, payload as ClickEvent, 1))
                    }
                }
            }
            1 -> {
                val registry = subject as PresenterRegistry
                val id = key as String
                val found = registry.find(id)
                if (found == null) {
                    PresenterRegistry.reportMissing(registry, "start", id)
                } else {
                    val presenter = try {
                        Startable::class.java.cast(found)
                    } catch (e: Throwable) {
                        null
                    }
                    if (presenter == null) {
                        PresenterRegistry.reportWrongType(registry, "start", id, Startable::class.java.simpleName)
                    } else {
                        MainThread.post(PresenterCall(presenter, scope, payload as String, 2))
                    }
                }
            }
            2 -> {
                val requested = payload as List<*>
                val permission = key as PermissionType
                val handler = subject as PermissionHandler
                val requests = handler.requests
                // A null request map, or no entry for this permission, ends the action silently
                // with no callback and no completion.
                if (requests != null) {
                    val request = requests[permission] as PermissionRequest?
                    if (request != null) {
                        val names = request.names
                        val url = request.url
                        if (url != null && !url.isBlank()) {
                            val client = handler.client
                            // A null result becomes a null resultText, and a non-null one is sent
                            // as its toString form.
                            val resultText = extra?.toString()
                            val callback = PermissionCallback(names, requested, handler, permission)
                            // Besides send errors, this also catches the ClassCastException raised
                            // when the channel is not a WebChannel or the sessionId is not a
                            // String.
                            runCatching {
                                if (url.isBlank()) {
                                    PermissionClient.logMissing(21, permission, "request permission url")
                                    callback.invoke(null)
                                } else {
                                    client.log(21, permission, StringLambda(url, 15))
                                    (client.channel as WebChannel).requestPermission(
                                        client.sessionId as String,
                                        permission,
                                        resultText,
                                        names,
                                        url,
                                        callback
                                    )
                                }
                            }.onFailure {
                                // Still report back to the caller when the request could not be sent
                                runCatching { callback.invoke(null) }
                            }
                        } else {
                            // A null or blank url skips the web round trip and completes the
                            // request directly with the same names, list, handler and permission
                            // that the callback would get.
                            PermissionHandler.complete(names, requested, handler, permission)
                        }
                    }
                }
            }
            else -> {
                val controller = (extra as SdkSetup).initializationDelegator.b
                val partnerName = subject as String
                val sdkVersion = payload as String
                val context = controller.context
                val handler = controller.handler
                val threadAssert = controller.threadAssert
                val dispatcher = Dispatchers.IO
                try {
                    // If activation throws IllegalArgumentException, omSession is set to null and
                    // the action returns before any Partner is created.
                    Omid.activate(context)
                } catch (e: IllegalArgumentException) {
                    DraraTixLog.e(
                        "OpenMeasurementController",
                        "Open Measurement SDK failed to activate with exception: ${e.localizedMessage}"
                    )
                    DraraTixLog.e("OpenMeasurementController", "Open Measurement SDK failed to activate")
                    controller.omSession = null
                    return
                }

                val partner = try {
                    // A partner name or version that the SDK rejects also leaves omSession null.
                    // The session is only built after both steps succeed.
                    Partner.createPartner(partnerName, sdkVersion)
                } catch (e: IllegalArgumentException) {
                    DraraTixLog.e(
                        "OpenMeasurementController",
                        "Error creating Open Measurement Partner with error: ${e.localizedMessage}"
                    )
                    controller.omSession = null
                    return
                }

                // requireNonNull throws NullPointerException if createPartner returned null, so a
                // session is never built around a null partner.
                controller.omSession = HyprOMSession(Objects.requireNonNull(partner), handler, threadAssert, dispatcher)
            }
        }
    }
}
