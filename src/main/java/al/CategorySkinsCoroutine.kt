package al

import kotlinx.coroutines.flow.FlowCollector
import xk.Skin

/** Emits the most liked skins of [category] (the API's skin type, e.g. "Community"). */
class CategorySkinsCoroutine(
    private val repo: SkinRepoImpl,
    private val category: String
) : suspend (FlowCollector<List<Skin>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Skin>>) {
        collector.emit(repo.skinApiService.getTopLikes("get_top_likes_new", category, 1))
    }
}
