// Stand-in for the link-parse server, which reads third-party video sites and can't be had here.
package com.syderia.shenjjjs.stub

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Answers GET /jsby/videoParse?url=TEXT on 127.0.0.1:[port]: the first http(s) link in TEXT is the video's
 * address and the words before it are its title (code 200); TEXT without a link gets code 400.
 */
class ParseServer(port: Int) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/jsby/videoParse") { exchange ->
            val text = exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("url=") }
                ?.let { URLDecoder.decode(it.substring(4), "UTF-8") }.orEmpty()
            val link = Regex("https?://\\S+").find(text)
            val json = JsonObject()
            if (link == null) {
                json.addProperty("code", 400)
                json.addProperty("msg", "no link in the text")
            } else {
                json.addProperty("code", 200)
                json.addProperty("msg", "ok")
                json.add("data", JsonObject().apply {
                    addProperty("url", link.value)
                    addProperty("title", text.substring(0, link.range.first).trim())
                })
            }
            val body = json.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    override fun close() = server.stop(0)
}
