/*
 * Data binding adapters that let layouts bind image loading, colors, chip groups, calendar limits
 * and listeners, a Compose allergies panel and macro-nutrient text onto platform and library
 * views. Image adapters turn the url and corner radii into arguments for the ImageLoadingService
 * passed in from the layout, which does the loading. Calendar adapters convert epoch milliseconds
 * to CalendarDay values and back, shifting between 0-based Calendar months and 1-based CalendarDay
 * months. The two macro adapters build a SpannableStringBuilder of colored bullet segments,
 * coloring each label through the private getAppropriateSpan helper.
 */
package com.mitania.bases

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.mitania.R
import com.mitania.bases.adapters.BaseAdapter
import com.mitania.bases.services.ImageLoadingService
import com.mitania.common.doubleOrDefault
import com.mitania.freeze.epoxy.DateRangeListener
import com.mitania.network.response.models.allergies.AllergyItem
import com.mitania.network.response.models.meals.MealCategory
import com.mitania.network.response.models.meals.SideDish
import com.mitania.network.response.models.subscriptions.MacrosWrapper
import com.mitania.plan_meals.epoxy_helper.DateChangeListener
import com.mitania.plan_starting_date.AllDaysDisabledCalendarViewDecorator
import com.mitania.utils.toPx
import java.util.Calendar
import java.util.Date

/**
 * Sets the given BaseAdapter on the RecyclerView each time the bound value changes.
 */
@BindingAdapter(value = ["adapter"])
fun bindAdapter(
    view: RecyclerView,
    adapter: BaseAdapter<*, *>
) {
    view.adapter = adapter
}

/**
 * Because not all attributes are required, data binding can call this with some of them missing
 * and passes the Java default for each one, so an absent circle arrives as false and the
 * center-crop path is taken.
 */
@BindingAdapter(value = ["imgUrl", "placeholder", "imageLoading", "circle"], requireAll = false)
fun bindImage(
    view: ImageView,
    imageurl: String?,
    placeholder: Drawable,
    imageLoadingService: ImageLoadingService,
    circle: Boolean = false
) {
    // circle picks the circular loader; both branches pass a null url on as an empty string, so
    // the service decides what an empty url shows.
    if (circle) {
        imageLoadingService.loadCircleImageWithPlaceholder(
            view.context,
            imageurl ?: "",
            placeholder,
            view
        )
    } else {
        imageLoadingService.loadCenterCropImageWithPlaceholder(
            view.context,
            imageurl ?: "",
            placeholder,
            view
        )
    }
}

/**
 * All three attributes must be present for this adapter to match; it fit-centers instead of
 * cropping, and a null url is passed on as an empty string.
 */
@BindingAdapter(value = ["url", "placeholder", "imageLoading"], requireAll = true)
fun bindImageWithCenterScale(
    view: ImageView,
    imageurl: String?,
    placeholder: Drawable,
    imageLoadingService: ImageLoadingService
) =
    imageLoadingService.loadFitCenterImageWithPlaceholder(
        view.context,
        imageurl ?: "",
        placeholder,
        view
    )

@BindingAdapter(
    value = ["imgUrl", "placeholder", "imageLoading", "radius", "topCornersOnly"],
    requireAll = false
)
/**
 * Rounded-corner form; since attributes are optional here, a missing radius arrives as 0f and a
 * missing topCornersOnly as false.
 */
