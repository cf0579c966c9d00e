/*
 * Declares one suspend GET per static page. Each returns the raw Response, so a caller can map it
 * with mapResponseToResult.
 */
package com.mitania.remote.services

import com.mitania.remote.models.staticcontent.WebContent
import retrofit2.Response
import retrofit2.http.GET

/** The backend's static pages. */
interface StaticContentService {
    @GET("static-content/about")
    suspend fun loadAbout(): Response<WebContent>

    @GET("static-content/terms-and-conditions")
    suspend fun loadTermsAndConditions(): Response<WebContent>

    @GET("static-content/privacy-and-policy")
    suspend fun loadPrivacyAndPolicy(): Response<WebContent>
}
