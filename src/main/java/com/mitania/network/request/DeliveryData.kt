package com.mitania.network.request

/** The delivery part of an order; PlaceOrderRequest only names the type. */
class DeliveryData
