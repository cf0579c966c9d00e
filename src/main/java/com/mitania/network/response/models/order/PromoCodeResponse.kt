package com.mitania.network.response.models.order

/** The backend's answer to a promo code check. */
data class PromoCodeResponse(val validPromoCode: Boolean)
