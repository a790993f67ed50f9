/*
 * Copies two strings from a VideoListEntity into text views: musicTp goes into content, and mvName
 * goes into the TextView held in slot 1, which has no public field. setData and invalidateAll set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under
 * the lock, reads both getters when the entity is not null, and sets the text. Changes inside the
 * entity are not observed, so new text appears only after setData or invalidateAll.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class OnlineDetailActivityBindingImpl extends OnlineDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 10. Slots 0 to 2 hold the root, the slot 1 text view and content,
        // which the constructor reads by index and clears the tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvMemberMoney, 6);
        sViewsWithIds.put(R.id.rbSign1, 7);
        sViewsWithIds.put(R.id.rbSign2, 8);
        sViewsWithIds.put(R.id.llSubmit, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OnlineDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnlineDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: content is read from slot 2, tvMoney from slot 5 and
        // tvMemberMoney from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[9]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[7]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.content.setTag(null);
        // The root here is a LinearLayoutCompat; the plain LinearLayout field layout is slot 3.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field, and executeBindings writes mvName into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask, so a full pass runs and sets both texts to
                // null when no entity has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Other ids return false, and a wrong type under BR.data fails
        // at the cast.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.video.VideoListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.video.VideoListEntity Data) {
        // The field is written before the flag, so the pass that follows reads the new entity.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // The flags are copied and cleared in one locked step, so a setData that arrives
            // during this pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.video.VideoListEntity data = mData;
        java.lang.String dataMusicTp = null;
        java.lang.String dataMvName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and the text views then receive null.
                if (data != null) {
                    // read data.musicTp
                    dataMusicTp = data.getMusicTp();
                    // read data.mvName
                    dataMvName = data.getMvName();
                }
        }
        // Repeats the same mask test, and applies the values read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataMusicTp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMvName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
