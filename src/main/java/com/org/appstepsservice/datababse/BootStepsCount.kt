package com.org.appstepsservice.datababse

/** The step counter's reading taken as the baseline (one row, id 1). */
data class BootStepsCount(val id: Int, val steps: Int)
