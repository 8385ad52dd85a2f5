/*
 * Declares three Retrofit POST endpoints, each sending its parameter object as the request body.
 * Each method takes a Continuation, so Kotlin callers use them as suspend functions.
 */
package api.report;

import com.csgc.adwrapper.net.AdBaseResponse;
import com.csgc.adwrapper.net.LaunchParams;
import com.csgc.adwrapper.net.LaunchResult;
import com.csgc.adwrapper.net.ReportBehaviorParams;
import com.csgc.adwrapper.net.ReportCpmParams;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

import retrofit2.http.Body;

public interface ReportApi {

    /**
     * The init report is the only call whose response carries a typed LaunchResult; the behavior
     * and cpm reports accept any payload type.
     */
    @POST("https://api.backend.example/api/report/init")
    public Object reportInit(@Body LaunchParams params, Continuation<? super AdBaseResponse<LaunchResult>> continuation);

    @POST("https://api.backend.example/api/report/behavior")
    public Object reportBehavior(@Body ReportBehaviorParams params, Continuation<? super AdBaseResponse<? extends Object>> continuation);

    @POST("https://api.backend.example/api/report/cpm")
    public Object reportCpm(@Body ReportCpmParams params, Continuation<? super AdBaseResponse<? extends Object>> continuation);
}
