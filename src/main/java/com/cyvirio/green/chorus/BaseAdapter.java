/*
 * The adapter keeps the RecyclerView it is attached to, from onAttachedToRecyclerView until
 * onDetachedFromRecyclerView, so clicks can report it. Holders are inner classes and read that
 * field and the listener straight from their adapter.
 */
package com.cyvirio.green.chorus;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose holders bind themselves (ViewHolder.onBindView) and report item clicks to
 * one listener; the list gets this adapter's default layout manager when it has none.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** An item tapped in the list. */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    private final Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * There is one listener at a time: setting another replaces it, and null stops reports.
     */
    private OnItemClickListener mItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A layout manager that is already set is kept; subclasses change the fallback by
        // overriding generateDefaultLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * Because it is inner, a holder can only be created through an adapter instance.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            // Registering here means every holder reports taps without any subclass code.
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so an item moved since binding reports its current
            // position. NO_POSITION, as while the item is being removed, is dropped.
            int position = getBindingAdapterPosition();
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
            }
        }
    }
}
