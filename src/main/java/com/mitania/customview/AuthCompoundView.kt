package com.mitania.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A form field of the profile and sign-up screens. */
class AuthCompoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
