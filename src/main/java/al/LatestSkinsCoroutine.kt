package al

import kotlinx.coroutines.flow.FlowCollector
import xk.Skin

/**
 * Emits page [page] (from 1) of the id list, 100 ids a page, newest first, fetched as one comma-joined
 * batch. An empty id list is refreshed first.
 */
class LatestSkinsCoroutine(
    private val repo: SkinRepoImpl,
    private val page: Int
) : suspend (FlowCollector<List<Skin>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Skin>>) {
        if (repo.skinIds.isEmpty()) repo.refreshSkinIds(false)
        val ids = repo.skinIds.drop((page - 1) * 100).take(100)
        collector.emit(repo.skinApiService.getSkins("get_skins_chunk", "Community", ids.joinToString(",")))
    }
}
