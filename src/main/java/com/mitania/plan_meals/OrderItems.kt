package com.mitania.plan_meals

/** An item of an order; PlaceOrderRequest only names the type. */
class OrderItems
