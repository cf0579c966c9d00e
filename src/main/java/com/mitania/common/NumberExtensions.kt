package com.mitania.common

/** The number this string holds, or [default] when it holds none (e.g. "" or "n/a"). */
fun String.doubleOrDefault(default: Double = 0.0): Double = toDoubleOrNull() ?: default

/** This number, or [default] when there is none. */
fun Double?.doubleOrDefault(default: Double = 0.0): Double = this ?: default
