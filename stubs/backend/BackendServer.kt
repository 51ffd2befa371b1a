// Stand-in for the app's backend server: serves the endpoints of remote.ApiService on loopback, on a port chosen
// at start (any other route gets 404). Each call is kept in memory as "METHOD path" with the data it sent, and the
// answer returns that data with the id the server gave it.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {
    class Call(val route: String, val data: JsonObject)

    val calls = CopyOnWriteArrayList<Call>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://localhost:${server.address.port}/"
    private val routes = Regex("POST /(contest/(entry|response)|meeting/(join|request/[^/]+)|sponsor/ad/click|feedback|chat/[^/]+/block)|DELETE /(note|chat)/[^/]+")

    init {
        server.createContext("/") { exchange ->
            val route = exchange.requestMethod + " " + exchange.requestURI.path
            if (!routes.matches(route)) return@createContext exchange.run { sendResponseHeaders(404, -1); close() }
            val text = exchange.requestBody.reader().readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser().parse(text).asJsonObject
            val data = body.getAsJsonObject("payload")?.getAsJsonObject("data") ?: body
            if (!data.has("id")) data.addProperty("id", (calls.size + 1).toString())
            calls.add(Call(route, data))
            val answer = JsonObject()
            answer.addProperty("status", 200)
            answer.addProperty("message", "OK")
            answer.add("data", data)
            val bytes = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