fun bindImage(
    view: ImageView,
    imageurl: String?,
    placeholder: Drawable,
    imageLoadingService: ImageLoadingService,
    radius: Float,
    topCornersOnly: Boolean = false
) {
    // The Float radius is truncated to Int before toPx, and when the converted value is not
    // positive the radius falls back to 10, which is used without conversion; for example a
    // missing radius (0f) or 0.6f both truncate to 0 before conversion.
    val cornerRadius: Int = if (radius.toInt().toPx() > 0) radius.toInt().toPx() else 10
    // All four corners are rounded unless topCornersOnly is set; the top-corners loader takes its
    // radius as a Float, hence the conversion there.
    if (!topCornersOnly)
        imageLoadingService.loadImageWithPlaceholderCenterCropRoundedCorner(
            view.context,
            imageurl ?: "",
            placeholder,
            cornerRadius,
            view
        )
    else
        imageLoadingService.loadImageWithPlaceholderAndTopCorners(
            view.context,
            imageurl ?: "",
            placeholder,
            cornerRadius.toFloat(),
            view
        )
}

@BindingAdapter(
    value = ["imgUrl", "placeholder", "imageLoading", "startTopRadius", "startBottomRadius"],
    requireAll = true
)
/**
 * Needs all five attributes and a non-null url; the top and bottom start radii are resolved
 * separately, each with the same truncate, convert and fall-back-to-10 rule as the single-radius
 * form.
 */
fun bindImage(
    view: ImageView,
    imageurl: String,
    placeholder: Drawable,
    imageLoadingService: ImageLoadingService,
    startTopRadius: Float,
    startBottomRadius: Float
) {
    val topCornerRadius: Int =
        if (startTopRadius.toInt().toPx() > 0) startTopRadius.toInt().toPx() else 10
    val bottomCornerRadius: Int =
        if (startBottomRadius.toInt().toPx() > 0) startBottomRadius.toInt().toPx() else 10

    // Logs the url at debug level under the tag TAG on every bind.
    Log.d("TAG", "bindImage: " + imageurl)
    imageLoadingService.loadImageWithPlaceHolderStartTopBottomRadius(
        view.context,
        imageurl,
        placeholder,
        topCornerRadius,
        bottomCornerRadius,
        view
    )
}

/**
 * Strict four-attribute form: the url must be non-null and every corner gets the same radius,
 * resolved as in the other rounded forms.
 */
@BindingAdapter(value = ["imgUrl", "placeholder", "imageLoading", "radius"], requireAll = true)
fun bindImage(
    view: ImageView,
    imageurl: String,
    placeholder: Drawable,
    imageLoadingService: ImageLoadingService,
    radius: Float
) {
    val cornerRadius: Int = if (radius.toInt().toPx() > 0) radius.toInt().toPx() else 10
    imageLoadingService.loadImageWithPlaceholderCenterCropRoundedCorner(
        view.context,
        imageurl,
        placeholder,
        cornerRadius,
        view
    )
}

/**
 * The value is parsed with Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and
 * throws IllegalArgumentException for text it cannot parse; a null value leaves the current text
 * color unchanged.
 */
@BindingAdapter("color")
fun bindColor(view: TextView, color: String?) {
    color?.let { view.setTextColor(Color.parseColor(it)) }
}

/**
 * Same parsing rule as the TextView form, applied to the card background; null keeps the existing
 * background color.
 */
@BindingAdapter("color")
fun bindColor(view: CardView, color: String?) {
    color?.let { view.setCardBackgroundColor(Color.parseColor(it)) }
}

/**
 * Takes a resolved color int, not a resource id, and passes it straight to the indicator.
 */
@BindingAdapter("bind:progressColor")
fun bindProgressColor(view: LinearProgressIndicator, color: Int) {
    view.setIndicatorColor(color)
}

@BindingAdapter("bind:textColor")
fun bindTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}

/**
 * Moves already created Chip views into this group, skipping any whose id is already present so
 * rebinding the same list does not add duplicates.
 */
@BindingAdapter("chips")
fun setChipGroupAdapter(view: ChipGroup, chips: List<Chip>) {
    for (chip in chips) {
        (chip.parent as? ChipGroup)?.removeView(chip)
        // A chip still attached to a group was detached just above, because addView throws
        // IllegalStateException for a child that already has a parent; a chip that was already in
        // this group is therefore found missing and re-added at the end, so rebinding reorders
        // rather than duplicates.
        if (view.findViewById<View?>(chip.id) == null) {
            view.addView(chip)
        }
    }
}

