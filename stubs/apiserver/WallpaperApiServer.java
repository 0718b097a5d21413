// Stand-in for the wallpaper API host (api.example), which can't be reached here. A small HTTP
// server on 127.0.0.1 that serves a folder: the list of its zip packs, pages of its images, and
// the files themselves. The app reaches it unchanged through the JVM's http.proxyHost and
// http.proxyPort settings, so every answer names the host that the app asked for.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WallpaperApiServer {
    /** Where the app asks for the list of zip packs. */
    public static final String ZIP_LIST_PATH = "/amamazingpaperwallpaperlivezip/";
    /** Where the app asks for a page of wallpapers, with ?page=N from 1. */
    public static final String PAGE_PATH = "/wallpapers/";
    public static final String FILES_PATH = "/files/";

    private final File folder;
    private final int pageSize;
    private final HttpServer server;

    public WallpaperApiServer(File folder, int port, int pageSize) throws IOException {
        this.folder = folder;
        this.pageSize = pageSize;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points this JVM's HTTP traffic at the server, as a user would set a proxy. */
    public void useAsHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        System.out.println("[api] " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            if (path.equals(ZIP_LIST_PATH)) {
                StringBuilder json = new StringBuilder("[");
                for (String name : names(".zip")) {
                    if (json.length() > 1) json.append(',');
                    json.append("{\"zipUrl\":\"").append(base).append(FILES_PATH).append(name).append("\"}");
                }
                send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(PAGE_PATH)) {
                send(exchange, 200, "application/json", page(base, exchange.getRequestURI().getQuery()));
            } else if (path.startsWith(FILES_PATH)) {
                File file = new File(folder, path.substring(FILES_PATH.length()));
                if (file.isFile() && file.getParentFile().equals(folder)) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] page(String base, String query) {
        int page = 1;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("page=")) page = Integer.parseInt(part.substring(5));
            }
        }
        List<String> images = names(".jpg", ".jpeg", ".png", ".webp");
        StringBuilder json = new StringBuilder("{\"totalItems\":").append(images.size()).append(",\"data\":[");
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < Math.min(images.size(), from + pageSize); i++) {
            String url = base + FILES_PATH + images.get(i);
            if (i > from) json.append(',');
            json.append("{\"imgUrl\":\"").append(url).append("\",\"thumbImage\":\"").append(url).append("\"}");
        }
        return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private List<String> names(String... extensions) {
        List<String> names = new ArrayList<>();
        String[] all = folder.list();
        if (all == null) return names;
        Arrays.sort(all);
        for (String name : all) {
            for (String extension : extensions) {
                if (name.toLowerCase().endsWith(extension) && new File(folder, name).isFile()) names.add(name);
            }
        }
        return names;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves FOLDER [PORT [PAGE_SIZE]] until stopped. */
    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        WallpaperApiServer server = new WallpaperApiServer(folder,
                args.length > 1 ? Integer.parseInt(args[1]) : 8080, args.length > 2 ? Integer.parseInt(args[2]) : 12);
        System.out.println("Serving " + folder.getAbsolutePath() + " on 127.0.0.1:" + server.start());
    }
}
