/*
 * Prepares the process before any screen runs: attachBaseContext wraps the base context with the
 * locale from LocaleManager, and onCreate then does the rest in order. It initializes Firebase,
 * sets the default locale, applies a StrictMode VM policy on Android 12 and later, starts an ANR
 * watchdog, creates the notification channel on Android 8.0 and later, and finally starts Koin
 * with every dependency module. Koin starts last, so nothing resolved through it is available
 * until onCreate has finished.
 */
package com.mitania

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.StrictMode

import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.FirebaseApp
import com.mitania.common.LocaleManager
import com.mitania.di.adapterModule
import com.mitania.di.deviceServices
import com.mitania.di.imageLoadingModules
import com.mitania.di.networkModules
import com.mitania.di.otherServices
import com.mitania.di.othersModules
import com.mitania.di.repoModule
import com.mitania.di.schedulersModule
import com.mitania.di.scopesModule
import com.mitania.di.serializationModule
import com.mitania.di.loggingService
import com.mitania.di.useCaseModules
import com.mitania.di.viewmodelModules
import com.mitania.di.networkServiceModule
import com.mitania.notification.MitaniaNotification

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger

class App : Application() {

    override fun attachBaseContext(base: Context) {
        val context = LocaleManager.setLocale(base)
        // LocaleManager may return null, in which case the unwrapped base context is attached
        // instead.
        super.attachBaseContext(context ?: base)
    }

    /**
     * Only delegates to the superclass, so a configuration change does not reapply the locale
     * here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        // What Firebase's init provider does on a device (no manifest merge here).
        FirebaseApp.initializeApp(this)
        LocaleManager.initialize(this, "en")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val builder = StrictMode.VmPolicy.Builder()
            // Sets both detect and permit for unsafe intent launches; the version check keeps
            // these API 31 builder methods off older devices.
            StrictMode.setVmPolicy(builder.detectUnsafeIntentLaunch().permitUnsafeIntentLaunch().build())
        }
        val anrWatchDog = ANRWatchDog()
        // The watchdog runs on its own thread, and its reports carry only the main thread's stack
        // trace.
        anrWatchDog.setReportMainThreadOnly().start()
        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MitaniaNotification.createNotificationChannel(this)
        }
        startKoin {
            // EmptyLogger turns off Koin's own logging, and androidContext lets modules resolve
            // the application Context.
            logger(EmptyLogger())
            androidContext(this@App)
            modules(
                listOf(
                    networkModules,
                    othersModules,
                    schedulersModule,
                    viewmodelModules,
                    adapterModule,
                    imageLoadingModules,
                    serializationModule,
                    otherServices,
                    repoModule,
                    networkServiceModule,
                    scopesModule,
                    loggingService,
                    deviceServices,
                    useCaseModules,
                )
            )
        }
    }
}