@BindingAdapter("chipsChildren")
fun setChipsChildren(chipView: ChipGroup, chips: List<MealCategory>?) {
    // All children are cleared first, so each bind rebuilds the group from the list, and a null
    // list leaves it empty.
    chipView.removeAllViews()
    if (chips != null) {
        val listOfChips = chips.map {
            // The ContextThemeWrapper applies ChipsTheme to each new Chip, and the chip id comes
            // from the category id converted to Int, which is what the duplicate check below keys
            // on.
            Chip(ContextThemeWrapper(chipView.context, R.style.ChipsTheme)).apply {
                id = it.id.toInt()
                text = it.name
                background = ContextCompat.getDrawable(chipView.context, R.drawable.chips_background)
                setTextAppearanceResource(R.style.CircularstdBold_12sp)
                setTextColor(ContextCompat.getColor(chipView.context, R.color.green))
            }
        }
        for (chip in listOfChips) {
            // If two categories map to the same Int id, only the first chip is added.
            if (chipView.findViewById<View?>(chip.id) == null) {
                chipView.addView(chip)
            }
        }
    }
}

/**
 * The platform CalendarView takes the epoch millis directly, with no day conversion.
 */
@BindingAdapter("calendar_min_date")
fun setCalendarViewMinDate(view: CalendarView, date: Long) {
    view.minDate = date
}

@BindingAdapter("calendar_min_date")
fun setCalendarViewMinDate(view: MaterialCalendarView, date: Long) {
    // The millis are read in the default time zone and only year, month and day are kept; Calendar
    // months are 0-based, so one is added for CalendarDay. For example, a value falling on 5 March
    // gives MONTH 2 and CalendarDay.from(year, 3, 5).
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    // Limits on MaterialCalendarView are changed through a state editor and take effect only on
    // commit.
    view.state().edit()
        .setMinimumDate(
            CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        )
        .commit()
}

@BindingAdapter("calendar_max_date")
fun setCalendarViewMaxDate(view: CalendarView, date: Long) {
    view.maxDate = date
}

@BindingAdapter("calendar_max_date")
fun setCalendarViewMaxDate(view: MaterialCalendarView, date: Long) {
    val calendar = Calendar.getInstance()
    // Setting time from Date(date) gives the same instant as setting timeInMillis; the same month
    // shift of one applies.
    calendar.time = Date(date)
    view.state().edit()
        .setMaximumDate(
            CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        )
        .commit()
}

@BindingAdapter("calendar_decorator")
fun setCalendarDecorator(view: MaterialCalendarView, decorator: DayViewDecorator) {
    // The all-days-disabled decorator is added before the given one, so the given decorator is
    // applied after it.
    view.addDecorator(AllDaysDisabledCalendarViewDecorator())
    view.addDecorator(decorator)
}

@BindingAdapter("calendar_initial_selected_date")
fun selectCalendarDate(view: MaterialCalendarView, date: Long) {
    val calendar = Calendar.getInstance()
    calendar.time = Date(date)
    // Only the date is selected; the time-of-day part of the millis is not carried into
    // CalendarDay.
    view.selectedDate = CalendarDay.from(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DAY_OF_MONTH]
    )
}

@BindingAdapter(value = ["listenForDateSelection"])
fun setCalendarDateChangeListener(view: CalendarView, listener: DateChangeListener) {
    // CalendarView reports a 0-based month, the same as Calendar, so it is stored without
    // shifting; the other fields keep the current time of day, so the reported millis include the
    // present hour, minute and second.
    view.setOnDateChangeListener { _, year, month, dayOfMonth ->
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        listener.onDateChanged(calendar.time.time)
    }
}

