/*
 * Concrete home fragment binding that coordinates itself with two included bindings. Invalidation,
 * pending checks and lifecycle owner changes are forwarded to both children, and each pass hands
 * vm to the top bar when its bit or the full-refresh bit is set, then runs both children's pending
 * bindings. The seven-slot array holds the outer LinearLayout (0), an inner LinearLayout (1), the
 * top bar (2), the banner (3), the refresh layout (4) and the two lists (5, 6).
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

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // search_topbar_layout is included in the root (slot 0), banner_layout in the scrolled column (slot 1).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // IncludedLayouts is sized to the same seven slots; each setIncludes names the parent
        // slot, the include's tag, the slot that receives its binding and its layout id.
        sIncludes.setIncludes(0, new String[] {"search_topbar_layout"}, new int[] {2}, new int[] {R.layout.search_topbar_layout});
        sIncludes.setIncludes(1, new String[] {"banner_layout"}, new int[] {3}, new int[] {R.layout.banner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rlvColumn, 5);
        sViewsWithIds.put(R.id.rlvList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyvirio.green.chorus.databinding.BannerLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cyvirio.green.chorus.databinding.SearchTopbarLayoutBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Registers the child as contained in this binding, so its rebinds run as part of this
        // binding's passes.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.searchTopbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before this binding requests its own rebind, so the single pass
        // scheduled here finds their flags already set.
        searchTopbar.invalidateAll();
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so callers waiting for a settled view see all
        // three bindings.
        return searchTopbar.hasPendingBindings() || includeTop.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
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
        // Forwarding keeps the included layouts observing with the same owner as the fragment
        // binding.
        searchTopbar.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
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
        // Read once so the model handed on is the one current when the flags were taken.
        com.cyvirio.green.chorus.ui.viewmodel.HomeViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            // The top bar shares the fragment's view model.
            this.searchTopbar.setVm(vm);
        }
        // Children run after vm is handed to the top bar, so that change shows up in this same
        // pass.
        executeBindingsOn(searchTopbar);
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
