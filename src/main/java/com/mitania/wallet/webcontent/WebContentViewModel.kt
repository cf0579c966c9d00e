package com.mitania.wallet.webcontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitania.remote.base.NetworkResult
import com.mitania.remote.models.staticcontent.WebContent
import com.mitania.usecases.GetWebContent
import com.mitania.usecases.enums.WebContentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.IOException

/** The static page shown by the About, Terms and Privacy destinations; null while it loads. */
class WebContentViewModel(private val getWebContent: GetWebContent) : ViewModel() {

    private val _webContent = MutableStateFlow<NetworkResult<WebContent>?>(null)
    val webContent: StateFlow<NetworkResult<WebContent>?> = _webContent

    fun getWebContentToRender(webContentType: WebContentType) {
        _webContent.value = null
        viewModelScope.launch {
            _webContent.value = try {
                getWebContent(GetWebContent.Params(webContentType))
            } catch (e: IOException) {
                NetworkResult.Error(0, e.message)
            }
        }
    }
}
