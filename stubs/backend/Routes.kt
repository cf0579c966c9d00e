// The backend stand-in's route table: one line per endpoint, its handler in the area's file beside it.
package com.mitania.backend

val routes = listOf(
    Route("POST", "auth/login", ::login),
    Route("GET", "restaurant/settings", ::restaurantSettings),
    Route("POST", "steps", ::updateSteps),
    Route("GET", "dietcenters", ::dietCenters),
    Route("POST", "firebase-tokens", ::registerFirebaseToken),
    Route("GET", "payments/{id}/status", ::paymentStatus),
    Route("GET", "wallet/credit", ::walletCredit),
    Route("GET", "static-content/{type}", ::webContent),
    Route("GET", "wallet/transactions", ::walletTransactions),
    Route("GET", "subscriptions", ::subscriptions),
    Route("GET", "subscriptions/{id}", ::subscriptionDetails),
    Route("POST", "subscriptions/{id}/freeze", ::freezeSubscription),
    Route("GET", "profile", ::profile),
    Route("POST", "auth/register", ::register),
    Route("GET", "allergies", ::allergies),
    Route("GET", "food-types", ::foodTypes),
    Route("GET", "dietcenters/{id}/packages", ::dietCenterPackages),
    Route("GET", "filter-days", ::filterDays),
)
