/*
 * Checks SaveStepsCountUseCase against the StepsCounterDAO taken from Koin: the first count saved,
 * 1200, is expected to be stored as the since-boot baseline, and the next, 1500, as 300 counted
 * steps over it, which the observer also receives after its initial 0. Each save waits on
 * idleMainUntil until the expected state shows, and the DAO's queries are read with blockingGet.
 */
package com.org.appstepsservice.usecase

import com.mitania.StopKoinRule
import com.mitania.idleMainUntil
import com.org.appstepsservice.datababse.StepsCounterDAO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/** The steps database through SaveStepsCountUseCase. */
@RunWith(RobolectricTestRunner::class)
class SaveStepsCountUseCaseTest {
    @get:Rule
    val koin = StopKoinRule()

    @Test
    fun theFirstCountIsTheBaselineLaterOnesAreRecordedOverItAndObserved() {
        val dao = GlobalContext.get().get<StepsCounterDAO>()
        val useCase = SaveStepsCountUseCase()
        val observed = CopyOnWriteArrayList<Int>()
        useCase.observeStepsCountChanges { observed.add(it) }
        idleMainUntil { observed == listOf(0) }

        useCase.saveStepsCount(1200)
        idleMainUntil { dao.getStepsCountFromBootTime().blockingGet() == listOf(1200) }
        useCase.saveStepsCount(1500)
        idleMainUntil { observed == listOf(0, 300) }
        assertEquals(listOf(300), dao.getStepCounted().blockingGet())
        assertEquals(listOf(1200), dao.getStepsCountFromBootTime().blockingGet())
        useCase.dispose()
    }
}
