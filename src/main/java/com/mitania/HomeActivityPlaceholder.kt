// Placeholder for home/HomeActivity.kt (excluded until the Home issue makes it compile), which StepsForegroundService's notification opens: delete this file then.
package com.mitania.home

import android.app.Activity

class HomeActivity : Activity()
