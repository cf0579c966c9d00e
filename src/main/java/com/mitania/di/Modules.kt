package com.mitania.di

import com.mitania.bases.adapters.PaginationLoaderAdapter
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.services.LoggingService
import com.mitania.bases.services.SerializationService
import com.mitania.common.services.SharedService
import com.mitania.common.services.SharedServiceImp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The app's Koin modules, in the order App.kt lists them; each holds what its name says.

val networkModules = module {
}

val othersModules = module {
}

val schedulersModule = module {
    single<Scheduler>(named("io")) { Schedulers.io() }
    single<Scheduler>(named("mainthread")) { AndroidSchedulers.mainThread() }
}

val viewmodelModules = module {
}

val adapterModule = module {
    factory { PaginationLoaderAdapter() }
}

val imageLoadingModules = module {
    single { ImageLoadingService() }
}

val serializationModule = module {
    single { SerializationService() }
}

val otherServices = module {
    single<SharedService> { SharedServiceImp(androidContext()) }
}

val repoModule = module {
}

val networkServiceModule = module {
}

val scopesModule = module {
}

val loggingService = module {
    single { LoggingService() }
}

val deviceServices = module {
}

val useCaseModules = module {
}
