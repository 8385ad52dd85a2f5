/*
 * Declares the movie endpoints as suspend Retrofit calls relative to ApiClient's base URL, each
 * answering a BaseResponse, and gives each repository its own lazily built service.
 */
package com.lanbera.guamovie.http.repository

import com.lanbera.guamovie.bean.FirmCategoryBean
import com.lanbera.guamovie.bean.FirmDetailsBean
import com.lanbera.guamovie.bean.FirmList
import com.lanbera.guamovie.bean.FirmRecordsBean
import com.lanbera.guamovie.http.ApiClient
import com.lanbera.guamovie.http.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The movie API: remote config, film lists, the home page lists, categories and details. */
interface MovieService {
    @GET("movie/channelConfig")
    suspend fun getChannelConfig(): BaseResponse<Int>

    @GET("movie/searchConfig")
    suspend fun getMovieSearchConfig(): BaseResponse<Int>

    /** Films filtered by the params (type, moviesType, area, year, language, name), one page. */
    @POST("movie/list")
    suspend fun appMoviesList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<FirmRecordsBean>

    @GET("movie/index")
    suspend fun getIndexMovie(): BaseResponse<FirmList>

    /**
     * type is sent as a query parameter, for example movie/category?type=x when type is "x".
     */
    @GET("movie/category")
    suspend fun loadCategories(@Query("type") type: String): BaseResponse<List<FirmCategoryBean>>

    @GET("movie/detail")
    suspend fun getFirmDetails(@Query("id") id: String): BaseResponse<FirmDetailsBean>
}

class MovieRepository {
    /**
     * Built by ApiClient.create on the first read of value. Kotlin's lazy is synchronized by
     * default, so concurrent first reads still build one service.
     */
    val api: Lazy<MovieService> = lazy { ApiClient.create(MovieService::class.java) }
}
