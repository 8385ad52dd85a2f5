/*
 * Declares the report endpoints as suspend POSTs, each sending its bean as the JSON body through
 * the Moshi converter, and holds one lazily built service per repository.
 */
package com.lanbera.guamovie.http.repository

import com.lanbera.guamovie.bean.AppInitInfo
import com.lanbera.guamovie.bean.FeedBackParams
import com.lanbera.guamovie.bean.InitParams
import com.lanbera.guamovie.bean.OaidParams
import com.lanbera.guamovie.http.ApiClient
import com.lanbera.guamovie.http.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The report API: the app-init report (answers whether ads are on), the OAID report, feedback. */
interface ReportService {
    @POST("app/init")
    suspend fun getAppInitInfo(@Body params: InitParams): BaseResponse<AppInitInfo>

    @POST("app/oaid")
    suspend fun reportOaid(@Body params: OaidParams): BaseResponse<Any>

    @POST("app/feedback")
    suspend fun submitFeedback(@Body params: FeedBackParams): BaseResponse<Any>
}

class ReportRepository {
    /**
     * Built on the first read of value; each ReportRepository, including each one
     * ReportRepositoryFactory returns, builds its own service.
     */
    val api: Lazy<ReportService> = lazy { ApiClient.create(ReportService::class.java) }
}
