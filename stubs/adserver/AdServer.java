package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad server, on loopback. POST getalladswithadid.php (form field packagename)
 * answers with the JSON of the data file, where "{server}" stands for this server's address; POST
 * updatedownloadcount.php counts the posts per package. Any other path is a file beside the data
 * file. Run: java -cp target/classes adserver.AdServer DATA_FILE [PORT]
 */
public class AdServer {
    private final HttpServer server;
    private final Path folder;
    private final String ads;
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public AdServer(Path dataFile, int port) throws IOException {
        folder = dataFile.toAbsolutePath().getParent();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ads = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8).replace("{server}", url());
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int downloadCount(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String packageName = formField(exchange, "packagename");
        if (path.endsWith("/getalladswithadid.php")) {
            reply(exchange, 200, packageName == null ? "{\"success\":0}" : ads);
        } else if (path.endsWith("/updatedownloadcount.php")) {
            if (packageName == null) {
                reply(exchange, 200, "{\"success\":0}");
            } else {
                int count = downloads.merge(packageName, 1, Integer::sum);
                reply(exchange, 200, "{\"success\":1,\"count\":" + count + "}");
            }
        } else {
            Path file = folder.resolve(path.substring(1)).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                reply(exchange, 404, "not found");
            }
        }
    }

    private static String formField(HttpExchange exchange, String name) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AdServer server = new AdServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
