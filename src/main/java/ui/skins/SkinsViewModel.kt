/*
 * Loads skins for one screen type, maps them to UI models and exposes them through a mediator that
 * applies the current search query. Construction picks one loading path from skinType; each path
 * collects a Result flow on IO, toggles loading and writes skinsLiveData, while errors show an
 * error, drop placeholders and log. The list starts as ten random-coloured placeholders, so the
 * mediator emits those until a first result arrives. Only getAllSkins pages: it shares page and
 * lastPage with handleSuccess, and each further page needs another call.
 */
package ui.skins

import analytics.logError
import android.graphics.Color
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import common.Result
import common.asResult
import common.mapSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import logging.Logger
import mapper.SkinUiModelMapper
import mini.tools.dailyskins.presentation.model.SkinUiModel
import al.RemoteConfigRepo
import al.SkinRepo
import java.util.UUID
import kotlin.random.Random

class SkinsViewModel(
    private val skinType: String,
    private val category: String?,
    private val skinRepo: SkinRepo,
    private val skinUiModelMapper: SkinUiModelMapper,
    private val remoteConfigRepo: RemoteConfigRepo,
) : BaseViewModel() {


     /**
      * Ten items with fresh random ids, so none of them collide with each other.
      */
     val skinsLiveData = MutableLiveData<List<SkinUiModel>>(List(10) {
        // Placeholder items with a random color shown while loading
        SkinUiModel(
            UUID.randomUUID().toString(), "", null, "", "",
            Color.argb(255, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)),
            null, null, false, false, true, false, false
        )
    })
     val searchQueryLiveData = MutableLiveData<String>()
    /**
     * Either source recomputes the whole filtered list, so a new list is filtered by the current
     * query and a new query is applied to the current list.
     */
    private val mediatorSkins = MediatorLiveData<List<SkinUiModel>>().apply {
        addSource(skinsLiveData) { value = filterSkins() }
        addSource(searchQueryLiveData) { value = filterSkins() }
    }
     val mediatorSkinsLiveData: MediatorLiveData<List<SkinUiModel>> get() = mediatorSkins
    /**
     * Next page to request, starting at 1; handleSuccess increments it after each successful page.
     */
    private var page = 1
    private var lastPage = false

    init {
        // The "search" type uses category as its query text, and any other unlisted type loads
        // page 1 of its feed.
        when (skinType) {
            "downloads", "favorites" -> observeSkins()
            "search" -> viewModelScope.launch { searchSkins() }
            "all_skins" -> getAllSkins()
            else -> getSkins()
        }
    }

    fun getAllSkins() {
        viewModelScope.launch {
            // Once a short page has arrived, further calls return without requesting anything.
            if (lastPage) return@launch
            skinRepo.getLatestSkins(page).mapSuccess { skinUiModelMapper.mapList(it) }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    setLoading(result is Result.Loading)
                    result.onSuccess { list ->
                        handleSuccess(list)
                    }
                    result.onError { error -> handleError(error) }
                }
        }
    }

    private suspend fun searchSkins() {
        // A null category searches with an empty string.
        skinRepo.searchSkins(category.orEmpty()).mapSuccess { skinUiModelMapper.mapList(it) }
            .flowOn(Dispatchers.IO)
            .collect { result ->
                setLoading(result is Result.Loading)
                result.onSuccess { list -> skinsLiveData.value = list }
                result.onError { error -> handleError(error) }
            }
    }


    private fun observeSkins() {
        viewModelScope.launch {
            // The repository flow is wrapped into Result values here before mapping.
            skinRepo.getSkinsFlow(skinType).asResult().mapSuccess {
                skinUiModelMapper.mapList(it)
            }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    setLoading(result is Result.Loading)
                    result.onSuccess { list ->
                        skinsLiveData.value = list
                    }
                    result.onError { error -> handleError(error) }
                }
        }
    }

    private fun getSkins() {
        viewModelScope.launch {
            // Always requests page 1 and replaces the list; this path does not page.
            skinRepo.getSkinFeed(skinType, 1).mapSuccess {
                skinUiModelMapper.mapList(it)
            }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    setLoading(result is Result.Loading)
                    result.onSuccess { list ->
                        skinsLiveData.value = list

                    }
                    result.onError { error -> handleError(error) }
                }
        }
    }

    private fun handleSuccess(list: List<SkinUiModel>) {
        // A page with fewer than 100 items ends paging: 100 items keep it open, 37 close it.
        lastPage = list.size < 100
        // Read before the increment: the first success sees page 1, replaces the list and moves
        // page to 2; the next success appends.
        val isLoadMore = page > 1
        page++
        if (isLoadMore) {
            // New items are appended to the full (unfiltered) list.
            val existingList = skinsLiveData.value ?: emptyList()
            val mutableList = existingList.toMutableList()
            mutableList.addAll(list)
            skinsLiveData.value = mutableList
        } else {
            // The first page replaces the placeholders outright.
            skinsLiveData.value = list
        }
    }

    private fun handleError(e: Throwable) {
        showError()
        // Placeholders leave the list once loading has failed.
        skinsLiveData.value = skinsLiveData.value.orEmpty().filterNot { it.isPlaceholder }
        // Logger.instance must already be set, or this call throws.
        Logger.instance!!.logError(
            "error_on_get_skins", e, null
        )
    }

    private fun filterSkins(): List<SkinUiModel> {
        val skins = skinsLiveData.value.orEmpty()
        // A null or blank query such as "  " disables filtering.
        val query = searchQueryLiveData.value?.takeIf { it.isNotBlank() }

        return if (query == null) {
            skins
        } else {
            // Case-insensitive substring match on the name, so "zom" matches "Zombie".
            skins.filter { it.name.contains(query, ignoreCase = true) }
        }
    }
}
