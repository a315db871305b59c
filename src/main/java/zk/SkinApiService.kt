package zk

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import xk.Skin

/**
 * The skins server's API. Every method is one GET of "api" with the server method name and the skin
 * type ("Community") as query parameters.
 */
interface SkinApiService {

    @GET("api")
    suspend fun searchSkins(
        @Query("method") method: String,
        @Query("type") type: String,
        @Query("query") query: String
    ): List<Skin>

    @GET("api")
    suspend fun getTopLikes(
        @Query("method") method: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): List<Skin>

    /** Answers id-only rows. */
    @GET("api")
    suspend fun getTopSkins(
        @Query("method") method: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("days") days: Int
    ): List<Skin>

    @GET("api")
    suspend fun getSkins(
        @Query("method") method: String,
        @Query("type") type: String,
        @Query("ids") ids: String
    ): List<Skin>

    companion object {
        /**
         * The skins server address (with a trailing slash). Set the system property skins.server or this
         * field before the service is created, e.g. to the replacement server on http://127.0.0.1:port/.
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("skins.server") ?: "https://www.cdn.example/"

        @JvmStatic
        fun textureUrl(id: String): String = baseUrl + "skins/" + id + ".png"

        @JvmStatic
        fun create(): SkinApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SkinApiService::class.java)
    }
}
