/*
 * Binds a coordinator screen made of an app bar, a collapsing area that holds two included layouts
 * (a banner and a search top bar), a tab indicator and a non-swiping pager. The outer binding owns
 * the two child bindings and forwards invalidation, pending checks and the lifecycle owner to
 * them. Each pass hands the HomeViewModel to the search bar before running the children's own
 * passes. The view model is set through setVm, which raises bit 0x1 and schedules a rebind.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class SpectrometerFragmentBindingImpl extends SpectrometerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two included layouts sit in the collapsing layout (tagged binding_1).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the collapsing layout; the included banner and search top bar take slots 2 and
        // 3, and those slots receive their bindings rather than their root views.
        sIncludes.setIncludes(1,
            new String[] {"banner_layout", "search_topbar_layout"},
            new int[] {2, 3},
            new int[] {R.layout.banner_layout,
                R.layout.search_topbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain id lookups take slots 4 to 6, which makes 7 slots in all, with the coordinator
        // root at 0.
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    public SpectrometerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpectrometerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in the order app bar, collapsing layout, coordinator,
        // includes, indicator and pager, so the slot numbers here are not sequential.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.cyvirio.green.chorus.databinding.BannerLayoutBinding) bindings[2]
            , (com.cyvirio.green.chorus.databinding.SearchTopbarLayoutBinding) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.braravo.lib_common.widget.NoSwipeViewPager) bindings[6]
            );
        // The coordinator is cleared as well, because it is also the root that setRootTag tags
        // below.
        this.collapsingLayout.setTag(null);
        this.coordinator.setTag(null);
        // Registering each child as contained routes a rebind requested by the child up to this
        // binding, so it runs inside this binding's pass.
        setContainedBinding(this.includeTop);
        setContainedBinding(this.searchTopbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh reaches them.
        includeTop.invalidateAll();
        searchTopbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending work even when this binding's own flags are zero.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (searchTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A non-null value of any other type makes this cast throw.
            setVm((com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
        searchTopbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel vm = mVm;
        // Example: after setVm the flags are 0x1, and after invalidateAll they are 0x2; both pass
        // the 0x3 mask, so vm (possibly null) reaches the search bar.
        if ((dirtyFlags & 0x3L) != 0) {
            // The search bar is bound to the same view model.
            this.searchTopbar.setVm(vm);
        }
        // Runs after setVm above, so the children bind the new model in the same pass; includeTop
        // receives no variable here.
        executeBindingsOn(includeTop);
        executeBindingsOn(searchTopbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
