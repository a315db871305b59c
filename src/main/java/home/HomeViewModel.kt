/*
 * Builds the home menu once, when HomeViewModel is constructed, and exposes it as LiveData. Six
 * built-in function entries form the fallback. The repository's home menu is mapped and, when it
 * yields any items, replaces the fallback after any missing built-in entries are put in front of
 * it. An empty result keeps the built-in list, and any exception while loading or merging is
 * logged and also leaves that list in place.
 */
package home

import app.cubemap.CubeMapHelper
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import core.App
import data.ItemType
import mapper.HomeUiModelMapper
import mini.tools.dailyskins.R
import tracking.logException
import uimodel.SkinInfo

/**
 * The mapper is used only during construction and is not kept as a field.
 */
class HomeViewModel(homeUiModelMapper: HomeUiModelMapper) : BaseViewModel() {
    val menuItems = run {
        // Each entry gets a fresh random id for each view model instance, so ids differ between
        // instances. The merge below matches entries by type and adUnitId, never by id.
        var hardcodedItems: List<SkinInfo> = arrayListOf<SkinInfo>(
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_all_skins),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_ALL_SKINS",
                adUnitId = "all_skins",
                isSelected = false
            ),
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_latest_skins),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_LATEST_SKINS",
                adUnitId = "latest_skins",
                isSelected = false
            ),
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_trending),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_TRENDING",
                adUnitId = "trending",
                isSelected = false
            ),
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_top_100),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_TOP_100",
                adUnitId = "top_100",
                isSelected = false
            ),
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_favorites),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_FAVORITES",
                adUnitId = "favorites",
                isSelected = false
            ),
            SkinInfo(
                id = CubeMapHelper.randomUuid("toString(...)"),
                type = ItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.dls_home_downloads),
                previewUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_DOWNLOADS",
                adUnitId = "downloads",
                isSelected = false
            )
        )

        kotlin.runCatching {
            homeUiModelMapper.run {
                val homePositionSettings = repository.getHomeMenu()
                // takeIf turns an empty mapped list into null, so the merge block is skipped and
                // the built-in list stays.
                mapMenuItems(homePositionSettings).takeIf(ArrayList<*>::isNotEmpty)
            }?.run {
                val fetchedItems = toMutableList()
                // keeps the fetched order and puts default items that are missing in front
                for (defaultItem in hardcodedItems.reversed()) {
                    // Walking the defaults in reverse while inserting each at index 0 keeps them
                    // in their own order. If the fetched list is trending, favorites, the result
                    // is all_skins, latest_skins, top_100, downloads, trending, favorites.
                    val item = fetchedItems.firstOrNull {
                        // An entry counts as present only when both type and adUnitId match. A
                        // fetched item with the same adUnitId but a different type still lets the
                        // default be added.
                        it.type == defaultItem.type && it.adUnitId == defaultItem.adUnitId
                    }
                    if (item == null) {
                        fetchedItems.add(0, defaultItem)
                    }
                }
                // The fallback is replaced only here, after the whole merge has succeeded. An
                // exception before this point leaves the built-in list untouched.
                hardcodedItems = fetchedItems
            }
        }.onFailure { er ->
            val exOnScreenKey = "error_get_home_menu_items"
            // Relies on App.instance being set. The error is logged under
            // error_get_home_menu_items and is not rethrown.
            App.instance!!.logException(exOnScreenKey, er, null)
        }

        // Holds whichever list survived, built-in or merged, as the starting value that observers
        // such as HomeFragment receive.
        MutableLiveData(hardcodedItems)
    }
}
