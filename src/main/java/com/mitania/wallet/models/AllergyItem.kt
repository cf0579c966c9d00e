package com.mitania.wallet.models

/** An allergy as the profile lists it: its icon, id and name. */
data class AllergyItem(val icon: String, val id: Int, val name: String)
