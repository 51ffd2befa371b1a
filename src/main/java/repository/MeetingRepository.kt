/*
 * Holds the API client and the Loading, Success and Error results that meeting streams emit.
 */
package repository

import remote.ApiResponse
import remote.ApiService

class MeetingRepository(val apiService: ApiService) {
    sealed class Result {
        object Loading : Result()
        data class Success(val response: ApiResponse) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
