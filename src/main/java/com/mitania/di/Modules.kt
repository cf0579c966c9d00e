/*
 * Wires the app's object graph for Koin. Network objects are built as singletons from one another,
 * every service interface comes from the one Retrofit instance, and view models receive repos and
 * services resolved by type with get(). Entries are created when first requested, so a missing
 * binding only shows up at that point. single entries are shared for the app's lifetime, while
 * factory entries give a new instance on every request.
 */
package com.mitania.di

import com.mitania.bases.repo.common.ApplicationRepo
import com.mitania.bases.adapters.PaginationLoaderAdapter
import com.mitania.bases.services.ImageLoadingService
import com.mitania.bases.services.LoggingService
import com.mitania.bases.services.SerializationService
import com.mitania.common.services.SessionService
import com.mitania.common.services.SharedService
import com.mitania.common.services.SharedServiceImp
import com.mitania.checkout.CheckoutSharedViewModel
import com.mitania.filtered_packages.PackagesRepo
import com.mitania.filtered_packages.filters.meals.MealsPerDayFilterViewModel
import com.mitania.filtered_packages.packages.FilteredPackagesViewModel
import com.mitania.home.CommonDataSharedViewModel
import com.mitania.home.HomeViewModel
import com.mitania.login.LoginViewModel
import com.mitania.dietcenter_subscription_details.DietCenterSubscriptionDetailsViewModel
import com.mitania.dietcenter_subscription_details.subscriptions.SubscriptionsViewModel
import com.mitania.freeze.FreezePackageViewModel
import com.mitania.network.services.SubscriptionsService
import com.mitania.network.AuthInterceptor
import com.mitania.network.NetworkSettings
import com.mitania.network.services.ApplicationService
import com.mitania.network.services.HomeService
import com.mitania.network.services.PackagesService
import com.mitania.network.response.models.filtered_packages.PlanTypeFilter
import com.mitania.profile.ProfileRepo
import com.mitania.register.RegistrationRepo
import com.mitania.registration_cycle.container.RegistrationContainerViewModel
import com.mitania.steps_service.RumbleSharedPrefService
import com.mitania.steps_service.RumbleSharedPrefServiceImp
import com.mitania.stepsHistory.HealthInfoRepo
import com.org.appstepsservice.datababse.StepsCounterDAO
import com.mitania.remote.services.ProfileService
import com.mitania.remote.services.StaticContentService
import com.mitania.usecases.GetWebContent
import com.mitania.wallet.ProfileViewModel
import com.mitania.wallet.webcontent.WebContentViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

// The app's Koin modules, in the order App.kt lists them; each holds what its name says.

val networkModules = module {
    // The interceptor's dependency is resolved by type, and this client is the one the Retrofit
    // below picks up with get().
    single { OkHttpClient.Builder().addInterceptor(AuthInterceptor(get())).build() }
    single {
        // Responses are parsed with the Moshi instance owned by SerializationService, and
        // RxJava3CallAdapterFactory lets service methods return RxJava types.
        Retrofit.Builder()
            .baseUrl(NetworkSettings.baseUrl)
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get<SerializationService>().moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}

val othersModules = module {
}

val schedulersModule = module {
    // Both schedulers are bound to the one type Scheduler, so consumers must ask with the same
    // qualifier; an unqualified get<Scheduler>() matches neither.
    single<Scheduler>(named("io")) { Schedulers.io() }
    single<Scheduler>(named("mainthread")) { AndroidSchedulers.mainThread() }
}

val viewmodelModules = module {
    viewModel { LoginViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { CheckoutSharedViewModel(get()) }
    viewModel { CommonDataSharedViewModel() }
    viewModel { SubscriptionsViewModel(get()) }
    viewModel { DietCenterSubscriptionDetailsViewModel(get()) }
    viewModel { FreezePackageViewModel(get()) }
    viewModel { MealsPerDayFilterViewModel(get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { WebContentViewModel(get()) }
    viewModel { RegistrationContainerViewModel(get()) }
    // Takes three runtime parameters, which callers must pass through parametersOf in this order;
    // the other two constructor arguments come from the graph.
    viewModel { (dietCenterId: Long, searchTerm: String, filters: List<PlanTypeFilter>) ->
        FilteredPackagesViewModel(get(), dietCenterId, searchTerm, filters, get())
    }
}

val adapterModule = module {
    // factory gives every requester its own adapter, so no two lists share one instance.
    factory { PaginationLoaderAdapter() }
}

val imageLoadingModules = module {
    single { ImageLoadingService() }
}

val serializationModule = module {
    single { SerializationService() }
}

val otherServices = module {
    // These are bound to their interfaces, so callers must request SharedService and
    // RumbleSharedPrefService rather than the Imp classes; androidContext() needs the context
    // given when Koin is started.
    single<SharedService> { SharedServiceImp(androidContext()) }
    single { SessionService(get(), get()) }
    single<RumbleSharedPrefService> { RumbleSharedPrefServiceImp(androidContext()) }
}

val repoModule = module {
    single { ApplicationRepo(get()) }
    single { ProfileRepo(get(), get()) }
    single { HealthInfoRepo(get()) }
    single { RegistrationRepo(get()) }
    single { PackagesRepo(get()) }
}

val networkServiceModule = module {
    // Retrofit implements each interface over the shared client, so every call goes through
    // AuthInterceptor and uses the same base URL.
    single { get<Retrofit>().create(ApplicationService::class.java) }
    single { get<Retrofit>().create(HomeService::class.java) }
    single { get<Retrofit>().create(SubscriptionsService::class.java) }
    single { get<Retrofit>().create(StaticContentService::class.java) }
    single { get<Retrofit>().create(ProfileService::class.java) }
    single { get<Retrofit>().create(PackagesService::class.java) }
}

val scopesModule = module {
}

val loggingService = module {
    single { LoggingService() }
}

val deviceServices = module {
    // single, so the whole app uses one DAO bound to the application context.
    single { StepsCounterDAO(androidContext()) }
}

val useCaseModules = module {
    // A fresh use case is created per request, with its dependency resolved by type.
    factory { GetWebContent(get()) }
}
