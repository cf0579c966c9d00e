// The backend stand-in's route table: one line per endpoint, its handler in the area's file beside it.
package com.mitania.backend

val routes = listOf(
    Route("POST", "auth/login", ::login),
    Route("GET", "restaurant/settings", ::restaurantSettings),
    Route("POST", "steps", ::updateSteps),
    Route("POST", "auth/register", ::register),
    Route("GET", "allergies", ::allergies),
)
