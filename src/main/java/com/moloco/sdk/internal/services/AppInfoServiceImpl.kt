/*
 * Reads the host app's label, package name and version name, and caches a successful result in a
 * field.
 */
package com.moloco.sdk.internal.services

import android.content.Context

class AppInfoServiceImpl(private val context: Context) : AppInfoService {

    /**
     * Set only on success, so a failed read is tried again on the next call.
     */
    private var appInfo: AppInfo? = null

    override suspend operator fun invoke(): AppInfo {
        return appInfo ?: runCatching {
            val applicationName = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
            val packageInfo = context.getPackageInfo()
            AppInfo(
                applicationName = applicationName,
                packageName = packageInfo.packageName,
                version = packageInfo.versionName!!
            ).also {
                appInfo = it
            }
        }.getOrElse {
            // Any failure, including a null version name, yields empty strings instead of
            // throwing.
            AppInfo("", "", "")
        }
    }
}
