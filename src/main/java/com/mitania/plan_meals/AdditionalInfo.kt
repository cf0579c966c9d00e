package com.mitania.plan_meals

import java.io.Serializable

/** The plan meals screen's navigation argument; no member is read yet. */
class AdditionalInfo : Serializable
