/*
 * Runs the page load inside coroutineScope and delegates it to GetWebContentInvoke, built from the
 * params and this use case.
 */
package com.mitania.usecases

import com.mitania.remote.base.NetworkResult
import com.mitania.remote.models.staticcontent.WebContent
import com.mitania.remote.services.StaticContentService
import com.mitania.usecases.enums.WebContentType
import kotlinx.coroutines.coroutineScope

/** Loads the static page of the given type. */
class GetWebContent(val service: StaticContentService) {

    data class Params(val type: WebContentType)

    /**
     * coroutineScope returns only after its child coroutines finish, and it rethrows their
     * failures.
     */
    suspend operator fun invoke(params: Params): NetworkResult<WebContent> = coroutineScope {
        with(GetWebContentInvoke(params, this@GetWebContent)) { invoke() }
    }
}
