package com.mitania.remote.models.profile

import com.mitania.common.models.IUser
import com.mitania.wallet.models.SubscribedItem
import com.squareup.moshi.Json

/** The signed-in user's profile: steps, invitations, referral code and subscriptions. */
data class UserProfile(
    @Json(name = "steps_count") override val stepsCount: Int,
    @Json(name = "invitations_count") override val invitationsCount: Int,
    @Json(name = "referral_code") val referralCode: String,
    val subscriptions: List<SubscribedItem>,
) : IUser
