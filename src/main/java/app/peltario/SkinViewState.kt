/*
 * Holds a skin's detail state for the screen. Creating it starts two parallel loads: a lookup of
 * the stored row, whose result replaces the passed model, and a texture download into bitmap. The
 * stored row, once known, is what toggleFavorite and uninstallSkin write back, so that the row's
 * other fields are kept. With a null model nothing loads, and both actions return at once.
 */
package app.peltario

import al.SkinRepo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import event.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.SkinUiModelMapper
import mini.tools.dailyskins.presentation.model.SkinUiModel
import xk.Skin
import zk.SkinApiService
import java.net.URL

/**
 * The detail screen's state: the skin (its stored copy once loaded), its texture and the
 * favourite / uninstall actions.
 */
class SkinViewState(
    skinModel: SkinUiModel?,
    private val skinRepo: SkinRepo,
    private val skinUiModelMapper: SkinUiModelMapper,
) : BaseViewModel() {

    /**
     * Starts as the passed model; a stored row found later replaces it through the mapper.
     */
    @JvmField
    val skin = MutableLiveData<SkinUiModel>()
    /**
     * This is read-only to observers; only this class sets it, through a cast.
     */
    val bitmap: LiveData<Bitmap> = MutableLiveData()
    /**
     * It fires once per finished uninstall, so a view built later does not see it again.
     */
    val uninstallResult: LiveData<Unit> = LiveEvent()

    // The stored row of the skin, when the database holds one.
    private var stored: Skin? = null

    init {
        if (skinModel != null) {
            skin.value = skinModel
            viewModelScope.launch {
                // A null row leaves the passed model in place.
                skinRepo.getSkin(skinModel.id).flowOn(Dispatchers.IO).collect { result ->
                    result.onSuccess { row ->
                        row?.let {
                            stored = it
                            skin.value = skinUiModelMapper.map(it)
                        }
                    }
                }
            }
            viewModelScope.launch {
                setLoading(true)
                try {
                    (bitmap as MutableLiveData).value = withContext(Dispatchers.IO) {
                        // The texture URL is built from the skin id alone.
                        URL(SkinApiService.textureUrl(skinModel.id)).openStream()
                            .use { BitmapFactory.decodeStream(it) }
                    }
                } catch (e: Exception) {
                    // On a network or decode failure the error is recorded and the bitmap stays
                    // unset.
                    recordError(e)
                } finally {
                    // The finally block ends the loading state on success and failure alike.
                    setLoading(false)
                }
            }
        }
    }

    /**
     * This prefers the stored row; only when none has loaded does it build one from the UI model.
     */
    private fun entity(model: SkinUiModel): Skin = stored ?: skinUiModelMapper.toEntity(model)

    /** Adds the skin to the favourites, or removes it when it is one. */
    fun toggleFavorite() {
        val model = skin.value ?: return
        // A null favourite becomes the current time, and any set value becomes null. So two calls
        // in a row add the favourite and then clear it.
        val favorite = if (model.favorite == null) System.currentTimeMillis() else null
        val row = entity(model).copy(favorite = favorite)
        // The local row and model change before the write, so the screen shows the new state at
        // once.
        stored = row
        skin.value = model.copy(favorite = favorite)
        viewModelScope.launch { withContext(Dispatchers.IO) { skinRepo.updateSkins(row) } }
    }

    /** Clears the installed state of the skin; uninstallResult tells when it is done. */
    fun uninstallSkin() {
        val model = skin.value ?: return
        viewModelScope.launch {
            skinRepo.uninstallSkin(entity(model)).flowOn(Dispatchers.IO).collect { result ->
                result.onSuccess {
                    // This clears only the file path and keeps the rest of the stored row; a null
                    // row stays null.
                    stored = stored?.copy(filePath = null)
                    skin.value = model.copy(downloadInfo = null, isInstalled = false)
                    (uninstallResult as MutableLiveData).value = Unit
                }
                // A failure is only recorded, and uninstallResult does not fire.
                result.onError { recordError(it) }
            }
        }
    }
}
