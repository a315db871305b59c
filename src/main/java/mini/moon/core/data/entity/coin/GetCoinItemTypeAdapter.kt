package mini.moon.core.data.entity.coin

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads and writes a CoinType as its value string. */
class GetCoinItemTypeAdapter : TypeAdapter<CoinType>() {

    override fun write(out: JsonWriter, value: CoinType?) {
        if (value == null) out.nullValue() else out.value(value.value)
    }

    override fun read(reader: JsonReader): CoinType? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val value = reader.nextString()
        return CoinType.values().firstOrNull { it.value == value }
    }
}
