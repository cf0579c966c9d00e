package com.mitania.remote.models.subscriptions

/** The subscription's package: its id and name (the subscriptions list shows and passes them on). */
class Package(
    val id: Long? = null,
    val name: String? = null
)
