// Stand-in for the admin server behind ApiInterfaceAdWeb.getAll: answers
// GET /admin-app/app-details?package=<name> with that package's record from a JSON data file
// (default stubs/admin/app-details.json, read by file path relative to the project directory,
// the working directory of Maven and of the start), and 404 for a package the file doesn't hold.
// Usage: AdminServer s = new AdminServer(0); System.setProperty("admin.url", s.start()); ... s.stop();
package admin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdminServer {
    public static final String DEFAULT_DATA_FILE = "stubs/admin/app-details.json";

    private final int port;
    private final File dataFile;
    private HttpServer server;

    /** Serves the default data file on port (0 = a free port). */
    public AdminServer(int port) {
        this(port, new File(DEFAULT_DATA_FILE));
    }

    public AdminServer(int port, File dataFile) {
        this.port = port;
        this.dataFile = dataFile;
    }

    /** Starts serving on 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:PORT/admin-app/ */
    public String start() throws IOException {
        final JsonObject records;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            records = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/admin-app/app-details", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonElement record = records.get(packageOf(exchange.getRequestURI().getRawQuery()));
                if (record == null) {
                    send(exchange, 404, "{\"error\":\"unknown package\"}");
                } else {
                    send(exchange, 200, record.toString());
                }
            }
        });
        server.start();
        return "http://127.0.0.1:" + getPort() + "/admin-app/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String packageOf(String query) {
        if (query == null) {
            return "";
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && "package".equals(pair.substring(0, eq))) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
