/*
 * Stores the token and the user as JSON under two fixed keys. A session counts as valid whenever a
 * non-empty token is stored.
 */
package com.mitania.common.services

import com.mitania.bases.services.SerializationService

/** The signed-in session: the backend's token and its user (as JSON), kept in the app's settings. */
class SessionService(
    private val sharedService: SharedService,
    private val serializationService: SerializationService,
) {
    fun hasValidSession(): Boolean = !getToken().isNullOrEmpty()

    fun getToken(): String? = sharedService.get<String?>(TOKEN_KEY, null)

    /**
     * Null when no user is stored or the JSON doesn't match type.
     */
    fun <T> getUser(type: Class<T>): T? =
        sharedService.get<String?>(USER_KEY, null)?.let { serializationService.deserialize(it, type) }

    fun <T : Any> saveSession(token: String, user: T) {
        sharedService.save(USER_KEY, serializationService.serialize(user, user.javaClass))
        // The token is saved last and cleared first below, so hasValidSession turns true only
        // after the user has been written.
        sharedService.save(TOKEN_KEY, token)
    }

    fun clearSession() {
        sharedService.save<String?>(TOKEN_KEY, null)
        sharedService.save<String?>(USER_KEY, null)
    }

    companion object {
        const val TOKEN_KEY = "session-token"
        const val USER_KEY = "session-user"
    }
}
