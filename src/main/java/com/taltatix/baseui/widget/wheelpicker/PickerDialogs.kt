/*
 * Converts YMDHMSBean and YearMonthDay values into the picker entities, and builds the shared
 * wheel-picker dialogs. Each converter starts from a fresh entity for the present moment and
 * overwrites the date part, the time part or both only when the input is non-null. Each show
 * method creates a picker for the given activity, sets its title and initial selection, configures
 * its wheel layout, attaches the caller's listener and shows it. Nothing is kept between calls, so
 * the methods can be called in any order.
 */
package com.taltatix.baseui.widget.wheelpicker

import android.app.Activity
import android.content.DialogInterface
import com.taltatix.baseui.widget.wheelpicker.listener.DatePickListener
import com.taltatix.baseui.widget.wheelpicker.listener.DatimePickListener
import com.taltatix.baseui.widget.wheelpicker.listener.OptionPickListener
import com.taltatix.baseui.widget.wheelpicker.listener.TimePickListener
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.baseui.widget.wheelpicker.entity.TimeEntity
import com.taltatix.baseui.widget.wheelpicker.format.DateFormatter
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.YearMonthDay

/**
 * 时间选择工具
 */
object PickerDialogs {

    /** The object itself, for callers written as PickerDialogs.instance.x(). */
    @JvmStatic
    val instance: PickerDialogs
        get() = this

    /** Same as datimeFromBean. */
    fun newDateBean(dateTime: YMDHMSBean?): DatimeEntity = datimeFromBean(dateTime)

    /** Same as getDatimeEntityWithDate. */
    fun datimeWithDate(dateTime: YMDHMSBean?): DatimeEntity = getDatimeEntityWithDate(dateTime)

    /**
     * 年月日时分秒转实体
     */
    fun datimeFromBean(dateTime: YMDHMSBean?): DatimeEntity {
        // Starts from DatimeEntity.now(), so a null bean returns that entity untouched. A non-null
        // bean replaces both parts, copying year, month, day, hour, minute and second field for
        // field with no checks here.
        val entity = DatimeEntity.now()
        dateTime?.let {
            val dateMaxEntity = DateEntity().apply {
                year = it.year
                month = it.month
                day = it.day
            }

            val timeMaxEntity = TimeEntity().apply {
                hour = it.hour
                minute = it.minute
                second = it.second
            }
            entity.date = dateMaxEntity
            entity.time = timeMaxEntity
        }
        return entity
    }

    /**
     * 年月日转实体
     */
    fun dateFromYearMonthDay(dateTime: YearMonthDay?): DateEntity {
        // This is a var because a non-null input swaps in a whole new entity. Null keeps
        // DateEntity.today().
        var entity = DateEntity.today()
        dateTime?.let {
            entity = DateEntity().apply {
                year = it.year
                month = it.month
                day = it.day
            }
        }
        return entity
    }


    /**
     * 获取DatimeEntity
     */
    fun getDatimeEntityWithDate(dateTime: YMDHMSBean?): DatimeEntity {
        // Only the date part is replaced; the time stays as DatimeEntity.now() set it.
        val entity = DatimeEntity.now()
        dateTime?.let {
            val dateMaxEntity = DateEntity().apply {
                year = it.year
                month = it.month
                day = it.day
            }
            entity.date = dateMaxEntity
        }
        return entity
    }

    /**
     * 获取DatimeEntity
     */
    fun getDatimeEntityWithTime(dateTime: YMDHMSBean?): DatimeEntity {
        // Only the time part is replaced; the date stays as DatimeEntity.now() set it.
        val entity = DatimeEntity.now()
        dateTime?.let {
            val timeMaxEntity = TimeEntity().apply {
                hour = it.hour
                minute = it.minute
                second = it.second
            }
            entity.time = timeMaxEntity
        }
        return entity
    }


    /**
     * 显示日期选择器
     */
    fun showDatePicker(
        activity: Activity,
        title: String,
        start: DateEntity,
        end: DateEntity,
        selected: DateEntity,
        dateMode: Int = 0,
        dismissListener: DialogInterface.OnDismissListener? = null,
        listener: DatePickListener
    ) {
        // Forwards with linkage fixed to false; every other argument passes through unchanged.
        return showDatePickerFull(
            activity,
            title,
            start,
            end,
            selected,
            dateMode,
            false,
            dismissListener,
            listener
        )
    }

