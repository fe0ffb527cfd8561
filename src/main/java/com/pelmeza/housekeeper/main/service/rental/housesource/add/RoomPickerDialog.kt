/*
 * Shows a bottom-sheet dialog that walks the user through building, unit, floor and door choices
 * for one community. Each level is a four-column grid on its own ViewFlipper page. The dialog
 * shares AddHouseSourceViewModel with the hosting activity. A click on one level writes the pick
 * into the dialog's HouseInfoData and AgencyHouse, pushes the AgencyHouse into the view model's
 * param, and asks the view model to load the next level, whose LiveData then refills the next
 * grid. Create it through newInstance so the community arguments are present when initView reads
 * them.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtils2
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.R.id as ViewIds
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.entity.response.HouseInfoData
import com.pelmeza.housekeeper.entity.response.RidgepoleListResponse
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel

class RoomPickerDialog : DialogFragment() {
    /**
     * Scoped to the activity, so the selection written into param outlives the dialog and is
     * visible to the screen that opened it.
     */
    private val viewModel: AddHouseSourceViewModel by activityViewModels()
    private lateinit var roomAdapter: RidgepoleListAdapter
    private lateinit var floorAdapter: RidgepoleListAdapter
    private lateinit var unitAdapter: RidgepoleListAdapter
    private lateinit var ridgepoleAdapter: RidgepoleListAdapter
    private var index: Int? = 1
    private var communityCode: String? = null
    private var communityName: String? = null
    /**
     * Filled in level by level and reassigned into viewModel.param after every click; the same
     * instance is reused, so fields from an earlier pick stay until a later click overwrites them.
     */
    private val agencyHouse = AddHouseSourceParam.AgencyHouse();
    /**
     * Holds the codes and names used to compose the selection label; communityName is set to an
     * empty string in onViewCreated, so the label starts at the building.
     */
    private val houseInfo = HouseInfoData();


    private fun initView() {
        // Falls back to 1 when the key is missing; it stays null only if the dialog has no
        // arguments at all.
        index = arguments?.getInt(KEY_INDEX, 1)
        communityCode = arguments?.getString("communityCode")
        communityName = arguments?.getString("communityName");
        // Without a community code the building list is never requested and the first grid stays
        // empty.
        if (communityCode != null) {
            viewModel.loadRidgepoles(communityCode!!);
        }
        // Observers only receive values once the view lifecycle is started, which comes after
        // onViewCreated has assigned the lateinit adapters.
        viewModel.ridgepoles.observe(viewLifecycleOwner) {
            ridgepoleAdapter.setList(it)
        }
        viewModel.units.observe(viewLifecycleOwner) {
            unitAdapter.setList(it);
        }
        viewModel.floors.observe(viewLifecycleOwner) {
            floorAdapter.setList(it)
        }
        viewModel.doors.observe(viewLifecycleOwner) {
            roomAdapter.setList(it)
        }
        // Every click handler writes the composed label into the view model, and this observer
        // copies it into the header.
        viewModel.text.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(ViewIds.tv_selected_house).text = it
        }

    }


    /**
     * Gives the RecyclerView a four-column grid and an empty adapter; the listener gets that
     * adapter back, and each handler casts it to read the clicked item from data.
     */
    private fun createGridAdapter(
        view: RecyclerView,
        listener: OnItemClickListener
    ): RidgepoleListAdapter {
        view.layoutManager = GridLayoutManager(requireContext(), 4)
        val adapter = RidgepoleListAdapter(arrayListOf())
        view.adapter = adapter
        adapter.setOnItemClickListener(listener)
        return adapter;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog theme in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_room_picker, container, false);
        // Runs before the view is returned, but it only reads arguments and registers observers;
        // the findViewById inside an observer runs later, on delivery.
        initView();

        return view;
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            // The early return leaves onStart when the dialog has no window, which skips the
            // bottom-sheet layout.
            val window = dialog?.window ?: return
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimation)
            // A light dim of 0.1 keeps the screen behind visible; the window fills the width and
            // wraps the grid's height.
            window.attributes.dimAmount = 0.1f
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(ViewIds.tv_cancel).setOnClickListener {
            dismiss();
        }
        // Steps back one level; from the unit level it returns to the building grid.
        view.findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            var flipper = view.findViewById<ViewFlipper>(ViewIds.view_flipper)
            // Page order follows the showNext calls below: 0 is building, 1 unit, 2 floor and 3
            // door. So displayedChild 3 goes back to 2, and 2 goes back to 1.
            if (flipper.displayedChild > 1) {
                flipper.showPrevious();
            } else {

                // Reverses what a building click did: Cancel shows again and the back arrow hides.
                view.findViewById<TextView>(ViewIds.tv_cancel).visibility= View.VISIBLE;
                view.findViewById<ImageView>(ViewIds.iv_back).visibility=View.GONE;
                flipper.displayedChild = 0
            }
        }
        houseInfo.communityName = "";
        houseInfo.communityCode = communityCode;

        agencyHouse.communityId = communityCode;
        agencyHouse.communityName = communityName;
        // A building click stores the id and the name plus an optional postfix (name 3 with
        // postfix B gives 3B). It then loads that building's units, moves to page 1 and swaps
        // Cancel for the back arrow.
        ridgepoleAdapter = createGridAdapter(view.findViewById<RecyclerView>(ViewIds.gv_ridgepole)) { adapter, _, position ->
            val item = (adapter as RidgepoleListAdapter).data[position]
            val code = item.id;
            val name = item.name + (item.postfix ?: "");
            houseInfo.buildingCode = code;
            houseInfo.buildingName = name;
            viewModel.text.value = houseInfo.communityName + houseInfo.buildingName

            agencyHouse.ridgepoleName = item.name
            agencyHouse.ridgepoleId = item.id;
            // Nothing is stored when param has no value yet.
            viewModel.param.value?.agencyHouse = agencyHouse

            viewModel.loadUnits(code)
            view.findViewById<ViewFlipper>(ViewIds.view_flipper).showNext()
            view.findViewById<TextView>(ViewIds.tv_cancel).visibility= View.GONE;
            view.findViewById<ImageView>(ViewIds.iv_back).visibility=View.VISIBLE;
        }
        unitAdapter = createGridAdapter(view.findViewById<RecyclerView>(ViewIds.gv_unit)) { adapter, _, position ->
            val item = (adapter as RidgepoleListAdapter).data[position];
            val code = item.id;
            val name = "${item.name}${item.postfix ?: ""}"
            houseInfo.unitCode = code;
            houseInfo.unitName = name;
            // Adds the unit after a dash; since communityName is empty, building 3B and unit 1U
            // read 3B-1U.
            viewModel.text.value =
                "" + houseInfo.communityName + houseInfo.buildingName + "-" + houseInfo.unitName

            agencyHouse.unityName = item.name;
            agencyHouse.unityId = item.id;
            viewModel.param.value?.agencyHouse = agencyHouse

            // Loads floors for the chosen unit, then moves to page 2.
            viewModel.loadFloors(code);
            view.findViewById<ViewFlipper>(ViewIds.view_flipper).showNext()
        }
        floorAdapter = createGridAdapter(view.findViewById<RecyclerView>(ViewIds.gv_floor)) { adapter, _, position ->
            val item = (adapter as RidgepoleListAdapter).data[position];
            val code = item.id;
            val name = item.name + (item.postfix ?: "");
            houseInfo.floor = code;
            houseInfo.floorName = name;
            viewModel.text.value =
                "" + houseInfo.communityName + houseInfo.buildingName + "-" + houseInfo.unitName + "-" + houseInfo.floorName;

            agencyHouse.floorName = item.name;
            agencyHouse.floorId = item.id;
            viewModel.param.value?.agencyHouse = agencyHouse

            // Loads doors for the chosen floor, then moves to page 3, the last page.
            viewModel.loadDoors(code);
            view.findViewById<ViewFlipper>(ViewIds.view_flipper).showNext()
        }

        // Picking a door ends the flow: a usable door completes houseInfo and agencyHouse and
        // dismisses the dialog.
        roomAdapter = createGridAdapter(view.findViewById<RecyclerView>(ViewIds.gv_door)) { adapter, _, position ->
            val roomListAdapter = adapter as RidgepoleListAdapter
            val item = roomListAdapter.data[position];

            // A door whose getIfUsed is true shows a notice that the listing was already added and
            // cannot be modified, then returns without changing any stored value.
            if (roomListAdapter.data[position].getIfUsed()) {
                ToastUtils2.showNotice("该房源已添加，您暂无权限修改")
                return@createGridAdapter
            }


            val code = item.id;
            // Unlike the other levels, the door name is used without a postfix.
            val name = item.name;

            houseInfo.houseCode = code;
            houseInfo.houseName = name;
            viewModel.text.value =
                "" + houseInfo.communityName + houseInfo.buildingName + "-" + houseInfo.unitName + "-" + houseInfo.floorName + "-" + houseInfo.houseName;
            agencyHouse.doorName = item.name;
            agencyHouse.doorId = item.id;
            viewModel.param.value?.agencyHouse = agencyHouse
            // Dismisses only after param is updated, so the final selection is already in the
            // activity-scoped view model.
            dismiss();
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_INDEX = "key_index"
        /**
         * These argument keys must match the ones initView reads; index defaults to 1, the same as
         * the read side.
         */
        public fun newInstance(communityId: String, communityName: String, index: Int = 1): RoomPickerDialog {
            val args = Bundle()
            val f = RoomPickerDialog()
            args.putString("communityCode", communityId);
            args.putString("communityName", communityName)
            args.putInt(KEY_INDEX, index)
            f.arguments = args
            return f
        }

    }
}
