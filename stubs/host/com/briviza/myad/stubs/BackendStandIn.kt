package com.briviza.myad.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.Base64

/**
 * Stand-in for the app's back end, which cannot be had here: a small HTTP server on this machine
 * that answers from its data file (stubs/data/backend/fleet.json):
 * - GET /api/msns: the programs, delivery sites and the MSN row of every aircraft of the fleet;
 * - GET /api/aircraft/{id}: that aircraft, 404 for an unknown id;
 * - POST /api/gdprvalidation {"version"}: 200 for the current notice version (noticeVersion, from
 *   the fleet file), 403 otherwise.
 * Every call needs "Authorization: Bearer <JWT>" whose payload's exp lies ahead (401 otherwise).
 * Its settings switch on the maintenance answers (notice: 209 with the "text-message" header;
 * closed: 503) and the version answers, from the request's mobile_version (below minimumVersion:
 * 505; on 200 the "recommanded-mobile-version" header carries recommendedVersion).
 */
class BackendStandIn {
    enum class Maintenance { NONE, NOTICE, CLOSED }

    var maintenance = Maintenance.NONE
    var maintenanceMessage = "Maintenance tonight from 22:00 to 23:00 UTC"
    var minimumVersion = "1.0.0"
    var recommendedVersion = "1.2.8"

    private val fleet: JsonObject = Json.parseToJsonElement(
        javaClass.getResource("/backend/fleet.json")!!.readText()
    ).jsonObject
    var noticeVersion = fleet.string("gdprVersion")
    private val aircraft: List<JsonObject> = fleet.getValue("aircraft").jsonArray.map { it.jsonObject }
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/api/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    /** The base URL the app's settings point at. */
    val baseUrl: String get() = "http://localhost:${server.address.port}/api"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api")
        val request = exchange.requestBody.readBytes().decodeToString()
        val (status, body) = when {
            !hasValidToken(exchange) -> 401 to """{"error":"unauthorized"}"""
            maintenance == Maintenance.CLOSED -> 503 to ""
            isVersionBelow(exchange.requestHeaders.getFirst("mobile_version") ?: "0", minimumVersion) -> 505 to ""
            exchange.requestMethod == "GET" && path == "/msns" -> 200 to msns().toString()
            exchange.requestMethod == "GET" && path.startsWith("/aircraft/") ->
                aircraft.firstOrNull { it.string("id") == path.removePrefix("/aircraft/") }
                    ?.let { 200 to JsonObject(it - listOf("programId", "deliverySiteId", "site")).toString() }
                    ?: (404 to """{"error":"unknown aircraft"}""")
            exchange.requestMethod == "POST" && path == "/gdprvalidation" ->
                if (Json.parseToJsonElement(request).jsonObject.string("version") == noticeVersion) 200 to ""
                else 403 to """{"error":"refused version"}"""
            else -> 404 to ""
        }
        val code = if (status == 200 && maintenance == Maintenance.NOTICE) 209 else status
        exchange.responseHeaders.apply {
            add("Content-Type", "application/json")
            if (code == 209 || code == 503) add("text-message", URLEncoder.encode(maintenanceMessage, "UTF-8"))
            if (code == 200) add("recommanded-mobile-version", recommendedVersion)
        }
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun msns() = JsonObject(
        mapOf(
            "programs" to fleet.getValue("programs"),
            "deliverySites" to fleet.getValue("deliverySites"),
            "msns" to JsonArray(aircraft.map { plane ->
                JsonObject(plane.filterKeys {
                    it in listOf("id", "programId", "deliverySiteId", "msn", "serie", "site", "owner", "operator", "icaoOwner", "icaoOperator")
                })
            })
        )
    )

    private fun hasValidToken(exchange: HttpExchange): Boolean = try {
        val token = exchange.requestHeaders.getFirst("Authorization")!!.removePrefix("Bearer ")
        val payload = Json.parseToJsonElement(Base64.getUrlDecoder().decode(token.split(".")[1]).decodeToString())
        payload.jsonObject.getValue("exp").jsonPrimitive.long > System.currentTimeMillis() / 1000
    } catch (e: Exception) {
        false
    }

    private fun isVersionBelow(version: String, other: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = other.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    private fun JsonObject.string(key: String) = get(key)?.jsonPrimitive?.content
}