@BindingAdapter(value = ["listenForDateSelection"])
fun setCalendarDateChangeListener(
    view: MaterialCalendarView,
    listener: DateChangeListener
) {
    // Deselection events are ignored; only a newly selected day is reported.
    view.setOnDateChangedListener { _, date: CalendarDay, selected: Boolean ->
        if (selected) {
            // As in the CalendarView listener, the time of day comes from the moment of selection.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = date.year
            // CalendarDay months are 1-based, Calendar months are 0-based
            calendar[Calendar.MONTH] = date.month - 1
            calendar[Calendar.DAY_OF_MONTH] = date.day
            listener.onDateChanged(calendar.time.time)
        }
    }
}

@BindingAdapter(value = ["onDateRangeSelection"])
fun setCalendarViewOnRangeSelectionListener(
    view: MaterialCalendarView,
    listener: DateRangeListener
) {
    // The first and last entries of the range give the start and end days; one Calendar is reused
    // for both, with its time-of-day fields left at the current time.
    view.setOnRangeSelectedListener { widget: MaterialCalendarView, dates: MutableList<CalendarDay> ->
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = dates.first().year
        calendar[Calendar.MONTH] = dates.first().month - 1
        calendar[Calendar.DAY_OF_MONTH] = dates.first().day
        // startDate must be read here, before the same fields are overwritten with the last day.
        val startDate = calendar.timeInMillis
        calendar[Calendar.YEAR] = dates.last().year
        calendar[Calendar.MONTH] = dates.last().month - 1
        calendar[Calendar.DAY_OF_MONTH] = dates.last().day
        listener.onRangeSelected(startDate, calendar.timeInMillis)
    }
}

@BindingAdapter(value = ["setComposeData", "isAllergiesEnabled"])
fun setComposeData(view: ComposeView, list: List<AllergyItem>, isAllergiesEnabled: Boolean) {
    // The view is hidden unless allergies are enabled and the list has items, but content is still
    // set either way.
    view.visibility = if (isAllergiesEnabled && list.isNotEmpty()) View.VISIBLE else View.GONE
    // Disposes the composition when the view tree's lifecycle owner is destroyed rather than when
    // the view detaches, so content survives detach and reattach.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // Content is set again on every bind, replacing what was composed for the previous list.
    view.setContent {
        MaterialTheme {
            AllergiesContent(list = list)
        }
    }
}

/**
 * Builds one line of up to four segments in fixed order: calories, proteins, carbs, fats. Each
 * non-empty value becomes a colored bullet, a space, the formatted label colored by
 * getAppropriateSpan, then two spaces; empty values are skipped, so all-empty macros give empty
 * text. Example: calories "250" and fats "9" with the others empty gives a bullet and the 250
 * label, then a bullet and the 9 label, each followed by two spaces.
 */
