// Stand-in for the skins server the app names (https://www.cdn.example/: cacheskins/community.txt and the
// API that zk.SkinApiService calls). It runs on 127.0.0.1 on a free port and computes every answer from its
// own data file (skins.txt beside this file: id|name|author|size|likes|days since upload|model, newest first).
// Textures are PNGs made from the skin's id (64x64 classic or slim, 64x32 legacy).
package skinsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class SkinsServer {

    /** Path of the data file; the system property skins.server.data overrides it. */
    public static final String DATA = "stubs/server/skinsserver/skins.txt";
    private static final int PAGE = 100;

    static final class Row {
        String id, name, author, size, model;
        int likes, day;
    }

    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Row> byId = new HashMap<>();
    private HttpServer server;
    // 0 until the first start; a restart after stop() takes the same port again.
    private int port;

    /** Starts the server on 127.0.0.1 and returns its port; the app's address is then http://127.0.0.1:port/. */
    public int start() throws IOException {
        rows.clear();
        byId.clear();
        for (String line : Files.readAllLines(new File(System.getProperty("skins.server.data", DATA)).toPath())) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|");
            Row r = new Row();
            r.id = f[0]; r.name = f[1]; r.author = f[2]; r.size = f[3];
            r.likes = Integer.parseInt(f[4]); r.day = Integer.parseInt(f[5]); r.model = f[6];
            rows.add(r);
            byId.put(r.id, r);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cacheskins/community.txt", ex -> send(ex, 200, "text/plain",
                rows.stream().map(r -> r.id).collect(Collectors.joining(" ")).concat("\n").getBytes(StandardCharsets.UTF_8)));
        server.createContext("/api", this::api);
        server.createContext("/skins/", this::texture);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
        }
        String method = q.getOrDefault("method", "");
        // Every skin here is of type "Community"; any other type has none.
        List<Row> all = "Community".equals(q.get("type")) ? rows : new ArrayList<>();
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        Comparator<Row> byLikes = Comparator.comparingInt((Row r) -> r.likes).reversed();
        List<Row> out;
        boolean idsOnly = false;
        switch (method) {
            case "get_top_likes_new":
                out = page(all.stream().sorted(byLikes).collect(Collectors.toList()), page);
                break;
            case "get_top_skins_by_day":
                int days = Integer.parseInt(q.getOrDefault("days", "1"));
                out = page(all.stream().filter(r -> r.day < days).sorted(byLikes).collect(Collectors.toList()), page);
                idsOnly = true;
                break;
            case "get_skins_chunk":
                out = new ArrayList<>();
                for (String id : q.getOrDefault("ids", "").split(",")) {
                    Row r = byId.get(id);
                    if (r != null && all == rows) out.add(r);
                }
                break;
            case "search_skins_new_2":
                String term = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                out = page(all.stream().filter(r -> r.name.toLowerCase(Locale.ROOT).contains(term))
                        .collect(Collectors.toList()), 1);
                break;
            default:
                send(ex, 400, "text/plain", "unknown method".getBytes(StandardCharsets.UTF_8));
                return;
        }
        StringBuilder json = new StringBuilder("[");
        for (Row r : out) {
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":\"").append(r.id).append('"');
            if (!idsOnly) {
                json.append(",\"name\":\"").append(r.name).append("\",\"author\":\"").append(r.author)
                        .append("\",\"size\":\"").append(r.size).append("\",\"likes\":").append(r.likes);
            }
            json.append('}');
        }
        send(ex, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<Row> page(List<Row> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private void texture(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/skins/".length());
        Row r = byId.get(name.replace(".png", ""));
        if (r == null) {
            send(ex, 404, "text/plain", "no such skin".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(texture(r), "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** Head, body, arms and legs filled with colours made from the id; slim arms are 3 pixels wide. */
    static BufferedImage texture(Row r) {
        boolean legacy = r.model.equals("legacy"), slim = r.model.equals("slim");
        BufferedImage img = new BufferedImage(64, legacy ? 32 : 64, BufferedImage.TYPE_INT_ARGB);
        long id = Long.parseLong(r.id);
        int head = 0xFF000000 | (int) (id * 2654435761L & 0xFFFFFF);
        int body = 0xFF000000 | (int) (id * 40503L & 0xFFFFFF);
        int limbs = 0xFF000000 | (int) (id * 69069L & 0xFFFFFF);
        fill(img, 0, 0, 32, 16, head);        // head
        fill(img, 0, 16, 16, 16, limbs);      // right leg
        fill(img, 16, 16, 24, 16, body);      // body
        fill(img, 40, 16, slim ? 14 : 16, 16, limbs); // right arm
        if (!legacy) {
            fill(img, 16, 48, 16, 16, limbs); // left leg
            fill(img, 32, 48, slim ? 14 : 16, 16, limbs); // left arm
        }
        return img;
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int argb) {
        for (int i = x; i < x + w; i++) for (int j = y; j < y + h; j++) img.setRGB(i, j, argb);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
