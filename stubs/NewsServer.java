// Stand-in for the lodge's news web service, which can't be had here: serves the JSON array in a
// data file (default stubs/news.json) at http://127.0.0.1:PORT/news (default port 8085), reading
// the file again on each request so that an item added to it is served on the next poll.
// Run: java stubs/NewsServer.java [port] [file]

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class NewsServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/news.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/news", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("News stand-in serving " + file + " at http://127.0.0.1:" + port + "/news");
    }
}
