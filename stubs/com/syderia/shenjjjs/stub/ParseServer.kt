// Stand-in for the link-parse server, which reads third-party video sites: for ?url=TEXT
// the first link in TEXT is the video's address and the words before it its title.
package com.syderia.shenjjjs.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class ParseServer(port: Int) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/jsby/videoParse") { exchange ->
            val text = URLDecoder.decode(exchange.requestURI.rawQuery.substringAfter("url="), "UTF-8")
            val link = Regex("https?://\\S+").find(text)
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use {
                it.write(Gson().toJson(
                    if (link == null) mapOf("code" to 400, "msg" to "no link in the text")
                    else mapOf("code" to 200, "data" to mapOf("url" to link.value, "title" to text.take(link.range.first).trim()))
                ).toByteArray())
            }
        }
        start()
    }

    override fun close() = server.stop(0)
}
