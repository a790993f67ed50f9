/*
 * Hands a flow layout one tag view per column. Columns go in through ArrayAdapter's own list
 * methods. Each getView call inflates a new adapter_item_tag; the resource id 0 given to the base
 * class is not read by this getView.
 */
package com.cyvirio.green.chorus.ui.activity.spectrometerSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.cyvirio.green.chorus.databinding.AdapterItemTagBinding
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity

/** The column tags of a FlowTagLayout: one adapter_item_tag view showing each column's name. */
class FlowTagAdapter(context: Context) : ArrayAdapter<HomeColumnEntity>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = AdapterItemTagBinding.inflate(LayoutInflater.from(context), parent, false)
        // A null item leaves the tag's text empty.
        binding.tvTag.text = getItem(position)?.name
        return binding.root
    }
}
