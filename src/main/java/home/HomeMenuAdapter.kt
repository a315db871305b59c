/*
 * Shows home-menu entries as a grid. The adapter sets up its own GridLayoutManager when it is
 * attached and inflates each tile, with a fixed height when one is given. It binds a converted
 * copy of each entry together with a spinning placeholder. setItems replaces the whole list and
 * redraws every tile, and a tap passes the tapped entry to onClick.
 */
package home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import mini.tools.dailyskins.R
import ui.binding.SkinItemBinding
import uimodel.SkinInfo

/** The home-menu tiles (dls_home_item) in a grid of [spanCount] columns, each [itemSize] dp high when set. */
class HomeMenuAdapter(
    private val activity: Activity,
    private val spanCount: Int,
    private val itemSize: Int,
    private val onClick: (SkinInfo) -> Unit
) : RecyclerView.Adapter<HomeMenuAdapter.Holder>() {

    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items = ArrayList<SkinInfo>()

    class Holder(val binding: SkinItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<SkinInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Replaces any layout manager already on the RecyclerView; a span count of 0 or less
        // becomes 1, since a grid needs at least one column.
        recyclerView.layoutManager = GridLayoutManager(activity, spanCount.coerceAtLeast(1))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<SkinItemBinding>(
            LayoutInflater.from(activity), R.layout.dls_home_item, parent, false
        )
        // Converts dp to pixels, truncating: itemSize 100 at density 2.75 gives 275 px, and
        // itemSize 0 or less keeps the layout's own height.
        if (itemSize > 0) binding.root.layoutParams.height = (itemSize * activity.resources.displayMetrics.density).toInt()
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Each bind creates and starts a new progress drawable.
        holder.binding.setPlaceholder(CircularProgressDrawable(activity).apply { start() })
        // The binding takes model.SkinInfo, so each bind builds one from the entry's preview URL,
        // name and selected flag.
        holder.binding.setSkin(model.SkinInfo(item.previewUrl, item.name, item.isSelected))
        // The listener captures the entry bound at this position, and a later bind replaces it.
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
