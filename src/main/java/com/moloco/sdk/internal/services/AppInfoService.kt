/*
 * Contract for a suspend call that returns the host app's AppInfo.
 */
package com.moloco.sdk.internal.services

interface AppInfoService {
    suspend operator fun invoke(): AppInfo
}
