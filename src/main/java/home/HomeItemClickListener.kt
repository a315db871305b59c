package home

import mini.tools.dailyskins.presentation.ui.main.MainActivity
import ui.skins.SkinsFragment
import uimodel.SkinInfo

/** A home tile opens the skin list of its type (adUnitId), titled with its name. */
class HomeItemClickListener(private val fragment: HomeFragment) : (SkinInfo) -> Unit {

    override fun invoke(item: SkinInfo) {
        (fragment.requireActivity() as MainActivity)
            .navigate(SkinsFragment.newInstance(type = item.adUnitId, category = null, title = item.name))
    }
}
