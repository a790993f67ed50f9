/*
 * Lets list diffing ask whether two items are one entry with unchanged content.
 */
package com.cyvirio.green.chorus.uitls;

public interface ItemComparator<T> {

    /**
     * 是否是一个item
     */
    boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * 内容是否相同
     */
    boolean areContentsTheSame(T oldItem, T newItem);
}
