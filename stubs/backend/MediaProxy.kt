// Stand-in for the project's media proxy (not part of this source; app.helpers.ProxyUrls names its
// host): the backend's HTTP server on this machine answers "?url=<url>" with the bytes of that URL
// (here the Storage stand-in's file URIs). serve() adds it to a running server and points the app
// at it (system property belrara.media.proxy).
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URL
import java.net.URLDecoder

object MediaProxy {

    fun serve(server: HttpServer) {
        server.createContext("/") { exchange -> handle(exchange) }
        System.setProperty("belrara.media.proxy", "http://127.0.0.1:${server.address.port}")
    }

    private fun handle(exchange: HttpExchange) {
        val url = exchange.requestURI.rawQuery.orEmpty().split("&").firstOrNull { it.startsWith("url=") }
            ?.let { URLDecoder.decode(it.removePrefix("url="), "UTF-8") }
        val (code, type, bytes) = if (url.isNullOrEmpty()) Triple(400, "text/plain", "no url".toByteArray()) else try {
            val connection = URL(url).openConnection()
            val body = connection.getInputStream().use { it.readBytes() }
            Triple(200, connection.contentType?.takeIf { it != "content/unknown" } ?: "application/octet-stream", body)
        } catch (e: Exception) {
            Triple(404, "text/plain", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
