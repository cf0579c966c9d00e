package com.mitania.plan_meals

import java.io.Serializable

/** The plan meals screen's navigation argument. */
class AdditionalInfo : Serializable
