/*
 * Turns a failed registration call into an error IResult with a message, posted from any thread.
 */
package com.mitania.network.error

import androidx.lifecycle.MutableLiveData
import com.mitania.bases.states.IResult
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * A failed registration as the screen reads it: a backend answer with field errors gives their JSON
 * (read back as FieldsError), a timeout or a lost connection gives the matching message.
 */
class RegistrationErrorHandling(
    private val result: MutableLiveData<IResult<Long>>,
    private val ioExceptionMessage: String,
    private val socketTimeoutExceptionMessage: String,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // SocketTimeoutException is tested before IOException, since it is a kind of IOException
        // and would otherwise get the connection message. An HTTP error gives its body's errors
        // object as JSON text, the whole body when that object is absent, or null without a body:
        // {"errors":{"email":["x"]}} yields {"email":["x"]}.
        val message = when (error) {
            is HttpException -> error.response()?.errorBody()?.string()
                ?.let { body -> JSONObject(body).optJSONObject("errors")?.toString() ?: body }
            is SocketTimeoutException -> socketTimeoutExceptionMessage
            is IOException -> ioExceptionMessage
            else -> error.message
        }
        result.postValue(IResult.error(message))
    }
}
