// The backend stand-in's restaurant settings: the data file's "restaurant" object.
package com.mitania.backend

fun restaurantSettings(call: Call): Reply = ok(call.store.obj("restaurant"))
