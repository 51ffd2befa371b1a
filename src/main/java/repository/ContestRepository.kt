/*
 * Holds an API client, a new one by default, and two parallel state types for responses and
 * entries. Each state is Loading, Success with the envelope, or Error with a message.
 */
package repository

import remote.ApiResponse
import remote.ApiService

class ContestRepository(val apiService: ApiService = ApiService.create()) {
    sealed class ResponseState {
        object Loading : ResponseState()
        class Success(val response: ApiResponse) : ResponseState()
        class Error(val message: String?) : ResponseState()
    }

    sealed class EntryState {
        object Loading : EntryState()
        class Success(val response: ApiResponse) : EntryState()
        class Error(val message: String?) : EntryState()
    }
}
