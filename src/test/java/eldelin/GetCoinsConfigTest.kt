/*
 * Parses a two-item coins config with Gson and checks the resulting GetCoinItem values. The type
 * field maps to CoinType through its adapter in both directions, totalAmount adds bonus to amount,
 * and the query map holds only id and type. The diff callback is checked to match items by id and
 * to compare contents field by field.
 */
package eldelin

import com.google.gson.Gson
import mini.moon.core.data.entity.coin.CoinType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GetCoinsConfigTest {
    private val json = """{"items":[
        {"id":"c1","icon_url":"i1","amount":100,"bonus":20,"price":"0,99","type":"inapp"},
        {"id":"c2","icon_url":"i2","amount":500,"bonus":0,"price":"3,99","type":"subs"}]}"""

    @Test
    fun parsesItemsWithTheCoinTypeAdapter() {
        val items = Gson().fromJson(json, GetCoinsConfig::class.java).items
        assertEquals(listOf(CoinType.INAPP, CoinType.SUBS), items.map { it.type })
        // Amount 100 plus bonus 20 gives 120.
        assertEquals(120, items[0].totalAmount)
        assertEquals(hashMapOf("id" to "c2", "type" to "subs"), items[1].toQueryMap())
        assertTrue(Gson().toJson(items[0]).contains("\"type\":\"inapp\""))
    }

    @Test
    fun diffCallbackMatchesByIdAndComparesAllFields() {
        val item = Gson().fromJson(json, GetCoinsConfig::class.java).items[0]
        val callback = GetCoinItem.ItemDiffCallback()
        // copy changes only the price, so the items still match by id while their contents differ.
        val repriced = item.copy(price = "1,99")
        assertTrue(callback.areItemsTheSame(item, repriced))
        assertFalse(callback.areContentsTheSame(item, repriced))
        assertTrue(callback.areContentsTheSame(item, item.copy()))
        assertFalse(callback.areItemsTheSame(item, item.copy(id = "c9")))
    }
}
