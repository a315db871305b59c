package mini.moon.core.data.entity.coin

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Reads and writes a CoinType as its value string (@JsonAdapter wraps it null-safe). */
class GetCoinItemTypeAdapter : TypeAdapter<CoinType>() {

    override fun write(out: JsonWriter, value: CoinType) {
        out.value(value.value)
    }

    override fun read(reader: JsonReader): CoinType? {
        val value = reader.nextString()
        return CoinType.values().firstOrNull { it.value == value }
    }
}
