package com.mitania.bases.repo.common

import com.mitania.BackendRule
import com.mitania.StopKoinRule
import com.mitania.common.services.SharedService
import com.mitania.utils.SharePrefConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationRepoTest {
    @get:Rule(order = 0)
    val koin = StopKoinRule()

    @get:Rule(order = 1)
    val backend = BackendRule()

    @Test
    fun restaurantSyncSavesPhoneNumberAndPlanFilterFlag() {
        val koin = GlobalContext.get()
        koin.get<ApplicationRepo>().getRestaurantUpdateInfo().blockingAwait()
        val settings = koin.get<SharedService>()
        assertEquals("+966 11 000 0000", settings.get(SharePrefConstants.RESTAURANT_PHONE_NUMBER, ""))
        assertEquals(true, settings.get(SharePrefConstants.PLAN_FILTER_FLAG, false))
    }
}
