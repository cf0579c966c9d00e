package com.mitania.utils

import android.content.res.Resources

/** This many dp in pixels on this device. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
