package com.mitania.utils

/**
 * Changing a key string orphans whatever was already saved under the old one, so existing installs
 * fall back to defaults. Every value must stay distinct from the others, otherwise two settings
 * would overwrite each other in the same preferences file.
 */
object SharePrefConstants {

    /**
     * Preference key for storing the watched banner's ID.
     */
    val WATCHED_BANNER_ID = "banner-id"

    /**
     * Preference key for storing the watched change-meal alert's ID.
     */
    val WATCHED_CHANGE_MEAL_ALERT_ID = "change-meal-banner-id"

    /**
     * Preference key used for storing whether the guest mode is enabled or not.
     */
    val PREF_GUEST_MODE = "guest-mode"

    /**
     * A constant representing the key for storing the boolean flag
     * indicating whether the user has edited their profile
     * within the shared preferences.
     */
    val HAS_EDITED_PROFILE = "has-edited-profile"

    /**
     * A constant representing the key for storing a boolean flag
     * within shared preferences to indicate whether the user has
     * opened the onboarding screen or not.
     */
    val HAS_OPENED_ONBOARDING = "has-opened-onboarding"

    /**
     * Key used for storing and retrieving the registration status of the current device token
     * in shared preferences.
     */
    val REGISTERED_DEVICE_TOKEN_BEFORE = "device-token-registration"

    /**
     * A constant defining the key used for storing and retrieving the restaurant's phone number
     * within shared preferences.
     */
    val RESTAURANT_PHONE_NUMBER = "restaurant-phone-number"

    /**
     * Preference key for storing the plan filter flag.
     */
    val PLAN_FILTER_FLAG = "plan-filter-flag"

    /**
     * A constant key used to store the enablement status of the Tap payment feature
     * in shared preferences.
     */
    val KEY_TAP_PAYMENT_ENABLED = "tap-payment-enabled"
}
