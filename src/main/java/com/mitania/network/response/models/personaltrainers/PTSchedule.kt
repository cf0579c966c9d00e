package com.mitania.network.response.models.personaltrainers

/** A time slot a personal trainer offers. */
class PTSchedule
