/*
 * Shows a 300dp square dialog that lists every user tag in a flow layout, pre-checks the tags the
 * member already holds, and saves the checked set for the member whose id arrives in the "userId"
 * argument. The tag list comes from the activity-scoped OwnerInfoDetailViewModel. onViewCreated
 * requests it, onTagsLoaded copies it into tags and builds the adapter, and each click flips the
 * checked flag on those shared objects before the adapter redraws. Confirm sends the checked
 * subset and closes the dialog only when the save result is true. Cancel closes it at once.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.entity.response.UserTagBean
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Dialog that lets the user pick tags for a member.
 */
class AddTagDialogFragment : DialogFragment() {

    private var userId: String? = null
    /**
     * This is resolved from the host activity's store and factory, so the dialog shares one view
     * model instance with the activity. The lazy value is first read in onViewCreated, when
     * requireActivity can succeed.
     */
    private val viewModel by createViewModelLazy(
        OwnerInfoDetailViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
    )

    /**
     * Holds the same UserTagBean objects the adapter renders, in the same order. An adapter
     * position therefore indexes straight into this list, and a flipped checked flag shows up on
     * the next redraw.
     */
    var tags: MutableList<UserTagBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_addtag, container, false);
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the fragment has no dialog window.
        val window = dialog?.window!!
        dialog?.setCanceledOnTouchOutside(true)
        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window!!
        // Width and height are both 300dp converted to pixels. setLayout below applies them, and
        // the transparent background lets the layout's own shape show.
        window.attributes.width = DensityUtil.dp2px(requireContext(), 300F)
        window.attributes.height = DensityUtil.dp2px(requireContext(), 300F)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(window.attributes.width, window.attributes.height)
        // A missing argument leaves userId null, and then confirm does nothing.
        userId = arguments?.getString("userId")
        // The request comes before the observer is attached, but the observer still receives the
        // value once it arrives. Each new emission rebuilds the selection from scratch.
        viewModel.getTags()
        viewModel.userTags.observe(viewLifecycleOwner) { list ->
            onTagsLoaded(list)

        }
        requireView().findViewById<TagFlowLayout>(com.pelmeza.housekeeper.R.id.tagFlowLayout).run {
            setOnTagClickListener { view, position, parent ->
                toggleTagSelection(view, position, parent)
            }
        }

        requireView().findViewById<TextView>(com.pelmeza.housekeeper.R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        requireView().findViewById<TextView>(com.pelmeza.housekeeper.R.id.tvConfirm).setOnClickListener {
            submitTags(it)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun submitTags(view: View) {
        val user = tags.filter {
            it.checked
        }
        // The save result is observed with the view lifecycle, so a result that arrives after the
        // view is destroyed is not delivered.
        userId?.let {
            viewModel.updateTags(it,user).observe(viewLifecycleOwner){
                dismissOnSaved(it)
            }
        }
    }

    private fun dismissOnSaved(flag: Boolean) {
        if (flag){
            dismiss()
        }



    }

    private fun onTagsLoaded(list: List<UserTagBean>) {
        // Every flag is reset first, so choices from an earlier load do not survive. Each tag
        // whose tagId matches one in memberTags is then checked. For example, memberTags ids [3]
        // and list ids [1,3,5] leave only id 3 checked.
        tags.clear()
        tags.addAll(list)
        tags.forEach {
            it.checked = false
        }
        // Pre-select the tags the member already has
        viewModel.memberTags.value?.let {
            it.forEach {
                tag->
                tags.forEach {
                    if (TextUtils.equals(tag.tagId, it.tagId)){
                        it.checked = true
                    }
                }
            }
        }
        // The adapter gets list, whose elements are the same objects now in tags, so the flags set
        // above drive its first rendering.
        setupTagAdapter(list)
    }

    private fun setupTagAdapter(list: List<UserTagBean>) {
        // -1 lifts the selection limit
        requireView().findViewById<TagFlowLayout>(com.pelmeza.housekeeper.R.id.tagFlowLayout).setMaxSelectCount(-1)
        val inflater = LayoutInflater.from(activity)
        requireView().findViewById<TagFlowLayout>(com.pelmeza.housekeeper.R.id.tagFlowLayout).adapter =
            AddTagAdapter(list, inflater, this)
    }

    private fun toggleTagSelection(
        view: View?,
        position: Int,
        parent: FlowLayout?,
    ): Boolean {
        // position comes from the adapter, which was built from the same elements in the same
        // order, so it is a valid index into tags.
        tags[position].run {
            checked = !checked
        }
        // notifyDataChanged makes getView run again for the items, which repaints their colours
        // from the updated flags.
        requireView().findViewById<TagFlowLayout>(com.pelmeza.housekeeper.R.id.tagFlowLayout).adapter.notifyDataChanged()
        return true
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private class AddTagAdapter(
        list: List<UserTagBean>,
        private val inflater: LayoutInflater,
        private val dialog: AddTagDialogFragment,
    ) : TagAdapter<UserTagBean>(list) {

        /**
         * Colour and background depend only on t.checked. Checked tags get white text on the
         * selected drawable, and the others get color_BBB on the normal drawable.
         */
        override fun getView(parent: FlowLayout?, position: Int, t: UserTagBean): View {
            val tagView = inflater.inflate(
                R.layout.inflater_dialog_addtag_tv,
                parent,
                false
            ) as TextView
            tagView.text = t.name

            val textColor: Int
            val medal: Drawable?
            if (t.checked) {
                textColor = ContextCompat.getColor(dialog.requireContext(), com.just.agentweb.R.color.white)
                medal =
                    ContextCompat.getDrawable(dialog.requireContext(), R.drawable.card_dialog_tag_tv_selected)
            } else {
                textColor = ContextCompat.getColor(dialog.requireContext(), R.color.color_BBB)
                medal =
                    ContextCompat.getDrawable(dialog.requireContext(), R.drawable.card_dialog_tag_tv_nor)
            }
            tagView.apply {
                setTextColor(textColor)
                // The !! throws if the drawable resource could not be loaded.
                background = medal!!
            }

            return tagView
        }
    }

    /**
     * Invoked lazily by createViewModelLazy. Returning the activity's store scopes the view model
     * to the activity rather than to this dialog.
     */
    class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override operator fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }

    }

    /**
     * Supplies the activity's default factory to go with the activity store above.
     */
    class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override operator fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }

    }
}
