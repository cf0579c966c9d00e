// The backend stand-in: a REST server on loopback (JDK HttpServer) answering the app's calls from an in-memory store loaded from backend-data.json.
package com.mitania.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves the routes of Routes.kt under /api/V1/ on 127.0.0.1 (a free port). Each answer is
 * computed by the route's handler from the request and the store.
 */
class Backend(dataFile: String = "backend-data.json") {
    val store = Store.load(dataFile)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** What the app's base-URL setting points at. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}$PREFIX"

    fun start(): Backend = apply {
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.path.removePrefix(PREFIX).trim('/')
            routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, path)?.let { route to it } }
                ?.let { (route, pathParams) -> route.handler(Call(exchange, pathParams, store)) }
                ?: fail(404, "No route for ${exchange.requestMethod} ${exchange.requestURI.path}")
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        val bytes = json.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val PREFIX = "/api/V1/"
        internal val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    }
}

/** One endpoint: a method, a path ("packages/{id}": braces name path parameters) and its handler. */
class Route(private val method: String, path: String, val handler: (Call) -> Reply) {
    private val segments = path.split('/')

    fun match(method: String, path: String): Map<String, String>? {
        val parts = path.split('/')
        if (method != this.method || parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, part) in segments.zip(parts)) {
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = part
            else if (pattern != part) return null
        }
        return params
    }
}

/** A request as handlers read it, with the store and the user its session token names. */
class Call(exchange: HttpExchange, val pathParams: Map<String, String>, val store: Store) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    /** The JSON body as maps, lists, strings, Longs/Doubles and booleans (an empty map when there is none). */
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> = exchange.requestBody.readBytes().decodeToString()
        .takeIf { it.isNotBlank() }?.let { normalize(Backend.json.fromJson(it)) as Map<String, Any?> } ?: emptyMap()

    val user: MutableMap<String, Any?>? = exchange.requestHeaders.getFirst("Authorization")
        ?.removePrefix("Bearer ")?.let { store.userOfToken(it) }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

class Reply(val status: Int, val body: Any?)

/** 200 with the backend's envelope: {"data": …}. */
fun ok(data: Any?) = Reply(200, mapOf("data" to data))

/** A refusal: {"message": …} and, for validation failures, {"errors": {field: [messages]}}. */
fun fail(status: Int, message: String, errors: Map<String, List<String>>? = null) =
    Reply(status, if (errors == null) mapOf("message" to message) else mapOf("message" to message, "errors" to errors))

/** JSON numbers come as Doubles: whole ones become Longs, and maps and lists become mutable. */
internal fun normalize(value: Any?): Any? = when (value) {
    is Double -> if (value % 1.0 == 0.0) value.toLong() else value
    is Map<*, *> -> value.entries.associateTo(mutableMapOf<String, Any?>()) { (k, v) -> k as String to normalize(v) }
    is List<*> -> value.mapTo(mutableListOf()) { normalize(it) }
    else -> value
}
