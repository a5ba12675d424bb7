// Stand-in for the widget backend (not part of this source): a small HTTP server on this machine
// that answers WidgetApi's one call from the data the app itself writes, i.e. the Firestore
// stand-in's store of this process. start() binds a loopback port and points the app at it
// (system property belrara.widget.url); the widget token is checked with the same HMAC secret the
// app signs with (belrara.widget.jwt.secret, made up here when not set).
package backend

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.dto.DailyChallengeWidgetData
import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import com.jalvivio.belrara.data.model.DailyChallenge
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.WhatsUp
import com.jalvivio.belrara.data.model.WidgetConfig
import com.jalvivio.belrara.data.model.WidgetShareFromType
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

object WidgetServer {

    fun start(port: Int = 0): HttpServer {
        val secret = System.getProperty("belrara.widget.jwt.secret").orEmpty()
            .ifEmpty { UUID.randomUUID().toString().also { System.setProperty("belrara.widget.jwt.secret", it) } }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/widget/latest-photo") { exchange -> handle(exchange, secret) }
        server.start()
        System.setProperty("belrara.widget.url", "http://127.0.0.1:${server.address.port}/")
        return server
    }

    private fun handle(exchange: HttpExchange, secret: String) {
        val (code, body) = try {
            val params = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val userId = params["userId"].orEmpty()
            val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
            val tokenUser = runCatching { JWT.require(Algorithm.HMAC256(secret)).build().verify(token).getClaim("userId").asString() }.getOrNull()
            if (userId.isEmpty() || tokenUser != userId) 401 to "{\"error\":\"unauthorized\"}"
            else {
                val dto = runBlocking {
                    latestPhoto(userId, params["widgetConfigId"].orEmpty(), params["language"].orEmpty(),
                        params["currentHour"]?.toIntOrNull() ?: 0, params["date"].orEmpty())
                }
                if (dto == null) 404 to "{\"error\":\"no such widget config\"}" else 200 to Gson().toJson(dto)
            }
        } catch (e: Exception) {
            500 to Gson().toJson(mapOf("error" to e.toString()))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** What one widget config of this user shows now, or null when the config is not the user's. */
    private suspend fun latestPhoto(userId: String, configId: String, language: String, hour: Int, date: String): WidgetLatestPhotoDto? {
        // "all" is the widget that no circle is chosen for ("Everyone"): every photo this user may see.
        val config = if (configId == "all") WidgetConfig(ownerId = userId, fromType = configId)
            else FirebaseCollection.widgetConfigs().document(configId).get().await().toObject(WidgetConfig::class.java)
        if (config == null || config.ownerId != userId) return null

        // A what's-up request to this user that is not replied to, declined or older than a day.
        val dayAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        val requested = FirebaseCollection.whatsUp().whereEqualTo("toUserId", userId).get().await()
            .toObjects(WhatsUp::class.java).any { it.repliedAt == 0.0 && !it.isDeclined && it.requestedAt > dayAgo }

        // Today's challenge while it runs, as long as this user has not posted for it yet.
        val challenge = FirebaseCollection.dailyChallenges().whereEqualTo("challengeDay", date).get().await()
            .documents.mapNotNull { doc -> doc.toObject(DailyChallenge::class.java)?.let { it.copy(id = it.id.ifEmpty { doc.id }) } }
            .firstOrNull { it.challengeType == DailyChallengeType.POST && hour >= it.challengeStartHour && hour < it.challengeEndHour }
            ?.takeIf {
                FirebaseCollection.photos().whereEqualTo("senderId", userId).whereEqualTo("challengeId", it.id).get().await().isEmpty
            }
            ?.let {
                DailyChallengeWidgetData(it.id, it.challengeDay, it.titles[language] ?: it.titles["en"].orEmpty(),
                    it.messages[language] ?: it.messages["en"].orEmpty(), it.challengeType, it.icon,
                    it.challengeStartHour, it.challengeEndHour)
            }

        // The newest photo from the config's senders that this user may see.
        val friends = FirebaseCollection.friends(userId).get().await().documents
            .associate { it.id to it.toObject(Friend::class.java)?.friendRequestType }
        val senders: (String) -> Boolean = when (config.fromType) {
            WidgetShareFromType.MY_SELF -> { id -> id == userId }
            WidgetShareFromType.FRIENDS -> { id -> friends[id] == "friend" }
            WidgetShareFromType.FOLLOWING -> { id -> friends[id] == "friend" || friends[id] == "sent" }
            "all" -> { _ -> true }
            else -> { id -> id in config.friendIds }
        }
        val photo = FirebaseCollection.photos().orderBy("createdAt", Query.Direction.DESCENDING).get().await()
            .documents.mapNotNull { doc -> doc.toObject(Photo::class.java)?.let { it.copy(id = it.id.ifEmpty { doc.id }) } }
            .firstOrNull {
                senders(it.senderId) && (it.senderId == userId || it.sendToType == "public" ||
                    (it.sendToType == "all-friends" && friends[it.senderId] == "friend") || userId in it.memberIds)
            }

        return WidgetLatestPhotoDto(
            imageURL = photo?.imageURL,
            gifURL = photo?.gifURL,
            senderImage = photo?.senderImage,
            senderName = photo?.senderName,
            photoId = photo?.id,
            hasRequestedWhatsUp = requested,
            dailyChallengeWidget = challenge,
        )
    }
}
