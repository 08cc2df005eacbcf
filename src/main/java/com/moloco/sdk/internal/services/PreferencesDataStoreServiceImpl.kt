/*
 * Stores and reads primitive values and strings by name in a Preferences DataStore, using one
 * typed key per call. Reads take the first snapshot from the store's data flow, so each getter
 * suspends until that snapshot arrives and returns null when the key is absent. Writes and
 * removals each run as a separate dataStore.edit update. set picks the typed key from the runtime
 * class of the value and passes it to typeSet; values of any other class are only logged.
 */
package com.moloco.sdk.internal.services

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.moloco.sdk.internal.MolocoLogger

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Implementation of the [DataStoreService] interface using Preferences DataStore.
 *
 * @property dataStore The Preferences DataStore instance.
 */
public class PreferencesDataStoreServiceImpl(private val dataStore: DataStore<Preferences>) : DataStoreService {

    /**
     * Shared writer for set: the type parameter T ties the value to the key's declared type, and
     * edit suspends until the change has been applied.
     */
    private suspend fun <T> typeSet(key: Preferences.Key<T>, value: T) {
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Builds a Boolean key from the name and returns its value from the current snapshot, or null
     * if nothing is stored under it.
     */
    override suspend fun getBoolean(key: String): Boolean? = dataStore.data.map {
        it[booleanPreferencesKey(key)]
    }.first()

    override suspend fun getDouble(key: String): Double? = dataStore.data.map {
        it[doublePreferencesKey(key)]
    }.first()

    override suspend fun getFloat(key: String): Float? = dataStore.data.map {
        it[floatPreferencesKey(key)]
    }.first()

    override suspend fun getInt(key: String): Int? = dataStore.data.map {
        it[intPreferencesKey(key)]
    }.first()

    override suspend fun getLong(key: String): Long? = dataStore.data.map {
        it[longPreferencesKey(key)]
    }.first()

    override suspend fun getString(key: String): String? = dataStore.data.map {
        it[stringPreferencesKey(key)]
    }.first()

    /**
     * Removing a key that is not present leaves the store unchanged.
     */
    override suspend fun removeBoolean(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(booleanPreferencesKey(key))
        }
    }

    override suspend fun removeDouble(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(doublePreferencesKey(key))
        }
    }

    override suspend fun removeFloat(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(floatPreferencesKey(key))
        }
    }

    override suspend fun removeInt(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(intPreferencesKey(key))
        }
    }

    override suspend fun removeLong(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(longPreferencesKey(key))
        }
    }

    override suspend fun removeString(key: String) {
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(key))
        }
    }

    /**
     * Branches test the runtime class, so 5 is stored under an Int key and 5L under a Long key. A
     * null value or any other class, such as a List, falls through to the warning and nothing is
     * written.
     */
    override suspend fun <T> set(key: String, newValue: T) {
        when (newValue) {
            is Int -> typeSet(intPreferencesKey(key), newValue)
            is String -> typeSet(stringPreferencesKey(key), newValue)
            is Float -> typeSet(floatPreferencesKey(key), newValue)
            is Double -> typeSet(doublePreferencesKey(key), newValue)
            is Long -> typeSet(longPreferencesKey(key), newValue)
            is Boolean -> typeSet(booleanPreferencesKey(key), newValue)
            else -> MolocoLogger.warn("ContentValues", "Unexpected value type: $newValue for key: $key")
        }
    }

}
