/*
 * Fills the word detail layout from a WordListEntity: docTp goes to the content text and docName
 * to the unnamed text in slot 1. Nothing is observed, so views change only when setData or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads both getters
 * once and writes both texts.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class WordDetailActivityBindingImpl extends WordDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view with an id but no binding expression its slot; slots 0 to 2 are filled
        // from layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.tvPicCount, 5);
        sViewsWithIds.put(R.id.ivOpen, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvMemberMoney, 8);
        sViewsWithIds.put(R.id.rbSign1, 9);
        sViewsWithIds.put(R.id.rbSign2, 10);
        sViewsWithIds.put(R.id.tvType, 11);
        sViewsWithIds.put(R.id.llBuy, 12);
        sViewsWithIds.put(R.id.tvAddShopCart, 13);
        sViewsWithIds.put(R.id.tvBuy, 14);
        sViewsWithIds.put(R.id.llDownload, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Kept private and reached only through its tag slot; it shows docName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public WordDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the two bound texts and 14 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WordDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[15]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[9]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means refresh everything; assigning it replaces the all-ones starting
                // value on the constructor's call.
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
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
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
            // Bit 0 marks a new entity; it is set under the same lock executeBindings uses to take
            // the flags.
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
            // Taking and clearing the flags together means a setData arriving mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.word.WordListEntity data = mData;
        java.lang.String dataDocName = null;
        java.lang.String dataDocTp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null and both texts are cleared.
                if (data != null) {
                    // read data.docTp
                    dataDocTp = data.getDocTp();
                    // read data.docName
                    dataDocName = data.getDocName();
                }
        }
        // Same mask as the read block, so texts are written exactly when their values were just
        // read; 0x3 matches a new entity or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            // The content view shows docTp, not docName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataDocTp);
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
