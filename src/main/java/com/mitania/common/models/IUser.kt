/*
 * Exposes only the two counts the profile header shows.
 */
package com.mitania.common.models

/** The signed-in user as the profile header shows it. */
interface IUser {
    val stepsCount: Int
    val invitationsCount: Int
}
