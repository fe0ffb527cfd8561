/*
 * Extension helpers that connect views to behavior: a search field that feeds a view model,
 * focus-limited text watching, and throttled or debounced clicks. They also cover clearing focus
 * and setting a view's width or height. The ViewBindings object and the click aliases at the end
 * all forward to these extensions, so each click path ends in the same throttled listener.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.base.viewmodel.BaseViewModel
import com.pelmeza.basecore.util.DebouncedItemClickListener
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.pelmeza.basecore.util.ThrottledClickListener
import com.pelmeza.basecore.util.setViewImmersive
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 绑定查询过滤条件
 */
fun EditText.bindSearchViewModel(viewModel: BaseViewModel) {
    // Every call adds another watcher, so binding the same field twice sends each edit twice.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Sets searchContent first and then calls searchChange with the same text, so searchChange
        // can rely on the value already being updated.
        override fun afterTextChanged(s: Editable?) {
            val content = s.toString()
            viewModel.searchContent.value = content
            viewModel.searchChange(content)
        }
    })
}

/**
 * 绑定 EditText 文本改变，仅在聚焦时监听
 */
fun EditText.bindTextChangeInAdapter(
    afterTextChanged: (Editable?) -> Unit = {}
) {
    // The watcher is added only while the field has focus. Text set while it is unfocused, such as
    // when a row is bound, never reaches the callback.
    val descTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s)
        }
    }
    // This replaces any focus listener already on the field.
    onFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            onFocusChanged(this, descTextWatcher, view, hasFocus)
        }
}

private fun onFocusChanged(
    editText: EditText,
    descTextWatcher: TextWatcher,
    view: View,
    hasFocus: Boolean
) {
    if (hasFocus) {
        editText.addTextChangedListener(descTextWatcher)
    } else {
        editText.removeTextChangedListener(descTextWatcher)
    }
}

/**
 * 设置点击事件
 */
fun View.setClickListener(listener: View.OnClickListener?) {
    // A null listener still installs the throttled wrapper, which then does nothing on click.
    setOnClickListener(object : ThrottledClickListener() {
        override fun onThrottledClick(v: View) {
            listener?.onClick(v)
        }
    })
}

/**
 * 点击事件
 */
fun BaseQuickAdapter<*, *>.setItemClickListener(listener: OnItemClickListener?) {
    val debounced = object : DebouncedItemClickListener() {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            listener?.onItemClick(adapter, view, position)
        }
    }
    // Each item click goes through the DebouncedItemClickListener wrapper before it reaches the
    // listener; with a null listener, nothing happens.
    setOnItemClickListener { adapter, view, position -> debounced.onItemChildClick(adapter, view, position) }
}

/**
 * 隐藏键盘并取消焦点
 */
fun EditText.hideKeyboardAndClearFocus() {
    // 仅当前控件聚焦时才隐藏键盘
    if (isFocused) {
        setViewImmersive(this)
    }
    // Focus is cleared even when the field was not focused.
    clearFocus()
}

/**
 * 设置 View 的高度
 * @param height 高度值
 */
fun View.setViewHeight(height: Int) {
    // Without existing params, new WRAP_CONTENT params are made, so the width stays WRAP_CONTENT.
    // The params are assigned back so the new height takes effect.
    val params = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.height = height
    layoutParams = params
}

/**
 * 设置 View 的宽度
 * @param width 宽度值
 */
fun View.setViewWidth(width: Int) {
    // Mirrors setViewHeight: missing params get WRAP_CONTENT, and only the width is overwritten
    // before the params are set back.
    val params = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.width = width
    layoutParams = params
}

/**
 * Object forms for callers that write ViewBindings.setClickListener(view) { ... }; each one
 * installs the same throttled click listener as View.setClickListener.
 */
object ViewBindings {
    fun setClickListener(view: View, listener: View.OnClickListener) = view.setClickListener(listener)
    fun setOnClick(view: View, listener: View.OnClickListener) = view.setClickListener(listener)
    fun bindClick(view: View, listener: View.OnClickListener) = view.setClickListener(listener)
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener) = view.setClickListener(listener)
    fun hideKeyboardAndClearFocus(editText: EditText) = editText.hideKeyboardAndClearFocus()
    fun bindSearchViewModel(editText: EditText, viewModel: BaseViewModel) = editText.bindSearchViewModel(viewModel)
}

/** Throttled click as a lambda; the shared name for the many click-helper aliases. */
fun View.click(action: (View) -> Unit) = setClickListener { action(it) }

/**
 * Same as click.
 */
fun View.clicks(action: (View) -> Unit) = click(action)

/** Throttled click (as setClickListener) that hands the view back with its own type. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(action: (T) -> Unit) = setClickListener { action(it as T) }

/**
 * A listener-object form that installs the same throttled listener as setClickListener.
 */
fun View.clickWithTrigger(listener: View.OnClickListener) = setClickListener(listener)
