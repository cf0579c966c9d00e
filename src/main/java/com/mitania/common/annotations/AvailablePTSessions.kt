package com.mitania.common.annotations

/** Marks an Int that holds a personal-trainer session type. */
annotation class AvailablePTSessions
