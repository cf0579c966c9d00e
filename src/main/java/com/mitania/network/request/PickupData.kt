package com.mitania.network.request

/** The pickup part of an order; PlaceOrderRequest only names the type. */
class PickupData
