/*
 * Stand-in for the operator's messaging widget (widget.html beside the brand's configurations, which
 * the app's inbox and chat screens load): a plain page listing the messages of the player logged in
 * on the gateway from the asking client, unread ones marked; with ?messageId=ID it opens that
 * message below the list and marks it read. A tap on a message asks the page again for it; its Close
 * link asks the app to close the page.
 */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class InboxWidget {

    private InboxWidget() {
    }

    static void serve(HttpExchange exchange, Players players) throws IOException {
        JsonObject player = players.playerAt(exchange.getRemoteAddress().getAddress().getHostAddress());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Messages</title><script>"
            + "function openMessage(id){fetch('widget.html?messageId='+id).then(r=>r.text())"
            + ".then(t=>{document.open();document.write(t);document.close();});}</script></head><body><h1>Messages</h1>");
        if (player == null) {
            html.append("<p>Log in to read your messages.</p><script>callbacks.onShouldLoginCallback()</script>");
        } else {
            JsonObject opened = players.open(player, Http.parameters(exchange).get("messageId"));
            html.append("<ul>");
            for (JsonObject message : players.inboxOf(player)) {
                String id = message.get("id").getAsString();
                html.append("<li class=\"").append(message.get("read").getAsBoolean() ? "read" : "unread")
                    .append("\"><a href=\"#\" onclick=\"openMessage('").append(id).append("')\">")
                    .append(escape(message.get("title").getAsString())).append("</a></li>");
            }
            html.append("</ul>");
            if (opened != null) {
                html.append("<article><h2>").append(escape(opened.get("title").getAsString())).append("</h2><p>")
                    .append(escape(opened.get("body").getAsString())).append("</p></article>");
            }
            html.append("<p><a href=\"#\" onclick=\"callbacks.onCloseChat()\">Close</a></p><script>callbacks.onInboxLoadedCallback()</script>");
        }
        Http.send(exchange, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
