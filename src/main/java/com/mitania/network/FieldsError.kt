package com.mitania.network

/** The backend's per-field validation messages (the `errors` object of a 422 answer). */
data class FieldsError(val email: List<String>?, val phone: List<String>?)
