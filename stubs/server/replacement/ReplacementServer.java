/*
 * Replacement of the app's REST server, for runs and tests (the real server can't be had).
 * A JDK HttpServer on 127.0.0.1 serving http://127.0.0.1:<port>/api/app/ with the endpoints the
 * app calls (see Api), answering in the app's envelope {success, msg, data}, keeping everything in
 * memory (Store), and serving its own images (banners, QR codes) publicly under /files/.
 * Run: java replacement.ReplacementServer [port]   (default 8080; prints the base URL, runs until killed)
 */
package replacement;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves two kinds of path: under /files/ it returns PNG bytes stored with putFile, or 404, and
 * under /api/app/ it parses the query and the form or JSON body into one Req. For the JSON body,
 * only its top-level primitive values are copied into the params. Each API request is handled
 * under the Store lock, and so are lastCode, suggestions and rows, so only one request runs at a
 * time even though four pool threads accept connections. Requests that Api does not class as
 * public need the Authorization token, minus any "Bearer" prefix, to be found in store.tokens, or
 * they get a 401. A Store.Fail is answered with its own status and message, and any other
 * RuntimeException is answered with 500.
 */
public final class ReplacementServer {

    private static final String API = "/api/app/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String root;
    final Store store = new Store();
    private final Api api;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        api = new Api(this);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static ReplacementServer start(int port) {
        try {
            ReplacementServer s = new ReplacementServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:<port>/api/app/", the app's base URL for this server. */
    public String baseUrl() {
        return root + API;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code this server made for the phone (it cannot send SMS), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The feedback texts received by POST suggest, oldest first. */
    public List<String> suggestions() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Map<String, Object> r : store.table("suggest")) {
                out.add(Store.str(r, "suggest"));
            }
            return out;
        }
    }

    /** A copy of the stored rows of one table (named like its endpoint path, e.g. "animal", "plant"). */
    public List<Map<String, Object>> rows(String table) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : store.table(table)) {
                out.add(new LinkedHashMap<>(r));
            }
            return out;
        }
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement server running at " + s.baseUrl());
    }

    /** Public URL of a file this server serves. */
    String fileUrl(String name) {
        return root + "/files/" + name;
    }

    /** Any page-like URL of this server (the text put into QR codes before "?"). */
    String pageUrl(String name) {
        return root + "/" + name;
    }

    void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] img = files.get(path.substring("/files/".length()));
                if (img == null) {
                    answer(ex, 404, fail("文件不存在"));
                } else {
                    send(ex, 200, "image/png", img);
                }
                return;
            }
            if (!path.startsWith(API)) {
                answer(ex, 404, fail("接口不存在"));
                return;
            }
            Api.Req r = new Api.Req(ex.getRequestMethod().toUpperCase(), trim(path.substring(API.length())));
            addParams(r.params, ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("(?i)^\\s*Bearer\\s*", "").trim();
            Map<String, Object> env = new LinkedHashMap<>();
            int status = 200;
            synchronized (store) {
                try {
                    if (!body.trim().isEmpty()) {
                        if (type.contains("json") || body.trim().startsWith("{")) {
                            r.json = parseJson(body);
                            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                                if (e.getValue().isJsonPrimitive()) {
                                    r.params.put(e.getKey(), e.getValue().getAsString());
                                }
                            }
                        } else {
                            addParams(r.params, body);
                        }
                    }
                    if (!api.isPublic(r)) {
                        r.me = store.tokens.get(token);
                        if (r.me == null) {
                            throw new Store.Fail(401, "登录已失效,请重新登录");
                        }
                    }
                    Object data = api.handle(r);
                    env.put("success", true);
                    env.put("msg", r.msg);
                    env.put("data", data);
                } catch (Store.Fail f) {
                    status = f.status;
                    env = fail(f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    env = fail("服务器错误: " + e);
                }
            }
            answer(ex, status, env);
        } finally {
            ex.close();
        }
    }

    private static String trim(String p) {
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static JsonObject parseJson(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Store.Fail("请求数据格式错误");
        }
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    private static void answer(HttpExchange ex, int status, Map<String, Object> env) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Adds the pairs of a query string or form body (application/x-www-form-urlencoded). */
    private static void addParams(Map<String, String> params, String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** A QR code PNG (ZXing) of the text. */
    static byte[] qrPng(String text) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            int[] px = new int[m.getWidth() * m.getHeight()];
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    px[y * m.getWidth() + x] = m.get(x, y) ? 0x000000 : 0xFFFFFF;
                }
            }
            return png(m.getWidth(), m.getHeight(), px);
        } catch (WriterException e) {
            throw new Store.Fail("二维码生成失败");
        }
    }

    /** A PNG (8-bit RGB, no filtering) of the pixels given as 0xRRGGBB, row by row. */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = rgb[y * w + x];
                        row[1 + 3 * x] = (byte) (c >> 16);
                        row[2 + 3 * x] = (byte) (c >> 8);
                        row[3 + 3 * x] = (byte) c;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(w);
            i.writeInt(h);
            i.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
