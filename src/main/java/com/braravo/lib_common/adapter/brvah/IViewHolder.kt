/*
 * A BaseViewHolder subclass that adds no members and behaves as its parent.
 */
package com.braravo.lib_common.adapter.brvah

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IViewHolder(view: View) : BaseViewHolder(view)
