/*
 * Declares the backend calls as Retrofit endpoints. Each returns a Single of the common
 * ApiResponse envelope, parsed by Gson, and emits once or fails. Every call to create builds a new
 * Retrofit instance, so callers that call it per request get a separate client each time.
 */
package remote

import com.google.gson.JsonElement
import com.hubilo.di.Store
import com.hubilo.models.common.Request
import com.hubilo.models.contest.ContestRequest
import com.hubilo.models.contest.ResponseContestItem
import com.hubilo.models.meeting.MeetingJoinRequest
import com.hubilo.models.meeting.SetMeetingResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Envelope for every response: a status code, an optional message, and a raw JSON payload that
 * callers must parse themselves.
 */
data class ApiResponse(val status: Int, val message: String?, val data: JsonElement?)

/** The app's backend API, at Store.baseUrl. */
interface ApiService {
    @POST("contest/response")
    fun postContestResponse(@Body request: Request<ResponseContestItem>): Single<ApiResponse>

    @POST("contest/entry")
    fun postContest(@Body request: Request<ContestRequest>): Single<ApiResponse>

    @POST("meeting/request/{attendeeId}")
    fun requestMeeting(@Path("attendeeId") attendeeId: String, @Body request: Request<SetMeetingResponse>): Single<ApiResponse>

    @POST("meeting/join")
    fun joinMeeting(@Body request: Request<MeetingJoinRequest>): Single<ApiResponse>

    @POST("sponsor/ad/click")
    fun saveSponsorAdClick(@Body params: Map<String, String?>): Single<ApiResponse>

    @POST("feedback")
    fun submitFeedback(@Body params: Map<String, String>): Single<ApiResponse>

    @DELETE("note/{noteId}")
    fun deleteNote(@Path("noteId") noteId: String): Single<ApiResponse>

    @POST("chat/{chatId}/block")
    fun blockChat(@Path("chatId") chatId: String): Single<ApiResponse>

    @DELETE("chat/{chatId}")
    fun deleteChat(@Path("chatId") chatId: String): Single<ApiResponse>

    companion object {
        // Retrofit requires Store.baseUrl to end with "/", and the relative paths above are
        // resolved against it.
        fun create(): ApiService = Retrofit.Builder().baseUrl(Store.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    }
}