@BindingAdapter(value = ["setMacros"])
fun setMealMacros(textView: TextView, macros: MacrosWrapper) {
    val ssBuilder= SpannableStringBuilder()
    val context = textView.context

    // Only the calories segment uses this bullet; later segments declare a fresh SpannableString
    // so each bullet carries its own color span.
    val bullet = SpannableString("\u2022")

    if(macros.calories.isNotEmpty()){

       bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.kcal_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The string resource is formatted with the raw macro string as its argument, without
        // numeric parsing.
        val calories = context.getString(R.string.kcal, macros.calories)
        val spannable = getAppropriateSpan(context, calories, R.color.kcal_color)
        ssBuilder.append(bullet).append(" ").append(spannable)
        ssBuilder.append("  ")
    }
    if(macros.proteins.isNotEmpty()) {

        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.protiens_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val proteins = context.getString(R.string.proteins, macros.proteins)
        val spannable = getAppropriateSpan(context, proteins, R.color.protiens_dot_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    if(macros.carbs.isNotEmpty()){

        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.carbs_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val carbs = context.getString(R.string.carb, macros.carbs)
        val spannable = getAppropriateSpan(context, carbs, R.color.carbs_dot_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    if(macros.fats.isNotEmpty()) {

        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.fats_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val fats = context.getString(R.string.fats, macros.fats)
        val spannable = getAppropriateSpan(context, fats, R.color.fats_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    // Setting the builder as the text keeps its spans; with nothing appended, the text becomes
    // empty.
    textView.text = ssBuilder
}

/**
 * Same segment layout, but each shown value is the meal's own amount plus the sum of that nutrient
 * across listOfSideDish; a segment appears only when the meal's own value is non-empty, whatever
 * the side dishes hold.
 */
@BindingAdapter(value = ["setMealMacrosWithSideDishes", "listOfSideDish"])
fun setMealMacrosWithSideDishes(textView: TextView, macros: MacrosWrapper, listOfSideDish: List<SideDish>? = null) {
    val ssBuilder= SpannableStringBuilder()
    val context = textView.context

    val bullet = SpannableString("\u2022")

    if(macros.calories.isNotEmpty()){
        val mainCalories = macros.calories.doubleOrDefault()
        // The meal value and each side dish value go through doubleOrDefault, and a null list
        // gives a null sum that also goes through doubleOrDefault. Example: meal "300" with side
        // dishes "40" and "10" gives 300.0 + 50.0, so the label argument is "350.0".
        val totalSideDishesCalories = listOfSideDish?.sumOf { it.calories.doubleOrDefault() }.doubleOrDefault()
        val totalCalories = (mainCalories + totalSideDishesCalories).toString()
       bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.kcal_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val calories = context.getString(R.string.kcal, totalCalories)
        val spannable = getAppropriateSpan(context, calories, R.color.kcal_color)
        ssBuilder.append(bullet).append(" ").append(spannable)
        ssBuilder.append("  ")
    }
    if(macros.proteins.isNotEmpty()) {

        // Protein reads each side dish's protein field; the sum and text follow the calories
        // pattern.
        val mainProteins = macros.proteins.doubleOrDefault()
        val totalSideDishesProteins = listOfSideDish?.sumOf { it.protein.doubleOrDefault() }.doubleOrDefault()
        val totalProteins = (mainProteins + totalSideDishesProteins).toString()
        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.protiens_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val proteins = context.getString(R.string.proteins, totalProteins)
        val spannable = getAppropriateSpan(context, proteins, R.color.protiens_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    if(macros.carbs.isNotEmpty()){

        // Carbs are totaled the same way, and the result string keeps the Double form such as
        // "42.0".
        val mainCarbs = macros.carbs.doubleOrDefault()
        val totalSideDishesCarbs = listOfSideDish?.sumOf { it.carbs.doubleOrDefault() }.doubleOrDefault()
        val totalCarbs = (mainCarbs + totalSideDishesCarbs).toString()
        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.carbs_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val carbs = context.getString(R.string.carb, totalCarbs)
        val spannable = getAppropriateSpan(context, carbs, R.color.carbs_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    if(macros.fats.isNotEmpty()) {
        val mainFats = macros.fats.doubleOrDefault()
        val totalSideDishesFats = listOfSideDish?.sumOf { it.fats.doubleOrDefault() }.doubleOrDefault()
        val totalFats = (mainFats + totalSideDishesFats).toString()
        val bullet = SpannableString("\u2022")
        bullet.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.fats_dot_color)),
            0,
            bullet.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val fats = context.getString(R.string.fats, totalFats)
        val spannable = getAppropriateSpan(context, fats, R.color.fats_color)
        ssBuilder.append(bullet).append(" ").append(spannable).append("  ")
    }

    textView.text = ssBuilder
}

/**
 * Wraps the text in a SpannableString colored across its full length with the resolved color
 * resource; the inclusive flags extend the color to text inserted at either end.
 */
private fun getAppropriateSpan(context: Context, text: String, @ColorRes color: Int): SpannableString {
    val spannable = SpannableString(text)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        text.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spannable
}
