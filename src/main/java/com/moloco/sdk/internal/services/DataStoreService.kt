/*
 * Contract for a suspend key-value store with typed getters, one generic setter and a remover for
 * each type.
 */
package com.moloco.sdk.internal.services

/**
 * Getters return null for an absent key.
 */
interface DataStoreService {
    suspend fun getInt(key: String): Int?
    suspend fun getFloat(key: String): Float?
    suspend fun getDouble(key: String): Double?
    suspend fun getLong(key: String): Long?
    suspend fun getBoolean(key: String): Boolean?
    suspend fun getString(key: String): String?

    suspend fun <T> set(key: String, newValue: T)

    /**
     * There is one remover per value type, matching the typed getters above.
     */
    suspend fun removeInt(key: String)
    suspend fun removeFloat(key: String)
    suspend fun removeDouble(key: String)
    suspend fun removeLong(key: String)
    suspend fun removeBoolean(key: String)
    suspend fun removeString(key: String)
}
