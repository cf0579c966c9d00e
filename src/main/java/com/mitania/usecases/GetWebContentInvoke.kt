package com.mitania.usecases

import com.mitania.remote.base.NetworkResult
import com.mitania.remote.base.mapResponseToResult
import com.mitania.remote.models.staticcontent.WebContent
import com.mitania.usecases.enums.WebContentType
import kotlinx.coroutines.CoroutineScope

/**
 * Handles [GetWebContent] invoke function when called.
 */
internal class GetWebContentInvoke(
    private val param: GetWebContent.Params,
    private val useCase: GetWebContent,
) {

    /**
     * Callable only inside a CoroutineScope. The when below has no else branch, so a new
     * WebContentType value will not compile until it gets its own service call here.
     */
    suspend fun CoroutineScope.invoke(): NetworkResult<WebContent> {

        // Get a reference of a service intended for http calls.
        val service = useCase.service
        // Get the appropriate HTTP call.
        val response = when (param.type) {
            WebContentType.ABOUT -> service.loadAbout()
            WebContentType.TERMS_AND_CONDITIONS -> service.loadTermsAndConditions()
            WebContentType.PRIVACY_AND_POLICY -> service.loadPrivacyAndPolicy()
        }
        // Map the HTTP call response to NetworkResult.
        return response.mapResponseToResult()
    }
}
