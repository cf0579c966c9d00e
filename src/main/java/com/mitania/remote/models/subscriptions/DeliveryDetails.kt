package com.mitania.remote.models.subscriptions

/** The subscription's delivery details; no member is used, so it reads as an empty object. */
class DeliveryDetails
