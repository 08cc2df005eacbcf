// Stand-in for the Moloco SDK's user tracker (the ad SDK is not to be had here): plain holders for
// what the user tracker module hands them.
package com.moloco.sdk.internal.services.usertracker

interface UserTrackerIdentifierGenerator

class UUIDUserIdentifierGenerator : UserTrackerIdentifierGenerator

interface UserIdentifierRepository

class UserIdentifierRepositoryImpl(val generator: UserTrackerIdentifierGenerator) : UserIdentifierRepository

interface UserTrackerService

class UserTrackerServiceImpl(val userIdentifierRepository: UserIdentifierRepository) : UserTrackerService
