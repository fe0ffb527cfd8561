/*
 * Concrete data binding for a layout that combines a toolbar include, a search include, a tab bar,
 * a pager and a floating button, and passes these views to the BaseTabSearchBinding constructor.
 * The static tables tell mapBindings how to fill eight slots: slot 1 contains
 * include_login_titlebar in slot 3, slot 2 contains include_search in slot 4, and the tab layout,
 * pager and button ids go to slots 5 to 7. The layout has no variables, so mDirtyFlags tracks only
 * changes reported by the two included bindings plus one bit for a full rebind. executeBindings
 * clears those flags and runs each included binding's pending work.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.guanjia.R;

public class TabbedFloatingBinding extends BaseTabSearchBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	@androidx.annotation.Nullable
	private static final SparseIntArray VIEWS_WITH_IDS ;
	static {
		// Sized at 8 to match the slot count passed to mapBindings; a slot index of 8 or more in
		// these tables would fall outside the array.
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
		// The included title bar's binding is placed in slot 3 and its host container is slot 1,
		// which the constructor keeps as rootLayout4.
		INCLUDED_LAYOUTS.setIncludes(1, new String[] {"include_login_titlebar"}, new int[] {3}, new int[] {R.layout.include_login_titlebar});
		INCLUDED_LAYOUTS.setIncludes(2, new String[] {"include_search"}, new int[] {4}, new int[] {R.layout.include_search});
		// Maps plain view ids to slots; slot 0, the root, comes from the root argument rather than
		// from this table.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.tabLayout, 5);
		VIEWS_WITH_IDS.put(R.id.viewpager, 6);
		VIEWS_WITH_IDS.put(R.id.floatingBtn, 7);
	}
	@androidx.annotation.NonNull
	private final LinearLayout rootLayout4;

	public TabbedFloatingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,  @androidx.annotation.NonNull View root) {
		// mapBindings walks the view tree once and returns the eight-slot array that the private
		// constructor reads by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	private TabbedFloatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of local fields watched through onFieldChange, ids 0 and 1 for the
		// two included bindings; each cast must match the view type at its slot.
		super(bindingComponent, root, 2
			, (androidx.appcompat.widget.AppCompatButton) bindings[7]
			, (com.pelmeza.baseui.binding.SearchBarBinding2) bindings[4]
			, (com.pelmeza.baseui.binding.ToolbarBinding) bindings[3]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
			, (android.widget.FrameLayout) bindings[2]
			, (com.google.android.material.tabs.TabLayout) bindings[5]
			, (androidx.viewpager.widget.ViewPager) bindings[6]
			);
		// Makes the included bindings report to this binding, so their rebind requests and changes
		// come through here.
		setContainedBinding(this.includeSearch);
		setContainedBinding(this.includeTitleBar);
		this.rootLayout4 = (LinearLayout) bindings[1];
		// Clears the tags mapBindings used to find these views, so the tags do not mark them as
		// bound views later.
		this.rootLayout4.setTag(null);
		this.rootLayout.setTag(null);
		this.searchLayout.setTag(null);
		// Stores this binding on the root view so the framework can find it again from that view.
		setRootTag(root);
		// Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
		// schedules the first binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 alone marks a full rebind; the per-include bits are unnecessary because both
			// includes are invalidated directly below.
			mDirtyFlags = 0x4L;
		}
		includeTitleBar.invalidateAll();
		includeSearch.invalidateAll();
        // Called after the lock is released, so the rebind is scheduled outside the synchronized
        // block.
        requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeTitleBar.hasPendingBindings()) {
			return true;
		}
		if (includeSearch.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// Stores nothing and reports true for any variable id.
		return true;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
		// Passes the owner down so the included bindings observe the same lifecycle as this one.
		super.setLifecycleOwner(lifecycleOwner);
		includeTitleBar.setLifecycleOwner(lifecycleOwner);
		includeSearch.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the order the includes were registered in: 0 is the title bar, 1
		// is the search bar.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeTitleBar((com.pelmeza.baseui.binding.ToolbarBinding) object, fieldId);
			case 1 :
				return onChangeIncludeSearch((com.pelmeza.baseui.binding.SearchBarBinding2) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIncludeTitleBar(com.pelmeza.baseui.binding.ToolbarBinding MIncludeTitleBar, int fieldId) {
		// Only fieldId 0 sets bit 0x1; any other id returns false, and no rebind is requested for
		// it.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeSearch(com.pelmeza.baseui.binding.SearchBarBinding2 MIncludeSearch, int fieldId) {
		// Same rule for the search include, recorded in bit 0x2.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock before the included bindings run, so a change
			// reported during the run sets fresh bits instead of being wiped.
			mDirtyFlags = 0;
		}
        // executeBindingsOn runs each included binding's pending work; this layout binds nothing
        // of its own.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includeSearch);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): includeSearch
        flag 2 (0x4L): null
	flag mapping end*/
}