    /**
     * 显示日期选择器，linkage 为是否要联动
     */
    fun showDatePickerFull(
        activity: Activity,
        title: String,
        start: DateEntity,
        end: DateEntity,
        selected: DateEntity,
        datePickerMode: Int = 0,
        linkage: Boolean,
        dismissListener: DialogInterface.OnDismissListener? = null,
        listener: DatePickListener
    ) {
        // linkage is passed for both boolean constructor arguments, so the two always match.
        val picker = DatePicker(activity, linkage, linkage)
        picker.setTitle(title)
        // selected is applied twice: as the picker default here and as the selected value of the
        // range below.
        picker.setDefaultValue(selected)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateMode(datePickerMode)
        wheelLayout.setDateFormatter(DateFormatter())
        wheelLayout.setDateRange(start, end, selected)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        // The indicator is 2dp converted to pixels, e.g. 2 × 3.0 density = 6px.
        wheelLayout.setIndicatorSize(2F * wheelLayout.resources.displayMetrics.density)
        picker.setOnDatePickListener(listener)
        // Turned off for every date picker, whatever linkage is.
        picker.wheelLayout.setResetWhenLinkage(false)
        // A null dismissListener is passed straight through.
        picker.setOnDismissListener(dismissListener)
        picker.show()
    }


    /**
     * 日期 时间选择器
     */
    fun showDatimePicker(
        activity: Activity,
        title: String,
        start: DatimeEntity,
        end: DatimeEntity,
        selected: DatimeEntity,
        listener: DatimePickListener
    ) {
        // No setDefaultValue is called and no dismiss listener can be given, so the initial
        // selection comes only from setDateTimeRange.
        val picker = DatimePicker(activity)
        picker.setTitle(title)
        val wheelLayout = picker.wheelLayout
        // Date and time modes are both fixed at 0; callers cannot choose them.
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        wheelLayout.setDateFormatter(DateFormatter())
        wheelLayout.setDateTimeRange(start, end, selected)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorSize(2F * wheelLayout.resources.displayMetrics.density)
        picker.setOnDatimePickListener(listener)
        // Both reset flags are turned off.
        picker.wheelLayout.setResetLinkage(false, false)
        picker.show()
    }


    /**
     * 显示单项选择器
     */
    fun showOptionPicker(
        activity: Activity,
        title: String,
        list: List<String>,
        selectItem: String? = null,
        dismissListener: DialogInterface.OnDismissListener? = null,
        listener: OptionPickListener
    ) {
        // The title goes through titleView() rather than setTitle, unlike the other pickers.
        val picker = OptionPicker(activity)
        picker.titleView().text = title
        picker.setData(list)
        // Runs after setData; selectItem is null when the caller leaves the default.
        picker.setDefaultValue(selectItem)
        picker.setOnDismissListener(dismissListener)
        picker.setOnOptionPickListener(listener)
        // The wheel style is applied after data and default are set, just before show.
        picker.wheelView().setStyle(AppResources.style.OptionWheelStyle)
        picker.show()
    }


    /**
     * 显示时间选择控件
     */
    fun showTimePicker(
        activity: Activity,
        title: String,
        start: TimeEntity,
        end: TimeEntity,
        selected: TimeEntity,
        listener: TimePickListener
    ) {
        // No date formatter or default value is set; selected reaches the wheels only through
        // setTimeRange.
        val picker = TimePicker(activity)
        picker.setTitle(title)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setTimeMode(0)
        wheelLayout.setTimeRange(start, end, selected)
        wheelLayout.setCurtainEnabled(true)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorSize(2F * wheelLayout.resources.displayMetrics.density)
        picker.setOnTimePickListener(listener)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }
}

/** Other names the callers use for [PickerDialogs]. */
typealias KQPickerUtils = PickerDialogs
typealias DatimePickerHelper = PickerDialogs
