package com.mitania.remote.models.subscriptions

/** The subscription's package; no member is used, so it reads as an empty object. */
class Package
