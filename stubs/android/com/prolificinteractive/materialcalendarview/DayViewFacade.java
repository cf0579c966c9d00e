// Stand-in for material-calendarview 2.x's DayViewFacade: what a decorator sets on a day.
package com.prolificinteractive.materialcalendarview;

public class DayViewFacade {
    /**
     * Only this flag exists here; the library's facade also sets backgrounds and spans.
     */
    private boolean daysDisabled;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    boolean areDaysDisabled() {
        return daysDisabled;
    }
}
