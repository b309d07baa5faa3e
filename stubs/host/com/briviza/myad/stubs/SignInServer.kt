// Stand-in for the sign-in service the passport library calls (identity provider with its API, the
// authorisation server and the authorised-applications list): the real one is not rebuilt. A plain
// HTTP server on this machine that signs in the one user of signin/service.json. Its port, paths and
// clients come from the passport settings on the class path (the test copies point at this machine).
package com.briviza.myad.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Signs in the one user of service.json over loopback HTTP at the access_token URL's port, routing
 * by paths from four passport settings files; a failing handler answers 500. An API token from
 * client credentials gates password login, which returns a session token, a SAML response for an
 * app_id, or a state token that verify_factor keeps pending until approveSecondFactor approves
 * factors already polled. A session token buys one sid cookie; with it, or via the login form,
 * authorize redirects with a code bound to the PKCE challenge. Codes and refresh tokens work once;
 * idpKey signs the tokens, listKey the application list.
 */
class SignInServer(secondFactor: Boolean? = null) {

    private val api = settings("authentication-api.json")
    private val oidc = settings("authentication-oidc.json")
    private val authorisation = settings("authorization.json")
    private val applications = settings("applications.json")
    private val directory = JSONObject(resource("/signin/service.json"))
    private val user = directory.getJSONObject("user")
    private val userId = user.getString("id")
    private val secondFactor = secondFactor ?: user.getBoolean("second_factor")

    private val idpKey = SigningKey()
    private val listKey = SigningKey()

    private val apiTokens = ConcurrentHashMap.newKeySet<String>()
    private val sessionTokens = ConcurrentHashMap.newKeySet<String>()
    private val browserSessions = ConcurrentHashMap.newKeySet<String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val factors = ConcurrentHashMap<String, Factor>()

    private class Factor(val appId: String?) {
        @Volatile var notified = false
        @Volatile var approved = false
    }

