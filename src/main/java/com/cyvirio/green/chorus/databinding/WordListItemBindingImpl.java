/*
 * Binds a WordListEntity to the word list item and writes its document name into a view that has
 * no id. Construction maps four slots, passes slots 3 and 2 to the base class, keeps the root and
 * slot 1 privately, tags the root with this binding and forces a first pass. setData and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings then
 * reads getDocName and writes it when either bit is set.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

/**
 * Shows data.docName in the unnamed TextView at slot 1; tvType and tvMoney are only looked up.
 */
public class WordListItemBindingImpl extends WordListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ids for slots 2 and 3 are listed; slot 1 has no id and is found by mapBindings
        // through its binding tag instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept privately because the bound text view has no id to expose as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public WordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the untagged-by-id text view and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the base constructor's parameter order decides which
        // field each view lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing its binding tag leaves the view's tag free for other use once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, the flag that executeBindings' 0x3 mask also accepts, so
                // the document name is rewritten.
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
        if (BR.data == variableId) {
            // Only BR.data is handled; a value that is not a WordListEntity fails at this cast.
            setData((com.cyvirio.green.chorus.ui.activity.word.WordListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the base declaration; it stores the entity, ORs in bit 0x1 so a pending invalidate
     * survives, notifies BR.data and schedules a pass.
     */
    @Override
    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.word.WordListEntity Data) {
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
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.word.WordListEntity data = mData;
        // Stays null unless an entity is set, so a null entity clears the text.
        java.lang.String dataDocName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.docName
                    dataDocName = data.getDocName();
                }
        }
        // Example: setData(entity) gives snapshot 0x1, 0x1 & 0x3 = 1, so mboundView1 shows
        // entity.getDocName(); a snapshot of 0 skips both steps.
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
