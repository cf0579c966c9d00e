package com.mitania.remote.models.staticcontent

/** A static page (about, terms, privacy) as the backend sends it: {"data": "<html text>"}. */
data class WebContent(val data: String)
