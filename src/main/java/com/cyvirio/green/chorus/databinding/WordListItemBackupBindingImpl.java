/*
 * Fills the backup word list item from a WordListEntity, writing only its docName into the unnamed
 * text in slot 1; the twelve handle views get no values here. No field is observed, so updates
 * come only from setData or invalidateAll, each setting a dirty bit and requesting a rebind that
 * executeBindings later carries out.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class WordListItemBackupBindingImpl extends WordListItemBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots for views with ids but no binding expression; slots 0 and 1, the root and the
        // docName text, come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.rbSign1, 3);
        sViewsWithIds.put(R.id.rbSign2, 4);
        sViewsWithIds.put(R.id.tvIntroduction, 5);
        sViewsWithIds.put(R.id.ivPic, 6);
        sViewsWithIds.put(R.id.tvPicCount, 7);
        sViewsWithIds.put(R.id.ivOpen, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.llBuy, 10);
        sViewsWithIds.put(R.id.tvAddShopCart, 11);
        sViewsWithIds.put(R.id.tvBuy, 12);
        sViewsWithIds.put(R.id.tvDownload, 13);
    }
    // views
    @NonNull
    private final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView0;
    /**
     * The only view this binding writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public WordListItemBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the docName text and twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WordListItemBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[3]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held privately and is not among the base class handles.
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so bit 1 alone marks a full refresh and replaces the
                // all-ones starting value.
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
        // Any id other than BR.data returns false without touching the binding.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.word.WordListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.word.WordListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 records a new entity; the lock is the one executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setData during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.word.WordListEntity data = mData;
        java.lang.String dataDocName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves dataDocName null, which clears the text.
                if (data != null) {
                    // read data.docName
                    dataDocName = data.getDocName();
                }
        }
        // 0x3 matches a new entity or a full refresh; otherwise the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDocName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
