package com.pelmeza.housekeeper.widget.dictionary

import android.app.Activity
import android.os.Handler
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.listener.DatePickListener
import com.taltatix.baseui.widget.wheelpicker.listener.OptionPickListener
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.pelmeza.basecore.entity.YearMonthDay
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.housekeeper.entity.response.Dictionary
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import java.util.Locale

/**
 * Pickers of the house-source, customer and owner forms. The option list of an input row is found
 * by the row's view id: the rental dictionary (set once loaded) has one list per field name, and
 * the app dictionary (AppDictionary) one SubClass per upper-snake name. The picked text is written
 * into the row.
 */
object HouseSourcePicker {

    /** The rental option lists (zs dictionary), set by the screens that load them. */
    @set:JvmName("dictionaryValue") var dictionary: Dictionary? = null

    /** Callers that reach the picker as HouseSourcePicker.instance. */
    val instance: HouseSourcePicker get() = this

    @get:JvmName("appDictionaryValue") val appDictionary: AppDictionary? get() = AppDictionary.getBean()

    fun getAppDictionary(): AppDictionary? = appDictionary

    fun setDictionary(data: Dictionary?) {
        dictionary = data
    }

    /** Rental-dictionary rows whose id differs from the dictionary field that feeds them. */
    private val rentalAliases = mapOf(
        "relation" to "ownerRelation",
        "source" to "clientComeFrom",
        "deal" to "type",
        "comeFrom" to "sourceComeFrom",
        "lookTime" to "seeHouseTime",
        "rentalTime" to "exceptedTime",
        "rentalPayWay" to "leasePayWay",
        "building" to "acArchType",
        "property" to "communityType",
        "state" to "clientStatus",
    )

    /** App-dictionary rows whose id differs from the dictionary that feeds them. */
    private val appAliases = mapOf(
        "idCardType" to "CARD_TYPE",
        "nation" to "ETHNICITY",
        "politicalStatus" to "POLITICS_STATUS",
        "occupation" to "JOB_TYPES",
        "cooperationLevel" to "FIT_DEGREE",
        "redList" to "RED_LIST_TYPE",
        "blackList" to "BLACK_LIST_TYPE",
        "ownerType" to "PMS_CUSTOMER_TYPE",
    )

    /**
     * Options from the rental dictionary for the row; after a pick, [what] is sent to [handler]
     * when one is given. [level] is kept for the callers that pass it.
     */
    fun showDictionaryPicker(
        activity: Activity,
        item: HouseSourceInputView,
        level: Int = 0,
        handler: Handler? = null,
        what: Int = 0
    ) {
        val options = rentalOptions(activity, item)
        showOptions(activity, item.mName, options, item.getContentView(), item.getContentViewText()) {
            handler?.sendEmptyMessage(what)
        }
    }

    /** The relation picker of the house-source form (the owner-relation list), written into its relation row. */
    fun showRelationPicker(activity: Activity, item: TextView) {
        val options = dictionary?.ownerRelation.orEmpty()
        showOptions(activity, item.hint?.toString().orEmpty(), options, item, item.text?.toString(), null)
    }

    /** Options from the app dictionary (AppDictionary) for the row. */
    fun showDictionaryOptions(activity: Activity, item: HouseSourceInputView, current: String?) {
        val names = appDictionaryItems(activity, item).mapNotNull { it.name }
        showOptions(activity, item.mName, names, item.getContentView(), current, null)
    }

    /** Single-choice wheel; the choice is written into [target] and handed to [callback]. */
    fun showOptions(
        activity: Activity,
        title: String,
        options: List<String>,
        target: TextView,
        current: String?,
        callback: ((String) -> Unit)?
    ) {
        PickerDialogs.showOptionPicker(activity, title, options, current, null, OptionPickListener { _, item ->
            val text = item?.toString().orEmpty()
            target.text = text
            callback?.invoke(text)
        })
    }

    /** Date wheel for the row, from fifty years back to fifty years ahead; the pick is written as yyyy-MM-dd. */
    fun showDateByView(activity: Activity, item: HouseSourceInputView) {
        showDate(activity, item.mName, DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50), DateEntity.today(), item.getContentView())
    }

    /** Date wheel between [start] and [end], opened on [selected]; the pick is written into [target]. */
    fun showDateRangeWithText(
        activity: Activity,
        title: String,
        start: YearMonthDay,
        end: YearMonthDay?,
        target: TextView,
        selected: YearMonthDay
    ) {
        val last = end ?: YearMonthDay(start.year + 100, 12, 31)
        showDate(
            activity, title,
            DateEntity.target(start.year, start.month, start.day),
            DateEntity.target(last.year, last.month, last.day),
            DateEntity.target(selected.year, selected.month, selected.day),
            target
        )
    }

    /** Three wheels (rooms, halls, bathrooms, 0-9 each) that report the picked counts as text. */
    fun createOptionDialog(activity: Activity): RoomLayoutDialog = RoomLayoutDialog(activity)

    class RoomLayoutDialog(private val activity: Activity) {
        private var listener: ((String, String, String) -> Unit)? = null

        fun setOnOptionSelectedListener(listener: (String, String, String) -> Unit) {
            this.listener = listener
        }

        fun show() {
            val wheels = List(3) { NumberPicker(activity).apply { minValue = 0; maxValue = 9 } }
            val row = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                wheels.forEach { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            }
            AlertDialog.Builder(activity)
                .setTitle("室 / 厅 / 卫")
                .setView(row)
                .setPositiveButton("确定") { _, _ ->
                    listener?.invoke(wheels[0].value.toString(), wheels[1].value.toString(), wheels[2].value.toString())
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    private fun showDate(activity: Activity, title: String, start: DateEntity, end: DateEntity, selected: DateEntity, target: TextView) {
        PickerDialogs.showDatePicker(activity, title, start, end, selected, 0, null, DatePickListener { year, month, day ->
            target.text = String.format(Locale.getDefault(), "%s-%s-%s", year, month, day)
        })
    }

    private fun idName(activity: Activity, item: HouseSourceInputView): String? =
        try { if (item.id == 0 || item.id == -1) null else activity.resources.getResourceEntryName(item.id) } catch (e: Exception) { null }

    @Suppress("UNCHECKED_CAST")
    private fun rentalOptions(activity: Activity, item: HouseSourceInputView): List<String> {
        val data = dictionary ?: return emptyList()
        val id = idName(activity, item) ?: return emptyList()
        val field = rentalAliases[id] ?: id
        return try {
            Dictionary::class.java.getDeclaredField(field).let { f ->
                f.isAccessible = true
                (f.get(data) as? List<String>).orEmpty()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun appDictionaryItems(activity: Activity, item: HouseSourceInputView): List<AppDictionary.SubClass.Item> {
        val data = appDictionary ?: return emptyList()
        val id = idName(activity, item)?.removeSuffix("Input") ?: return emptyList()
        val key = appAliases[id] ?: id.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase(Locale.ROOT)
        val field = AppDictionary::class.java.declaredFields.firstOrNull {
            it.name.equals(key, true) || it.name.equals("PMS_$key", true) || it.name.equals("pms_$key", true)
        } ?: return emptyList()
        return try {
            field.isAccessible = true
            (field.get(data) as? AppDictionary.SubClass)?.items.orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
