package com.org.appstepsservice.datababse

/** Steps counted over the baseline, and when; a record with the same id replaces the last. */
data class StepCount(val id: Long, val steps: Int, val time: Long)
