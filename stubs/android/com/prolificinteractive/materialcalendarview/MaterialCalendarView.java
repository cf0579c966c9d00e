// Stand-in for material-calendarview 2.x's MaterialCalendarView: a month grid with minimum and maximum dates,
// decorators that disable days, and single selection (range selection once a range listener is set).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    private final TextView title;
    private final GridLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private CalendarDay selectedDate;
    private CalendarDay rangeStart;
    private CalendarDay shownMonth;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(arrow(context, "<", -1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(arrow(context, ">", 1));
        addView(header);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        CalendarDay today = CalendarDay.today();
        shownMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        render();
    }

    private TextView arrow(Context context, String text, int months) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setPadding(24, 8, 24, 8);
        arrow.setOnClickListener(v -> {
            Calendar calendar = shownMonth.toCalendar();
            calendar.add(Calendar.MONTH, months);
            shownMonth = CalendarDay.from(calendar);
            render();
        });
        return arrow;
    }

    public State state() {
        return new State();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            shownMonth = CalendarDay.from(date.getYear(), date.getMonth(), 1);
        }
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    /** Not when outside the minimum/maximum dates, or disabled by the last decorator that picks it. */
    private boolean isSelectable(CalendarDay day) {
        if ((minimumDate != null && day.isBefore(minimumDate)) || (maximumDate != null && day.isAfter(maximumDate))) {
            return false;
        }
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        return !facade.areDaysDisabled();
    }

    private void onDayClicked(CalendarDay day) {
        if (!isSelectable(day)) {
            return;
        }
        selectedDate = day;
        // Setting a range listener alone switches to range picking here; the library picks ranges
        // only in SELECTION_MODE_RANGE, set through setSelectionMode.
        if (rangeListener == null) {
            render();
            if (dateListener != null) {
                dateListener.onDateSelected(this, day, true);
            }
            return;
        }
        if (rangeStart == null) {
            // The first day of a range reaches no listener here; the library reports it through
            // the date listener.
            rangeStart = day;
            render();
            return;
        }
        // Picking the start day again gives a one-day range here; the library instead deselects
        // that day and reports it through the date listener.
        CalendarDay first = rangeStart.isAfter(day) ? day : rangeStart;
        CalendarDay last = rangeStart.isAfter(day) ? rangeStart : day;
        rangeStart = null;
        List<CalendarDay> days = new ArrayList<>();
        Calendar calendar = first.toCalendar();
        for (CalendarDay d = first; !d.isAfter(last); d = CalendarDay.from(calendar)) {
            days.add(d);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        render();
        rangeListener.onRangeSelected(this, days);
    }

    private void render() {
        Calendar calendar = shownMonth.toCalendar();
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        grid.removeAllViews();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < offset; i++) {
            grid.addView(new TextView(getContext()));
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            CalendarDay day = CalendarDay.from(shownMonth.getYear(), shownMonth.getMonth(), d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(12, 12, 12, 12);
            boolean selectable = isSelectable(day);
            cell.setEnabled(selectable);
            cell.setTextColor(selectable ? Color.BLACK : Color.LTGRAY);
            // Only the last clicked day and a pending start are marked; the library marks every
            // day of a chosen range.
            cell.setSelected(day.equals(selectedDate) || day.equals(rangeStart));
            if (cell.isSelected()) {
                cell.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(v -> onDayClicked(day));
            grid.addView(cell);
        }
    }

    /** The calendar's settings. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Changes to the settings, applied together by commit(). */
    public class StateBuilder {
        private CalendarDay min = minimumDate;
        private CalendarDay max = maximumDate;

        public StateBuilder setMinimumDate(CalendarDay date) {
            min = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            max = date;
            return this;
        }

        public void commit() {
            minimumDate = min;
            maximumDate = max;
            render();
        }
    }
}
