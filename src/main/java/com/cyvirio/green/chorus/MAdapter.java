/*
 * Holds the item list behind a RecyclerView adapter, and its mutators route changes through
 * setData so the view is told what changed. Each of addData, addItem, removeItem, updateItem and
 * clearData copies the current list, edits the copy and passes it to setData. setData then either
 * diffs old against new with the supplied ItemComparator and dispatches fine-grained updates, or,
 * with autoNotify off, swaps the list and calls notifyDataSetChanged.
 */
package com.cyvirio.green.chorus;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvirio.green.chorus.uitls.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private final List<T> mDataSet = new ArrayList<>();
    /**
     * True by default, which selects the DiffUtil path in setData.
     */
    private boolean autoNotify = true;

    public void setAutoNotify(boolean autoNotify) {
        this.autoNotify = autoNotify;
    }

    private final ItemComparator<T> itemComparator;

    public MAdapter(Context context, ItemComparator<T> itemComparator) {
        super(context);
        this.itemComparator = itemComparator;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Returns the live backing list, not a copy; edits made through it reach the list but notify
     * no observer.
     */
    public List<T> getData() {
        return mDataSet;
    }

    public void setData(List<T> data) {
        // Null clears, and clearData passes a non-null empty list back here, so this does not
        // loop.
        if (data == null) {
            clearData();
        } else {
            if (autoNotify) {
                diffUpdate(data);
            } else {
                directUpdate(data);
            }
        }
    }

    /**
     * The diff must run before mDataSet is cleared, because the callback reads oldList, which is
     * mDataSet itself; clearing first would diff against an empty list.
     */
    private void diffUpdate(List<T> data) {
        DiffUtil.DiffResult diffResult = calculateDiff(mDataSet, data, itemComparator);
        mDataSet.clear();
        mDataSet.addAll(data);
        //应用差异化更新到Adapter
        diffResult.dispatchUpdatesTo(this);
    }

    private void directUpdate(List<T> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Empty input returns early so no diff runs; null input throws here.
        if (data.isEmpty()) return;
        List<T> newList = new ArrayList<>(mDataSet);
        newList.addAll(data);
        setData(newList);
    }

    private static <T> DiffUtil.DiffResult calculateDiff(final List<T> oldList,
                                                         final List<T> newList,
                                                         final ItemComparator<T> comparator) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                return comparator.areItemsTheSame(
                        oldList.get(oldPos), newList.get(newPos));
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                return comparator.areContentsTheSame(
                        oldList.get(oldPos), newList.get(newPos));
            }
        });
    }

    public void addItem(T item) {
        List<T> newData = new ArrayList<>(mDataSet);
        newData.add(item);
        setData(newData);
    }

    public void removeItem(T item) {
        // Absent items return early; List.remove(Object) drops only the first equal element.
        if (!mDataSet.contains(item)) return;
        List<T> newData = new ArrayList<>(mDataSet);
        newData.remove(item);
        setData(newData);
    }

    public void removeItem(int index) {
        // Out-of-range indexes are ignored rather than thrown.
        if (index >= 0 && index < mDataSet.size()) {
            List<T> newData = new ArrayList<>(mDataSet);
            newData.remove(index);
            setData(newData);
        }
    }

    public void clearData() {
        // Skipping when already empty avoids a pointless update; otherwise, under autoNotify,
        // diffing to an empty list reports every old row as removed.
        if (mDataSet.isEmpty()) return;
        // 使用 Collections.emptyList() 避免创建新对象
        setData(Collections.emptyList());
    }

    public T getItem(int index) {
        return mDataSet.get(index);
    }

    public void updateItem(int index, T newItem) {
        if (index >= 0 && index < mDataSet.size()) {
            List<T> newData = new ArrayList<>(mDataSet);
            newData.set(index, newItem);
            setData(newData);
        }
    }
}