    private val redirection = oidc.endpoint("redirection")
    private val verifyPath = path(api.endpoint("authenticate")) + "/verify_factor"
    private val loginPath = path(oidc.endpoint("oidc_provider_AZ_code")) + "/login"
    private val base = URL(api.endpoint("access_token")).let { URL(it.protocol, it.host, it.port, "") }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), base.port), 0).apply {
        createContext("/") { exchange ->
            try {
                runCatching { route(exchange) }.onFailure { exchange.reply(500, error(it.toString())) }
            } finally {
                exchange.close()
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** The user confirms the pending second-factor requests on the device. */
    fun approveSecondFactor() = factors.values.forEach { it.approved = it.notified }

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val post = exchange.requestMethod == "POST"
        when {
            post && path == path(api.endpoint("access_token")) -> apiToken(exchange)
            post && path == path(api.endpoint("authenticate")) -> login(exchange, saml = false)
            post && path == path(api.endpoint("saml_authenticate")) -> login(exchange, saml = true)
            post && path == verifyPath -> verifyFactor(exchange)
            path == path(api.endpoint("enrolled_factors").replace("<user_id>", userId)) -> enrolledFactors(exchange)
            post && path == path(api.endpoint("session_via_api")) -> sessionViaApi(exchange)
            path == path(api.endpoint("jwks")) -> exchange.reply(200, SigningKey.keySet(idpKey).toString())
            path == path(oidc.endpoint("oidc_provider_AZ_code")) -> authorize(exchange)
            path == loginPath -> loginPage(exchange, post)
            post && path == path(oidc.endpoint("oidc_provider_token")) -> token(exchange)
            post && path == path(authorisation.endpoint("oauth_AS_token")) -> accessToken(exchange)
            path == path(applications.endpoint("white_list")) -> whiteList(exchange)
            path == path(applications.endpoint("white_list_jwks")) -> exchange.reply(200, SigningKey.keySet(listKey).toString())
            else -> exchange.reply(404, error("Not found"))
        }
    }

    // --- API: client credentials, user and password, second factor, session cookie

    private fun apiToken(exchange: HttpExchange) {
        val credential = api.getJSONObject("credential")
        val expected = "client_id:${credential.getString("client_id")}, client_secret:${credential.getString("client_secret")}"
        if (exchange.requestHeaders.getFirst("Authorization") != expected ||
            JSONObject(exchange.body()).optString("grant_type") != "client_credentials"
        ) return exchange.reply(401, error("Invalid client credentials"))
        val token = newId().also { apiTokens.add(it) }
        exchange.reply(200, data(JSONObject().put("access_token", token).put("token_type", "bearer").put("expires_in", 36000)))
    }

    private fun bearer(exchange: HttpExchange) =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("bearer:") in apiTokens

    private fun login(exchange: HttpExchange, saml: Boolean) {
        if (!bearer(exchange)) return exchange.reply(401, error("Invalid API token"))
        val request = JSONObject(exchange.body())
        val appId = request.optString("app_id").takeIf { saml && it.isNotEmpty() }
        if (saml && appId == null) return exchange.reply(400, error("app_id is missing"))
        if (request.optString("subdomain") != api.getJSONObject("credential").getString("subdomain") ||
            !request.optString("username_or_email").equals(user.getString("username"), ignoreCase = true) ||
            request.optString("password") != user.getString("password")
        ) return exchange.reply(401, error("Authentication Failed: Invalid user credentials"))
        if (secondFactor) {
            val state = newId().also { factors[it] = Factor(appId) }
            val account = JSONObject().put("id", userId).put("email", user.getString("username"))
            return exchange.reply(200, data(JSONObject().put("state_token", state).put("user", account)
                .put("callback_url", URL(base, verifyPath).toString()).put("devices", user.getJSONArray("otp_devices"))))
        }
        // Without a second factor the application sign-in hands its SAML response where the user
        // sign-in hands its session token.
        exchange.reply(200, data(JSONObject().put("session_token", appId?.let(::samlResponse) ?: newSessionToken())))
    }

    private fun enrolledFactors(exchange: HttpExchange) {
        if (!bearer(exchange)) return exchange.reply(401, error("Invalid API token"))
        exchange.reply(200, JSONObject().put("data", JSONObject().put("otp_devices", user.getJSONArray("otp_devices"))).toString())
    }

    private fun verifyFactor(exchange: HttpExchange) {
        if (!bearer(exchange)) return exchange.reply(401, error("Invalid API token"))
        val request = JSONObject(exchange.body())
        val factor = factors[request.optString("state_token")] ?: return exchange.reply(401, error("Invalid state token"))
        val devices = user.getJSONArray("otp_devices")
        if ((0 until devices.length()).none { devices.getJSONObject(it).getString("id") == request.optString("device_id") })
            return exchange.reply(400, error("Unknown device"))
        factor.notified = true
        if (!factor.approved)
            return exchange.reply(200, JSONObject().put("status", JSONObject().put("type", "pending").put("message", "Authentication pending on device")).toString())
        factors.remove(request.getString("state_token"))
        exchange.reply(200, factor.appId?.let { JSONObject().put("data", samlResponse(it)).toString() }
            ?: data(JSONObject().put("session_token", newSessionToken())))
    }

    private fun newSessionToken() = newId().also { sessionTokens.add(it) }

    private fun samlResponse(appId: String): String = Base64.getEncoder().encodeToString(
        ("<samlp:Response xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\" " +
            "ID=\"_${newId()}\" Version=\"2.0\"><saml:Assertion><saml:Subject><saml:NameID>${user.getString("username")}</saml:NameID>" +
            "</saml:Subject><saml:Conditions><saml:AudienceRestriction><saml:Audience>$appId</saml:Audience>" +
            "</saml:AudienceRestriction></saml:Conditions></saml:Assertion></samlp:Response>").toByteArray()
    )

    private fun sessionViaApi(exchange: HttpExchange) {
        if (!sessionTokens.remove(form(exchange.body())["session_token"])) return exchange.reply(401, page("Invalid session token"))
        exchange.responseHeaders.add("Set-Cookie", browserCookie())
        exchange.reply(200, page("Signed in"))
    }

    private fun browserCookie() = "sid=${newId().also { browserSessions.add(it) }}; Path=/; HttpOnly"

    // --- OpenID Connect: authorisation code with PKCE, its login page, token and refresh grants

    private fun authorize(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        if (query["client_id"] != oidc.getJSONObject("credential").getString("client_id") || query["response_type"] != "code" ||
            query["redirect_uri"] != redirection || query["code_challenge_method"] != "S256" || query["code_challenge"].isNullOrEmpty()
        ) return exchange.reply(400, page("Invalid authorisation request"))
        val signedIn = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }
            .any { it.trim().removePrefix("sid=") in browserSessions }
        if (signedIn) redirectWithCode(exchange, query["code_challenge"]!!)
        else exchange.redirect("$loginPath?${exchange.requestURI.rawQuery}")
    }

    private fun loginPage(exchange: HttpExchange, post: Boolean) {
        val fields = form(if (post) exchange.body() else exchange.requestURI.rawQuery.orEmpty())
        if (post && fields["username"].equals(user.getString("username"), ignoreCase = true) && fields["password"] == user.getString("password")) {
            exchange.responseHeaders.add("Set-Cookie", browserCookie())
            return redirectWithCode(exchange, fields["code_challenge"].orEmpty())
        }
        val hidden = fields.filterKeys { it != "username" && it != "password" }
            .entries.joinToString("") { (k, v) -> "<input type=\"hidden\" name=\"${html(k)}\" value=\"${html(v)}\">" }
        exchange.reply(if (post) 401 else 200, page((if (post) "<p>Wrong user name or password</p>" else "") +
            "<form method=\"post\" action=\"$loginPath\">$hidden<input name=\"username\"><input name=\"password\" type=\"password\">" +
            "<button type=\"submit\">Sign in</button></form>"))
    }

    private fun redirectWithCode(exchange: HttpExchange, challenge: String) =
        exchange.redirect("$redirection?code=${newId().also { codes[it] = challenge }}")

    private fun token(exchange: HttpExchange) {
        val request = form(exchange.body())
        if (request["client_id"] != oidc.getJSONObject("credential").getString("client_id")) return exchange.reply(401, JSONObject().put("error", "invalid_client").toString())
        val granted = when (request["grant_type"]) {
            "authorization_code" -> codes.remove(request["code"].orEmpty())?.let { challenge ->
                request["redirect_uri"] == redirection && challenge == s256(request["code_verifier"].orEmpty())
            } ?: false
            "refresh_token" -> refreshTokens.remove(request["refresh_token"])
            else -> false
        }
        if (!granted) return exchange.reply(400, JSONObject().put("error", "invalid_grant").toString())
        val refresh = newId().also { refreshTokens.add(it) } // a refresh grant retires the token it used
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject(user.getJSONObject("claims").toString()).put("iss", base.toString())
            .put("aud", request["client_id"]).put("iat", now).put("auth_time", now).put("exp", now + 3600)
        exchange.responseHeaders.add("Set-Cookie", "idp_session=${newId()}; Path=/; HttpOnly")
        exchange.reply(200, JSONObject().put("id_token", idpKey.sign(claims)).put("refresh_token", refresh)
            .put("token_type", "Bearer").put("expires_in", 3600).toString())
    }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    // --- authorisation server and authorised applications

    private fun accessToken(exchange: HttpExchange) {
        val request = form(exchange.body())
        val clients = directory.getJSONArray("clients").strings() + authorisation.getJSONObject("credential").getString("client_id") +
            applications.getJSONObject("credential").getString("white_list_id")
        val grantType = authorisation.getJSONObject("endpoints").getJSONObject("oauth_AS_token_body").getString("grant_type")
        if (request["client_id"] !in clients) return exchange.reply(401, JSONObject().put("error", "invalid_client").toString())
        val identity = request["assertion"]?.let(idpKey::verify)
        if (request["grant_type"] != grantType || identity == null) return exchange.reply(400, JSONObject().put("error", "invalid_grant").toString())
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", base.toString()).put("sub", identity.getString("sub")).put("client_id", request["client_id"])
            .put("scope", request["scope"].orEmpty()).put("given_name", identity.getString("given_name"))
            .put("family_name", identity.getString("family_name")).put("email", identity.getString("email"))
            .put("iat", now).put("exp", now + 3600).put("jti", newId())
        exchange.reply(200, JSONObject().put("access_token", idpKey.sign(claims)).put("token_type", "Bearer")
            .put("expires_in", 3600).toString())
    }

    private fun whiteList(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let(idpKey::verify) == null)
            return exchange.reply(401, error("Invalid access token"))
        val claims = JSONObject().put("iss", base.toString()).put("iat", System.currentTimeMillis() / 1000)
            .put("Android", JSONObject().put("AppID", directory.getJSONArray("applications")))
        exchange.reply(200, JSONObject().put("data", listKey.sign(claims)).toString())
    }

    // --- plumbing

    private fun HttpExchange.body() = requestBody.readBytes().toString(Charsets.UTF_8)

    private fun HttpExchange.reply(code: Int, body: String) {
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", if (body.startsWith("<")) "text/html; charset=utf-8" else "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.write(bytes)
    }

    private fun HttpExchange.redirect(location: String) {
        responseHeaders.add("Location", location)
        sendResponseHeaders(302, -1)
    }

    private fun data(entry: JSONObject) = JSONObject().put("data", JSONArray().put(entry)).toString()

    private fun error(message: String) = JSONObject().put("status", JSONObject().put("error", true).put("message", message)).toString()

    private fun page(body: String) = "<html><body>$body</body></html>"

    private fun JSONArray.strings() = (0 until length()).map { getString(it) }

    private fun JSONObject.endpoint(name: String) = getJSONObject("endpoints").getString(name)

    private fun newId() = UUID.randomUUID().toString()

    companion object {
        private fun resource(name: String) = SignInServer::class.java.getResource(name)!!.readText()

        private fun settings(name: String) = JSONObject(resource("/PRODUCTION/$name"))

        private fun path(url: String) = URL(url).path

        private fun form(text: String) = text.split("&").filter { it.contains("=") }.associate {
            it.substringBefore("=").let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }

        private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    }
}
