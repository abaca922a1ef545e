// Stands in for the app's backend (the company server), which can't be had here: the HTTP server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in on loopback: every API call is {@code POST /<path>} with a JSON body (multipart for
 * the photo upload), answered with HTTP 200 and {@code {"code","msg","data"}}; {@code GET /files/<name>}
 * serves the generated resources and the uploads, {@code GET /h5/<name>.html} the agreement and search pages.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Backend backend;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("backend/data.json is not on the class path");
            // All answers come from the class-path file data.json, read once here. If the file is
            // missing, construction fails, and start turns that into an UncheckedIOException.
            backend = new Backend(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Back to the data file's state: users, tokens, orders, uploads and reports cleared. */
    public void reset() {
        backend.reset();
    }

    /** Test-only: answers with another value of the data file (a JSON text) until reset(). */
    public void override(String key, String json) {
        backend.override(key, JsonParser.parseString(json));
    }

    public List<Map<String, Object>> feedbacks() {
        return backend.feedbacks();
    }

    /** Ad price and impression uploads, in arrival order ("type" is "price" or "active"). */
    public List<Map<String, Object>> adUploads() {
        return backend.adUploads();
    }

    /** The number of the order created last. */
    public String lastOrderNo() {
        return backend.lastOrderNo();
    }

    /** The amount the order was created for. */
    public double orderAmount(String orderNo) {
        return backend.orderAmount(orderNo);
    }

    public String lastSmsCode(String mobile) {
        return backend.lastSmsCode(mobile);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/h5/")) {
                String page = backend.page(path.substring("/h5/".length()).replace(".html", ""), ex.getRequestURI().getRawQuery());
                if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/files/")) {
                if (method.equals("GET") || method.equals("HEAD")) serveFile(ex, path.substring("/files/".length()));
                else send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Backend.Reply reply;
            if (!method.equals("POST")) {
                reply = new Backend.Reply(405, "请使用POST请求", null);
            } else if (path.equals("/common/file/uploadPhoto")) {
                reply = upload(ex);
            } else {
                reply = call(ex, path.replaceAll("^/+|/+$", ""));
            }
            System.out.println("[backend] " + method + " " + path + " -> " + reply.code()
                    + (reply.msg().isEmpty() ? "" : " " + reply.msg()));
            JsonObject out = new JsonObject();
            out.addProperty("code", reply.code());
            out.addProperty("msg", reply.msg());
            out.add("data", GSON.toJsonTree(reply.data()));
            int status = reply.code() == 404 || reply.code() == 405 ? reply.code() : 200;
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("[backend] " + method + " " + path + " failed: " + e);
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private Backend.Reply call(HttpExchange ex, String path) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body;
        try {
            JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!e.isJsonObject()) return new Backend.Reply(400, "请求格式错误", null);
            body = e.getAsJsonObject();
        } catch (JsonParseException e) {
            return new Backend.Reply(400, "请求格式错误", null);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        Backend.Reply reply = backend.call(path, body, token == null ? "" : token.trim(), host(ex));
        return reply != null ? reply : new Backend.Reply(404, "接口不存在", null);
    }

    private Backend.Reply upload(HttpExchange ex) throws IOException {
        Map<String, Media.Part> parts;
        try {
            parts = Media.multipart(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
        } catch (IllegalArgumentException e) {
            return new Backend.Reply(400, "上传格式错误", null);
        }
        Media.Part file = parts.get("file");
        if (file == null || file.bytes().length == 0) return new Backend.Reply(400, "请选择文件", null);
        String dir = "";
        if (parts.containsKey("dir")) {
            dir = new String(parts.get("dir").bytes(), StandardCharsets.UTF_8).trim();
            if (dir.length() >= 2 && dir.startsWith("\"") && dir.endsWith("\"")) dir = GSON.fromJson(dir, String.class);
        }
        String name = backend.storeUpload(dir, file.fileName() == null ? "" : file.fileName(), file.bytes(), file.contentType());
        return new Backend.Reply(200, "", "http://" + host(ex) + "/files/upload/" + name);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        if (name.startsWith("upload/")) {
            Backend.Upload u = backend.upload(name.substring("upload/".length()));
            bytes = u == null ? null : u.bytes();
            type = u == null ? null : u.contentType();
        } else {
            Backend.Item item = backend.item(name);
            // Resource files are generated on request from the item's size, colour and extension,
            // not stored. Each picture is one solid colour, and every mp4 item gives the same
            // short placeholder video.
            bytes = item == null ? null : Media.render(item);
            type = item == null ? null : Media.contentType(item.ext());
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /files/" + name + " -> " + (bytes == null ? 404 : 200));
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? "localhost:" + port() : host.trim();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }
}
