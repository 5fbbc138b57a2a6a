package reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's reports server (the JDK's HTTP server). It holds each uuid's reports,
 * read from a JSON file ({"uuid": [{"id", "vin", "status"}, ...]}), and answers
 * GET /reports?uuid=... with that uuid's list and DELETE /reports?uuid=... by deleting them all.
 */
public final class ReportsServer {
    private final Map<String, JsonArray> reports = new ConcurrentHashMap<>();
    private final HttpServer server;

    private ReportsServer(int port, Path data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data)) {
            Map<String, JsonArray> read = new Gson().fromJson(reader, new TypeToken<Map<String, JsonArray>>() { }.getType());
            reports.putAll(read);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/reports", this::handle);
        server.start();
    }

    public static ReportsServer start(int port, Path data) throws IOException {
        return new ReportsServer(port, data);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uuid = uuid(exchange.getRequestURI().getRawQuery());
        int code = 200;
        String body = "";
        if (uuid == null) {
            code = 400;
        } else if ("GET".equals(exchange.getRequestMethod())) {
            body = reports.getOrDefault(uuid, new JsonArray()).toString();
        } else if ("DELETE".equals(exchange.getRequestMethod())) {
            reports.remove(uuid);
        } else {
            code = 405;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String uuid(String query) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith("uuid=")) {
                return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
