// Stand-in for the Moloco SDK's user tracker (the ad SDK is not to be had here): a random UUID
// identifier, kept by the repository once made.
package com.moloco.sdk.internal.services.usertracker

import java.util.UUID

interface UserTrackerIdentifierGenerator {
    fun generateIdentifier(): String
}

class UUIDUserIdentifierGenerator : UserTrackerIdentifierGenerator {
    override fun generateIdentifier(): String = UUID.randomUUID().toString()
}

interface UserIdentifierRepository {
    fun identifier(): String
}

class UserIdentifierRepositoryImpl(private val generator: UserTrackerIdentifierGenerator) : UserIdentifierRepository {
    private val id by lazy { generator.generateIdentifier() }

    override fun identifier(): String = id
}

interface UserTrackerService

class UserTrackerServiceImpl(val userIdentifierRepository: UserIdentifierRepository) : UserTrackerService
