/*
 * Shows a list of SkinUiModel in a RecyclerView, with one card binding per row. setItems replaces
 * the whole list and redraws every row. Each bind sets the row's skin on its binding and sets a
 * click listener that passes that same skin to onClick.
 */
package ui.skins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import ui.binding.DlsSkinItemBinding

/** The cards of the skin grid (dls_skin_item); a click hands the card's skin to [onClick]. */
class SkinsAdapter(private val onClick: (SkinUiModel) -> Unit) : RecyclerView.Adapter<SkinsAdapter.Holder>() {

    class Holder(val binding: DlsSkinItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    var items: List<SkinUiModel> = emptyList()
        private set

    fun setItems(list: List<SkinUiModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dls_skin_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val skin = items[position]
        holder.binding.setSkin(skin)
        // Set again on every bind, so a recycled card reports the skin it now shows, not the one
        // from its previous position.
        holder.binding.getRoot().setOnClickListener { onClick(skin) }
    }
}
