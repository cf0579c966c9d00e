package com.mitania.di

import com.mitania.bases.services.SerializationService
import com.mitania.common.services.SharedService
import com.mitania.common.services.SharedServiceImp
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// The app's Koin modules, in the order App.kt lists them; each holds what its name says.

val networkModules = module {
}

val othersModules = module {
}

val schedulersModule = module {
}

val viewmodelModules = module {
}

val adapterModule = module {
}

val imageLoadingModules = module {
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
}

val deviceServices = module {
}

val useCaseModules = module {
}
