/*
 * A MaterialCalendarView decorator that disables the whole calendar.
 */
package com.mitania.plan_starting_date

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** Disables every day; a decorator added after it enables the days that may be chosen. */
class AllDaysDisabledCalendarViewDecorator : DayViewDecorator {
    /**
     * Returning true for every day makes decorate apply to all of them.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
