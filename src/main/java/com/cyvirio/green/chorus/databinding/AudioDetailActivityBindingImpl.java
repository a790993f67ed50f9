/*
 * One pass over the layout fills the base class's view fields, and the single bound value, data's
 * videoTp, goes into the content TextView. All pending work sits in one dirty-flag word: setData
 * ORs in 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the word, then
 * refreshes the text when either bit was set. Setters only mark the word and request a rebind; the
 * text changes when executeBindings runs.
 */
package com.cyvirio.green.chorus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvirio.green.chorus.BR;
import com.cyvirio.green.chorus.R;

public class AudioDetailActivityBindingImpl extends AudioDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 13 in this order, and slot 0 is the root LinearLayout, so mapBindings
        // is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.llBuy, 3);
        sViewsWithIds.put(R.id.llDownload, 4);
        sViewsWithIds.put(R.id.rbSign1, 5);
        sViewsWithIds.put(R.id.rbSign2, 6);
        sViewsWithIds.put(R.id.tvAddShopCart, 7);
        sViewsWithIds.put(R.id.tvBuy, 8);
        sViewsWithIds.put(R.id.tvMemberMoney, 9);
        sViewsWithIds.put(R.id.tvMoney, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
        sViewsWithIds.put(R.id.tvType, 12);
        sViewsWithIds.put(R.id.videoPlayer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudioDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudioDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[4]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[5]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyvirio.green.chorus.ui.widget.AudioPlayer) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending construction with invalidateAll makes the first pass run even if setData never
        // comes, writing null into content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, replacing the all-ones starting value; 0x2
                // alone still passes the 0x3 test.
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
        // Only BR.data is taken. Any other id returns false and the value is ignored, and a value
        // of the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2, so both marks wait for the same pass.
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
            // Taking and clearing the word under the lock means a setData arriving during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity data = mData;
        // After setData alone the word is 0x1 and the text refreshes; a pass with the word at 0
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, data != null ? data.getVideoTp() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
