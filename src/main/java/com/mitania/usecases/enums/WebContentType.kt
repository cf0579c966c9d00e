package com.mitania.usecases.enums

/**
 * Represents different web content types.
 */
enum class WebContentType {
    /**
     * Each value selects one service call in GetWebContentInvoke.
     */
    ABOUT,
    TERMS_AND_CONDITIONS,
    PRIVACY_AND_POLICY
}
