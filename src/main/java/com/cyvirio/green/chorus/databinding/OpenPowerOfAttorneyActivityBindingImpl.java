/*
 * Concrete binding for open_power_of_attorney_activity that casts fifteen identified child views
 * into the base fields and holds a ServiceViewModel. setVariable routes the vm id to setVm, which
 * raises dirty bit 0x1 and announces the change, while invalidateAll raises bit 0x2. Both schedule
 * executeBindings, which takes and clears the flags without updating any view. hasPendingBindings
 * therefore turns false after each pass until the next setVm or invalidateAll.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class OpenPowerOfAttorneyActivityBindingImpl extends OpenPowerOfAttorneyActivityBinding  {

    /**
     * No included layouts, so mapBindings fills only the root and the fifteen listed slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the base constructor's parameter order; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etGameName, 1);
        sViewsWithIds.put(R.id.etGameTime, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.etTeamLeader, 4);
        sViewsWithIds.put(R.id.etTeamName, 5);
        sViewsWithIds.put(R.id.etUnit, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.llAddress, 8);
        sViewsWithIds.put(R.id.llSubmit, 9);
        sViewsWithIds.put(R.id.tvCity, 10);
        sViewsWithIds.put(R.id.tvCityTip, 11);
        sViewsWithIds.put(R.id.tvCounty, 12);
        sViewsWithIds.put(R.id.tvCountyTip, 13);
        sViewsWithIds.put(R.id.tvProvince, 14);
        sViewsWithIds.put(R.id.tvProvinceTip, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OpenPowerOfAttorneyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one; adding a view without raising it would overflow
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OpenPowerOfAttorneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on that view return this instance.
        setRootTag(root);
        // Kept last so the first rebind runs only after all fifteen fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so after construction only 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            // A non-ServiceViewModel throws ClassCastException; null is accepted and clears the
            // model.
            setVm((com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel Vm) {
        // Stored before the flag is raised so the following rebind reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2; for example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        // Defers the work to executeBindings, so several changes in a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps a flag set concurrently from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
