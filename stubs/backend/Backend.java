/*
 * Stand-in for the app's backend, which can't be had here.
 *
 * A small HTTP server (JDK com.sun.net.httpserver + Gson) bound to 127.0.0.1 that answers the
 * Retrofit calls of com.syvorio.mathpid, the version / maintenance JSON files, the xAPI collector,
 * the OCR upload service, the WebView pages and the concept-check Lottie files. Every host named in
 * util/BuildC.kt maps onto this one server when the app runs with -Dmathpid.backend=<baseUrl()>.
 *
 * All state is in memory. Answers are computed from the request and that state; the only data read
 * from disk is seed.json (curricula, stages, questions, characters, badges, prices...).
 * Success is {"code":"S000000","msg":...,"data":...} with HTTP 200, as the app's view models check
 * the "code" field; failures are HTTP 200 with another code and a message the app shows.
 * An expired access token answers code E000018, which CheckTokenExpireInterceptor reacts to.
 *
 * The OCR upload reads no picture: an upload whose bytes are text like "12+7" is solved; any other
 * upload (every photo or drawing) gets the first question of a seeded stage (seed.json
 * ocrStages.default) picked by the SHA-256 digest of its bytes. It is marked handwritten when it is
 * a PNG (what the draw page uploads) and printed when not (the camera's JPEG).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Backend {

    // ------------------------------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = any free port) with the default seed.json. */
    public static Backend start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the given seed file (null = look it up, see {@link #findSeed()}). */
    public static Backend start(int port, Path seedFile) throws IOException {
        Backend b = new Backend(seedFile == null ? findSeed() : Files.readString(seedFile, UTF_8));
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** xAPI records received by PUT /xapi/putRecord (and putSendErrorRecord), oldest first. */
    public synchronized List<JsonObject> records() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : xapi) out.add(r.deepCopy());
        return out;
    }

    /** Push tokens registered by POST /api/push/reg (with their consent flag permitYn), by app id. */
    public synchronized Map<String, JsonObject> pushTokens() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        pushTokens.forEach((k, v) -> out.put(k, v.deepCopy()));
        return out;
    }

    /** Mails the stand-in sent (also printed on standard output): verification codes and temporary passwords, oldest first. */
    public synchronized List<JsonObject> mails() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : outbox) out.add(r.deepCopy());
        return out;
    }

    /** Lifetime of access tokens issued from now on. */
    public synchronized void setTokenTtlSeconds(long seconds) {
        tokenTtlMillis = seconds * 1000L;
    }

    /** Puts a learner into a seeded LMS class (as a teacher would); home then reports the class. */
    public synchronized void enroll(String lrnMbrId, String clsId) {
        Learner l = learners.get(lrnMbrId);
        if (l == null || lmsClass(clsId) == null) throw new IllegalArgumentException(lrnMbrId + " / " + clsId);
        l.clsId = clsId;
        l.stdntSno = "STD" + (++seqStudent);
    }

    /** Adds a support agent's reply to an inquiry. */
    public synchronized void answerInquiry(int inqSno, String text) {
        Inquiry q = inquiries.get(inqSno);
        if (q == null) throw new IllegalArgumentException("no inquiry " + inqSno);
        q.replies.add(new Reply(++seqReply, "RPL", text, "support", now()));
        q.status = "complete";
    }

    /** Marks a member as having an active subscription (a verified store purchase would do this). */
    public synchronized void setUnlimited(String sbsceMbrId, boolean on) {
        member(sbsceMbrId).free = on;
    }

    /** Version that GET .../app_version_android.json reports (higher than the app's = forced update). */
    public synchronized void setLatestAppVersion(String version) {
        seed.getAsJsonObject("appVersion").addProperty("version", version);
    }

    /** Replaces the maintenance notice served as pminfo_mathpid[_EN].json (fields of PMResponseModel). */
    public synchronized void setPmNotice(JsonObject notice) {
        seed.add("pmNotice", notice.deepCopy());
    }

    /** Makes a member's password look {@code days} days old (for the change-password prompt). */
    public synchronized void agePassword(String email, int days) {
        Member m = byEmail(email);
        if (m == null) throw new IllegalArgumentException("no member " + email);
        m.pwChangedAt = now() - days * DAY;
        m.pwPostponedUntil = 0;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
        System.out.println("Run the app with -Dmathpid.backend=" + b.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------------------------------

    private static final long DAY = 24L * 3600 * 1000;
    private static final String OK = "S000000";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private HttpServer server;
    private ExecutorService pool;
    private final JsonObject seed;
    private final byte[] secret = new byte[32];
    private long tokenTtlMillis;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Learner> learners = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Diagnosis> diagnoses = new LinkedHashMap<>();
    private final Map<Integer, Inquiry> inquiries = new TreeMap<>();
    private final Map<String, OcrUpload> ocrUploads = new LinkedHashMap<>();
    private final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();
    private final List<JsonObject> xapi = new ArrayList<>();
    private final List<JsonObject> outbox = new ArrayList<>();
    private int seqMember, seqLearner, seqSession, seqDiag, seqInquiry, seqReply, seqOcr, seqStudent;

    private static final class Member {
        String id, type = "GUEST", email = "", pwHash, ssoProvider, ssoId, name = "";
        String item1 = "N", item2 = "N", item3 = "N", item4 = "N", item4ModDt = "";
        String langCd = "EN", locale = "", pushYn = "Y", mailingYn = "N", chnCd = "GLOBAL01";
        String pendingEmail, pendingCode;
        boolean pendingVerified, free;
        long wings, created, pwChangedAt, pwPostponedUntil, lastLogin;
        final List<String> learners = new ArrayList<>();
        final Set<String> appIds = new LinkedHashSet<>();
        final List<JsonObject> wingLog = new ArrayList<>();
        final List<JsonObject> purchases = new ArrayList<>();
        final List<JsonObject> unseenGives = new ArrayList<>();
    }

    private static final class Learner {
        String id, memberId, name, brthmt = "", characterId, aiYn = "N", currId;
        String clsId, stdntSno, lmsPlace = "HOME", lastSelected;
        final Map<String, String> nextStgGrp = new HashMap<>();
        final Map<String, String> lmsNext = new HashMap<>();
        final Map<String, Long> xpByDay = new TreeMap<>();
        final Map<String, String> badges = new LinkedHashMap<>();
        long xp, firstVisit, lastVisit;
        int homeVisits, wransrViews;
        boolean reviewAsked;
    }

    private static final class Answer {
        final String qstCd, given;
        final boolean correct, dknow;
        final int secs;
        final long at;

        Answer(String qstCd, String given, boolean correct, boolean dknow, int secs, long at) {
            this.qstCd = qstCd; this.given = given; this.correct = correct; this.dknow = dknow; this.secs = secs; this.at = at;
        }
    }

    /** A curriculum stage session ("CURR") or an assigned quiz ("QUIZ"). */
    private static final class Session {
        String sid, kind, learnerId, stgGrp, stgCd, currId, natnCd, lrnEntyScnCd, entyPathCd;
        String clsId, stdntSno, asgnSno, asgnDtlSno;
        List<String> qsts = new ArrayList<>();
        final List<Answer> answers = new ArrayList<>();
        long begin, end;
        int totSecs;
        boolean done, abandoned;
    }

    private static final class Diagnosis {
        int sn, pos, startPos, count;
        String learnerId, currId, levelType, stdntSno, asgnSno, asgnDtlSno, clsId;
        final List<String> asked = new ArrayList<>();
        final List<Answer> answers = new ArrayList<>();
        long begin, end;
        int totSecs;
        boolean done;
        String resultStgGrp;
    }

    private static final class Reply {
        final int inqNo;
        final String clTyCd, text, user;
        final long at;

        Reply(int inqNo, String clTyCd, String text, String user, long at) {
            this.inqNo = inqNo; this.clTyCd = clTyCd; this.text = text; this.user = user; this.at = at;
        }
    }

    private static final class Inquiry {
        int sno;
        String memberId, clCd, clNm, mail, title, status = "Wating";
        long at;
        final List<Reply> replies = new ArrayList<>();
    }

    private static final class OcrUpload {
        String sno, learnerId, fileNm;
        byte[] bytes;
        long at;
        boolean deleted;
    }

    /** One stage at one place of one curriculum. */
    private static final class StageRef {
        String currId, natnCd, cursCd, cursNm, unitCd, unitNm, stgCd, stgGrp;
        int row;
    }

    private final Map<String, List<StageRef>> currStages = new LinkedHashMap<>();
    private final Map<String, StageRef> byGrp = new HashMap<>();

    private Backend(String seedText) {
        this.seed = JsonParser.parseString(seedText).getAsJsonObject();
        random.nextBytes(secret);
        tokenTtlMillis = seed.get("tokenTtlSeconds").getAsLong() * 1000L;
        for (JsonElement ce : seed.getAsJsonArray("curricula")) {
            JsonObject c = ce.getAsJsonObject();
            String currId = str(c, "currId"), natn = str(c, "natnCd");
            List<StageRef> list = new ArrayList<>();
            for (JsonElement ge : c.getAsJsonArray("grades")) {
                JsonObject g = ge.getAsJsonObject();
                for (JsonElement ue : g.getAsJsonArray("units")) {
                    JsonObject u = ue.getAsJsonObject();
                    for (JsonElement se : u.getAsJsonArray("stages")) {
                        StageRef s = new StageRef();
                        s.currId = currId; s.natnCd = natn;
                        s.cursCd = str(g, "cursCd"); s.cursNm = str(g, "cursNm");
                        s.unitCd = str(u, "unitCd"); s.unitNm = str(u, "unitNm");
                        s.stgCd = se.getAsString();
                        s.stgGrp = natn + "-" + s.stgCd;
                        s.row = list.size() + 1;
                        if (!seed.getAsJsonObject("stages").has(s.stgCd)) throw new IllegalStateException("seed: no stage " + s.stgCd);
                        list.add(s);
                        byGrp.put(s.stgGrp, s);
                    }
                }
            }
            currStages.put(currId, list);
        }
        routes();
    }

    /** seed.json: -Dmathpid.backend.seed, then the class path (backend/seed.json), then stubs/backend/ upwards from the working directory. */
    private static String findSeed() throws IOException {
        String prop = System.getProperty("mathpid.backend.seed");
        if (prop != null) return Files.readString(Paths.get(prop), UTF_8);
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), UTF_8);
        }
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            for (Path p : List.of(d.resolve("stubs/backend/seed.json"), d.resolve("backend/seed.json"), d.resolve("seed.json"))) {
                if (Files.isRegularFile(p)) return Files.readString(p, UTF_8);
            }
        }
        throw new IOException("seed.json not found; set -Dmathpid.backend.seed=/path/to/stubs/backend/seed.json");
    }

    // ------------------------------------------------------------------------------------------
    // HTTP plumbing
    // ------------------------------------------------------------------------------------------

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler h;

        Route(String method, Pattern path, Handler h) {
            this.method = method; this.path = path; this.h = h;
        }
    }

    /** A non-JSON answer. */
    private static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status; this.type = type; this.bytes = bytes;
        }
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code) {
            super(code);
            this.code = code;
        }
    }

    private static final Map<String, String[]> MESSAGES = new HashMap<>();

    static {
        msg("E000001", "Some required information is missing.", "\ud544\uc218 \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
        msg("E000002", "This email address is not registered.", "\uac00\uc785\ub418\uc9c0 \uc54a\uc740 \uc774\uba54\uc77c\uc785\ub2c8\ub2e4.");
        msg("E000003", "The password is incorrect.", "\ube44\ubc00\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
        msg("E000004", "This email address is already in use.", "\uc774\ubbf8 \uc0ac\uc6a9 \uc911\uc778 \uc774\uba54\uc77c\uc785\ub2c8\ub2e4.");
        msg("E000005", "The verification code does not match.", "\uc778\uc99d\ubc88\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
        msg("E000006", "You do not have enough wings.", "\ub0a0\uac1c\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4.");
        msg("E000007", "The learner profile was not found.", "\ud559\uc2b5\uc790 \ud504\ub85c\ud544\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
        msg("E000008", "The last profile cannot be deleted.", "\ub9c8\uc9c0\ub9c9 \ud504\ub85c\ud544\uc740 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
        msg("E000009", "The requested item was not found.", "\uc694\uccad\ud55c \ud56d\ubaa9\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
        msg("E000010", "Please verify the new email address first.", "\uc0c8 \uc774\uba54\uc77c \uc8fc\uc18c\ub97c \uba3c\uc800 \uc778\uc99d\ud574 \uc8fc\uc138\uc694.");
        msg("E000011", "Please check the email address.", "\uc774\uba54\uc77c \uc8fc\uc18c\ub97c \ud655\uc778\ud574 \uc8fc\uc138\uc694.");
        msg("E000012", "The new password must differ from the current one.", "\uc0c8 \ube44\ubc00\ubc88\ud638\uac00 \ud604\uc7ac \ube44\ubc00\ubc88\ud638\uc640 \uac19\uc2b5\ub2c8\ub2e4.");
        msg("E000013", "Please sign up first.", "\uba3c\uc800 \ud68c\uc6d0\uac00\uc785\uc744 \ud574 \uc8fc\uc138\uc694.");
        msg("E000018", "Your session has expired.", "\uc778\uc99d\uc774 \ub9cc\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
        msg("E000019", "Please sign in again.", "\ub2e4\uc2dc \ub85c\uadf8\uc778\ud574 \uc8fc\uc138\uc694.");
        msg("S000050", "This order has already been registered.", "\uc774\ubbf8 \ub4f1\ub85d\ub41c \uc8fc\ubb38\uc785\ub2c8\ub2e4.");
        msg("E000404", "Unknown API.", "\uc54c \uc218 \uc5c6\ub294 API\uc785\ub2c8\ub2e4.");
        msg("E999999", "A server error occurred.", "\uc11c\ubc84 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.");
    }

    private static void msg(String code, String en, String ko) {
        MESSAGES.put(code, new String[]{en, ko});
    }

    private static ApiError err(String code) {
        return new ApiError(code);
    }

    private final class Req {
        final HttpExchange ex;
        final String method, path;
        final byte[] raw;
        Matcher m;
        private JsonObject json;

        Req(HttpExchange ex, String method, String path, byte[] raw) {
            this.ex = ex; this.method = method; this.path = path; this.raw = raw;
        }

        String g(int i) {
            return URLDecoder.decode(m.group(i), UTF_8);
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        boolean ko() {
            String l = header("Accept-Language");
            return l != null && l.toLowerCase(Locale.ROOT).startsWith("ko");
        }

        JsonObject j() {
            if (json == null) {
                String s = new String(raw, UTF_8).trim();
                json = s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        String s(String k) {
            return str(j(), k);
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw err("E000001");
            return v;
        }

        Map<String, String> query() {
            return parseForm(ex.getRequestURI().getRawQuery());
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), h));
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Req r = new Req(ex, method, path, ex.getRequestBody().readAllBytes());
            Object out;
            int status = 200;
            try {
                out = dispatch(r);
            } catch (ApiError e) {
                String[] t = MESSAGES.getOrDefault(e.code, new String[]{e.code, e.code});
                out = o("code", e.code, "msg", r.ko() ? t[1] : t[0]);
            } catch (RuntimeException | GeneralSecurityException e) {
                e.printStackTrace();
                status = 500;
                out = o("code", "E999999", "msg", String.valueOf(e));
            }
            byte[] bytes;
            String type;
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                status = raw.status;
                type = raw.type;
                bytes = raw.bytes;
            } else {
                type = "application/json; charset=UTF-8";
                bytes = GSON.toJson((JsonElement) out).getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            boolean body = bytes.length > 0 && !"HEAD".equals(method);
            ex.sendResponseHeaders(status, body ? bytes.length : -1);
            if (body) ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        synchronized (this) {
            for (Route route : routes) {
                if (!route.method.equals(r.method)) continue;
                Matcher m = route.path.matcher(r.path);
                if (m.matches()) {
                    r.m = m;
                    return route.h.handle(r);
                }
            }
        }
        if (r.path.startsWith("/api/") || r.path.startsWith("/xapi/") || r.path.startsWith("/selvas")) {
            return new Raw(404, "application/json; charset=UTF-8",
                    GSON.toJson(o("code", "E000404", "msg", "Unknown API: " + r.method + " " + r.path)).getBytes(UTF_8));
        }
        if (r.method.equals("GET") || r.method.equals("HEAD")) return staticFile(r.path);
        return new Raw(405, "text/plain", "method not allowed".getBytes(UTF_8));
    }

    // ------------------------------------------------------------------------------------------
    // JSON helpers
    // ------------------------------------------------------------------------------------------

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject j = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) j.add(String.valueOf(e.getKey()), el(e.getValue()));
            return j;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    private static String str(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject ok(Object data) {
        return o("code", OK, "msg", "success", "data", data);
    }

    private static JsonObject ok() {
        return o("code", OK, "msg", "success");
    }

    private static Map<String, String> parseForm(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    // ------------------------------------------------------------------------------------------
    // Time, ids, tokens
    // ------------------------------------------------------------------------------------------

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String fmt(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.ROOT).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    /** Inquiries carry their times in the ISO form that the support screens parse. */
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    private static String dt(long ms) {
        return ms == 0 ? "" : fmt(ms, "yyyy-MM-dd HH:mm:ss");
    }

    private static String d8(long ms) {
        return fmt(ms, "yyyyMMdd");
    }

    private String baseUrlSafe() {
        return server == null ? "" : baseUrl();
    }

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    private String sign(String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return B64.encodeToString(mac.doFinal(data.getBytes(UTF_8)));
    }

    /** An HS256 JWT: sub = subscriber id, mbrTy = GUEST/MEMBER, appId, iat, exp (seconds). */
    private String token(Member m, String appId) throws GeneralSecurityException {
        long iat = now() / 1000;
        String head = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8));
        JsonObject claims = o("sub", m.id, "mbrTy", m.type, "appId", nz(appId), "iat", iat,
                "exp", iat + Math.max(1, tokenTtlMillis / 1000), "jti", Long.toHexString(random.nextLong()));
        String body = B64.encodeToString(GSON.toJson(claims).getBytes(UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    private Member memberFromToken(String tok) throws GeneralSecurityException {
        String[] p = tok == null ? new String[0] : tok.trim().split("\\.");
        if (p.length != 3 || !MessageDigest.isEqual(sign(p[0] + "." + p[1]).getBytes(UTF_8), p[2].getBytes(UTF_8))) {
            throw err("E000019");
        }
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), UTF_8)).getAsJsonObject();
        if (c.get("exp").getAsLong() * 1000L <= now()) throw err("E000018");
        Member m = members.get(c.get("sub").getAsString());
        if (m == null) throw err("E000019");
        return m;
    }

    private Member auth(Req r) throws GeneralSecurityException {
        String h = r.header("Authorization");
        return memberFromToken(h == null ? "" : h.replaceFirst("(?i)^Bearer\\s*", ""));
    }

    private static String hash(String pw) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("mathpid:" + pw).getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Domain helpers
    // ------------------------------------------------------------------------------------------

    private Member member(String id) {
        Member m = id == null ? null : members.get(id);
        if (m == null) throw err("E000009");
        return m;
    }

    private Member byEmail(String email) {
        if (email == null) return null;
        for (Member m : members.values()) if (email.trim().equalsIgnoreCase(m.email)) return m;
        return null;
    }

    /** The learner, which must belong to the signed-in member. */
    private Learner learner(Member m, String id) {
        Learner l = id == null ? null : learners.get(id);
        if (l == null || !l.memberId.equals(m.id)) throw err("E000007");
        return l;
    }

    private Learner firstLearner(Member m) {
        if (m.learners.isEmpty()) throw err("E000007");
        return learners.get(m.learners.get(0));
    }

    private Member newMember(String type) {
        Member m = new Member();
        m.id = "SBM" + String.format("%07d", ++seqMember);
        m.type = type;
        m.created = now();
        m.pwChangedAt = now();
        members.put(m.id, m);
        long w = seed.get("newAccountWings").getAsLong();
        if (w > 0) {
            addWings(m, "ACC", "CRNCY0001", "Welcome wings", w);
            m.unseenGives.add(o("itemId", "CRNCY0001", "pymntSittn", "Welcome wings", "pnt", String.valueOf(w), "pymntCo", "1"));
        }
        return m;
    }

    private Learner newLearner(Member m, String name, String characterId) {
        Learner l = new Learner();
        l.id = "LRN" + String.format("%07d", ++seqLearner);
        l.memberId = m.id;
        l.name = name == null || name.isBlank() ? "Learner " + (m.learners.size() + 1) : name;
        l.characterId = characterId == null || character(characterId) == null ? firstCharacterId() : characterId;
        l.currId = seed.get("defaultCurrId").getAsString();
        learners.put(l.id, l);
        m.learners.add(l.id);
        return l;
    }

    private JsonObject character(String id) {
        for (JsonElement g : seed.getAsJsonArray("characters")) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("list")) {
                if (id.equals(str(c.getAsJsonObject(), "characterId"))) {
                    JsonObject out = c.getAsJsonObject().deepCopy();
                    out.addProperty("characterGrp", str(g.getAsJsonObject(), "characterGrp"));
                    out.addProperty("characterImg", baseUrlSafe() + "/contents/character/" + id + ".png");
                    return out;
                }
            }
        }
        return null;
    }

    private String firstCharacterId() {
        return str(seed.getAsJsonArray("characters").get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject(), "characterId");
    }

    private void addWings(Member m, String tyScnCd, String itemId, String what, long pnt) {
        m.wings += "USE".equals(tyScnCd) ? -pnt : pnt;
        long t = now();
        m.wingLog.add(o("sbsceMbrId", m.id, "mbrId", m.id, "tyScnCd", tyScnCd, "itemId", itemId, "pymntSittn", what,
                "pnt", pnt, "pymntDt", dt(t), "pymntDtStr", d8(t), "productPrice", null));
    }

    private JsonObject currencyItem(String itemId) {
        for (JsonElement e : seed.getAsJsonArray("currencyItems")) {
            if (itemId.equals(str(e.getAsJsonObject(), "itemId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Charges a priced item unless the member has unlimited use. */
    private void spend(Member m, String itemId) {
        if (unlimited(m)) return;
        JsonObject item = currencyItem(itemId);
        if (item == null) throw err("E000009");
        long cost = Long.parseLong(str(item, "pymnCnt"));
        if (m.wings < cost) throw err("E000006");
        addWings(m, "USE", itemId, str(item, "pymntSittn"), cost);
    }

    /** A Play purchase's order id, or its token when it has none. */
    private static String orderKey(JsonElement purchsData) {
        JsonObject p = purchsData != null && purchsData.isJsonObject() ? purchsData.getAsJsonObject() : null;
        String order = str(p, "orderId");
        return order != null ? order : str(p, "purchaseToken");
    }

    private boolean unlimited(Member m) {
        return m.free;
    }

    private boolean needPwChange(Member m) {
        if (!"MEMBER".equals(m.type) || m.pwHash == null) return false;
        long maxAge = seed.get("passwordMaxAgeDays").getAsLong() * DAY;
        return now() - m.pwChangedAt > maxAge && now() > m.pwPostponedUntil;
    }

    private List<Learner> learnersOf(Member m) {
        List<Learner> out = new ArrayList<>();
        for (String id : m.learners) out.add(learners.get(id));
        return out;
    }

    private JsonObject learnerModel(Learner l) {
        JsonObject c = character(l.characterId);
        return o("lrnMbrId", l.id, "lrnMbrNm", l.name, "brthmt", l.brthmt, "characterId", l.characterId,
                "characterNm", str(c, "characterNm"), "characterGrp", str(c, "characterGrp"), "characterImg", str(c, "characterImg"));
    }

    private int gradeLvl(long xp) {
        int lvl = 0;
        for (JsonElement e : seed.getAsJsonArray("gradeLevels")) if (xp >= e.getAsLong()) lvl++;
        return Math.max(1, lvl);
    }

    private JsonObject loginData(Member m, String appId) throws GeneralSecurityException {
        m.lastLogin = now();
        if (appId != null && !appId.isBlank()) bindAppId(m, appId);
        List<JsonObject> ls = new ArrayList<>();
        for (Learner l : learnersOf(m)) ls.add(learnerModel(l));
        return o("sbsceMbrId", m.id, "accessToken", token(m, appId), "purchsYn", unlimited(m) ? "Y" : "N",
                "learner", ls, "location", seed.get("location"),
                "item1", m.item1, "item2", m.item2, "item3", m.item3, "item4", m.item4,
                "emailAdrs", m.email, "memberType", m.type, "isNeedToChange", needPwChange(m) ? "Y" : "N",
                "lmsTchr", null, "crncyGive", null, "crncyFreeYn", unlimited(m) ? "Y" : "N",
                "ssoYn", m.ssoProvider != null ? "Y" : "N", "sbsceMbrIdEnc", B64.encodeToString(m.id.getBytes(UTF_8)));
    }

    /** A device id belongs to one member at a time. */
    private void bindAppId(Member m, String appId) {
        for (Member other : members.values()) if (other != m) other.appIds.remove(appId);
        m.appIds.add(appId);
    }

    private void deleteMember(Member m) {
        members.remove(m.id);
        for (String id : m.learners) learners.remove(id);
    }

    /** Keeps the mail for mails() and prints it on standard output, as a mail catcher shows it. */
    private void mail(String to, String subject, String text) {
        outbox.add(o("to", to, "subject", subject, "text", text, "at", dt(now())));
        System.out.println("[mail] To: " + to + "\n[mail] Subject: " + subject + "\n[mail] " + text);
    }

    private static boolean validEmail(String e) {
        return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private String code6() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- curriculum ----

    private String currOf(Learner l) {
        return currStages.containsKey(l.currId) ? l.currId : seed.get("defaultCurrId").getAsString();
    }

    private JsonObject curriculum(String currId) {
        for (JsonElement e : seed.getAsJsonArray("curricula")) {
            if (currId.equals(str(e.getAsJsonObject(), "currId"))) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> currList() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("curricula")) {
            JsonObject c = e.getAsJsonObject();
            out.add(o("currId", str(c, "currId"), "bssCurrYn", str(c, "bssCurrYn"), "natnCd", str(c, "natnCd")));
        }
        return out;
    }

    private List<JsonObject> nationCurs(String currId) {
        Map<String, JsonObject> grades = new LinkedHashMap<>();
        for (StageRef s : currStages.get(currId)) {
            JsonObject g = grades.computeIfAbsent(s.cursCd, k -> o("cursCd", s.cursCd, "cursNm", s.cursNm, "total", 0));
            g.addProperty("total", g.get("total").getAsInt() + 1);
        }
        return new ArrayList<>(grades.values());
    }

    private StageRef nextStage(Learner l, String currId) {
        List<StageRef> list = currStages.get(currId);
        StageRef s = byGrp.get(l.nextStgGrp.get(currId));
        return s != null && s.currId.equals(currId) ? s : list.get(0);
    }

    private StageRef stageAfter(StageRef s) {
        List<StageRef> list = currStages.get(s.currId);
        return s.row < list.size() ? list.get(s.row) : s;
    }

    private JsonObject stageInfo(String stgCd) {
        JsonObject s = seed.getAsJsonObject("stages").getAsJsonObject(stgCd);
        if (s == null) throw err("E000009");
        return s;
    }

    private String themeName(String thmaCd) {
        for (JsonElement e : seed.getAsJsonArray("themes")) {
            if (thmaCd.equals(str(e.getAsJsonObject(), "thmaCd"))) return str(e.getAsJsonObject(), "thmaNm");
        }
        return thmaCd;
    }

    private String conceptPath() {
        return "/contents/concept/";
    }

    private String conceptUrl(String stgCd) {
        return baseUrlSafe() + conceptPath() + stgCd + ".json";
    }

    private Session lastDone(Learner l, String stgGrp) {
        Session best = null;
        for (Session s : sessions.values()) {
            if (s.done && "CURR".equals(s.kind) && s.learnerId.equals(l.id) && s.stgGrp.equals(stgGrp)) best = s;
        }
        return best;
    }

    /** Fields of model.Stage / StageGroupInfo. */
    private JsonObject stageJson(Learner l, StageRef s) {
        JsonObject info = stageInfo(s.stgCd);
        Session done = l == null ? null : lastDone(l, s.stgGrp);
        return o("stgGrp", s.stgGrp, "stgCd", s.stgCd, "stgNm", str(info, "stgNm"), "stepNm", str(info, "stepNm"),
                "stgImgFilePath", baseUrlSafe() + "/contents/stage/", "stgImgFileNm", s.stgCd + ".png",
                "workSheetYn", nz(str(info, "workSheetYn")).isEmpty() ? "N" : str(info, "workSheetYn"),
                "cursCd", s.cursCd, "cursNm", s.cursNm, "unitCd", s.unitCd, "unitNm", s.unitNm,
                "sid", done == null ? null : done.sid, "rowNum", s.row,
                "cncpMetaFilePath", conceptPath(), "cncpMetaFileNm", s.stgCd + ".json", "cncpMeta", conceptUrl(s.stgCd),
                "natnCd", s.natnCd, "dtlCn", str(info, "dtlCn"), "thmaCd", str(info, "thmaCd"), "thmaNm", themeName(str(info, "thmaCd")));
    }

    private StageRef anyStage(String stgCd, String preferCurr) {
        for (StageRef s : currStages.get(preferCurr)) if (s.stgCd.equals(stgCd)) return s;
        for (List<StageRef> list : currStages.values()) for (StageRef s : list) if (s.stgCd.equals(stgCd)) return s;
        throw err("E000009");
    }

    // ---- questions and answers ----

    private JsonObject question(String qstCd) {
        JsonObject q = seed.getAsJsonObject("questions").getAsJsonObject(qstCd);
        if (q == null) throw err("E000009");
        return q;
    }

    private String stageOfQuestion(String qstCd) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("stages").entrySet()) {
            for (JsonElement q : e.getValue().getAsJsonObject().getAsJsonArray("questions")) {
                if (q.getAsString().equals(qstCd)) return e.getKey();
            }
        }
        return null;
    }

    /** Every question field any of the app's question models reads (Gson ignores the rest). */
    private JsonObject qstJson(String qstCd, int seq, String stgGrp, String langCd) {
        JsonObject q = question(qstCd);
        String stgCd = stageOfQuestion(qstCd);
        JsonObject st = stgCd == null ? new JsonObject() : stageInfo(stgCd);
        String thma = nz(str(st, "thmaCd"));
        String mc = nz(str(q, "objctYn")).isEmpty() ? "N" : str(q, "objctYn");
        String font = "100;100;85;100";
        return o("qstSeq", seq, "qstNo", seq, "qstCd", qstCd, "stgGrp", nz(stgGrp), "stgCd", nz(stgCd),
                "stgNm", nz(str(st, "stgNm")), "stepNm", nz(str(st, "stepNm")), "thmaCd", thma, "thmaNm", themeName(thma),
                "dtlCn", nz(str(st, "dtlCn")), "fontSize", font, "fontSizeM", font, "fontSizePh", font, "fontSizePv", font,
                "qstCransr", str(q, "qstCransr"), "objctYn", mc, "objctExmpCn", nz(str(q, "objctExmpCn")),
                "textCn", nz(str(q, "textCn")), "qstCn", str(q, "qstCn"), "exmpCn", "", "explCn", explanation(q),
                "kypdTyCd", "Y".equals(mc) ? "KP02" : "KP01", "cransrTyScnCd", "", "wransrTyScnCd", "", "esntlQstYn", "Y",
                "stqstOdr", String.valueOf(seq), "langCd", langCd == null ? "EN" : langCd, "wrtnStsCd", "C",
                "cncpMetaFilePath", conceptPath(), "cncpMetaFileNm", nz(stgCd) + ".json", "cncpMeta", conceptUrl(nz(stgCd)),
                "qstDiffcltRt", 30, "qstInfo", qstCd);
    }

    private static String explanation(JsonObject q) {
        String e = str(q, "explCn");
        if (e != null) return e;
        if ("Y".equals(str(q, "objctYn"))) {
            String[] choices = nz(str(q, "objctExmpCn")).split(";");
            int i = Integer.parseInt(str(q, "qstCransr")) - 1;
            return "The answer is choice " + (i + 1) + (i >= 0 && i < choices.length ? " (" + choices[i] + ")." : ".");
        }
        return "The answer is " + str(q, "qstCransr").replace(";", ", ") + ".";
    }

    private static String norm(String s) {
        return s == null ? "" : s.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    /** Answers with several boxes are ';'-separated; a multiple-choice answer may be the number or the text of the choice. */
    private boolean isCorrect(String qstCd, String given) {
        JsonObject q = question(qstCd);
        String want = str(q, "qstCransr");
        if (norm(given).isEmpty()) return false;
        if (norm(given).equals(norm(want))) return true;
        if ("Y".equals(str(q, "objctYn"))) {
            String[] choices = nz(str(q, "objctExmpCn")).split(";");
            int i = Integer.parseInt(want) - 1;
            return i >= 0 && i < choices.length && norm(choices[i]).equals(norm(given));
        }
        try {
            return Double.parseDouble(norm(given)) == Double.parseDouble(norm(want));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int toInt(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int pct(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    private static int correctCount(List<Answer> as) {
        int c = 0;
        for (Answer a : as) if (a.correct) c++;
        return c;
    }

    // ---- sessions ----

    private Session openSession(Learner l, String kind) {
        Session s = new Session();
        s.sid = "SID" + String.format("%07d", ++seqSession);
        s.kind = kind;
        s.learnerId = l.id;
        s.begin = now();
        sessions.put(s.sid, s);
        return s;
    }

    private Session session(Learner l, String sid) {
        Session s = sid == null ? null : sessions.get(sid);
        if (s == null || !s.learnerId.equals(l.id)) throw err("E000009");
        return s;
    }

    /** The unfinished stage a learner can resume (AI on/off course only). */
    private Session resumable(Learner l) {
        Session best = null;
        for (Session s : sessions.values()) {
            if (s.learnerId.equals(l.id) && "CURR".equals(s.kind) && !s.done && !s.abandoned && s.asgnSno == null
                    && !"OCR".equals(s.entyPathCd) && !s.answers.isEmpty()) best = s;
        }
        return best;
    }

    private JsonObject historyJson(Session s) {
        int n = s.answers.size(), c = correctCount(s.answers);
        return o("sid", s.sid, "prgsCd", s.done ? "E" : "W", "lrnMbrId", s.learnerId, "natnCd", s.natnCd,
                "explSped", String.valueOf(speed(s.totSecs, n)), "explAcrcyRt", String.valueOf(pct(c, n)), "cransrRt", String.valueOf(pct(c, n)),
                "lrnBgnDt", dt(s.begin), "lrnEndDt", dt(s.end), "lrnTotScond", s.totSecs, "entyPathCd", s.entyPathCd,
                "totQstCt", s.qsts.size(), "cransrQstCt", c, "wransrQstCt", n - c, "lrnEntyScnCd", nz(s.lrnEntyScnCd),
                "stdntSno", s.stdntSno, "asgnDtlSno", nz(s.asgnDtlSno), "quizSid", s.sid);
    }

    /** A speed score 0..100: 100 at <= 10 s per question, falling to 0 at 130 s. */
    private static int speed(int secs, int n) {
        if (n == 0) return 0;
        double per = secs / (double) n;
        return (int) Math.max(0, Math.min(100, Math.round(100 - (per - 10) * 100 / 120)));
    }

    private JsonObject resumeQuestion(Session s) {
        int i = Math.min(s.answers.size(), s.qsts.size() - 1);
        return qstJson(s.qsts.get(i), i + 1, s.stgGrp, null);
    }

    // ---- XP, badges ----

    private void addXp(Learner l, long xp) {
        l.xp += xp;
        l.xpByDay.merge(d8(now()), xp, Long::sum);
    }

    private int stat(Learner l, String condType) {
        Member m = members.get(l.memberId);
        switch (condType) {
            case "JOIN": return "MEMBER".equals(m.type) ? 1 : 0;
            case "MAIN": return l.homeVisits;
            case "PREMIUM": return unlimited(m) ? 1 : 0;
            case "LEARNING": return (int) sessions.values().stream().filter(s -> s.done && s.learnerId.equals(l.id)).count();
            case "DGNS": return (int) diagnoses.values().stream().filter(d -> d.done && d.learnerId.equals(l.id)).count();
            case "OCR_1": return (int) ocrUploads.values().stream().filter(u -> u.learnerId.equals(l.id)).count();
            case "RESULT_1": return l.wransrViews;
            default: return 0;
        }
    }

    private String badgeImg(String itemId) {
        return baseUrlSafe() + "/contents/badge/" + itemId + ".png";
    }

    // ---- LMS ----

    private JsonObject lmsClass(String clsId) {
        for (JsonElement e : seed.getAsJsonArray("lmsClasses")) {
            if (e.getAsJsonObject().get("clsId").getAsString().equals(clsId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A teacher names a class's students by their member e-mail (seed.json "students"): those members' learners join it. */
    private void enrolByEmail(Member m) {
        for (JsonElement e : seed.getAsJsonArray("lmsClasses")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("students")) continue;
            for (JsonElement st : c.getAsJsonArray("students")) {
                if (st.getAsString().equalsIgnoreCase(m.email)) for (String id : m.learners) enroll(id, str(c, "clsId"));
            }
        }
    }

    private JsonObject assignment(String clsId, String asgnSno, String asgnDtlSno) {
        JsonObject c = lmsClass(clsId);
        if (c != null) {
            for (JsonElement e : c.getAsJsonArray("assignments")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "asgnSno").equals(asgnSno) && (asgnDtlSno == null || str(a, "asgnDtlSno").equals(asgnDtlSno))) return a;
            }
        }
        throw err("E000009");
    }

    private boolean assignmentDone(Learner l, JsonObject a) {
        String sno = str(a, "asgnSno"), dtl = str(a, "asgnDtlSno");
        if ("LEVEL TEST".equals(str(a, "asgnType"))) {
            return diagnoses.values().stream().anyMatch(d -> d.done && d.learnerId.equals(l.id) && sno.equals(d.asgnSno));
        }
        return sessions.values().stream().anyMatch(s -> s.done && s.learnerId.equals(l.id) && sno.equals(s.asgnSno) && dtl.equals(s.asgnDtlSno));
    }

    private List<JsonObject> assignments(Learner l, String place) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = l.clsId == null ? null : lmsClass(l.clsId);
        if (c == null) return out;
        for (JsonElement e : c.getAsJsonArray("assignments")) {
            JsonObject a = e.getAsJsonObject();
            if (place == null || place.equals(str(a, "lrnPlace"))) out.add(a);
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Routes
    // ------------------------------------------------------------------------------------------

    private void routes() {
        accountRoutes();
        profileRoutes();
        wingRoutes();
        homeAndCourseRoutes();
        testRoutes();
        diagnosisRoutes();
        rewardRoutes();
        reportRoutes();
        supportRoutes();
        ocrRoutes();
        miscRoutes();
    }

    // ---- sign-in, members, account settings ----

    private void accountRoutes() {
        // Guest / device sign-in (integratedPostCheckLoginV3, and AppIdSignInAPICo.postAppIdSignIn for token refresh).
        on("POST", "/api/signin", r -> {
            String appId = r.need("appId");
            Member m = null;
            for (Member x : members.values()) if (x.appIds.contains(appId)) m = x;
            if (m == null) {
                m = newMember("GUEST");
                newLearner(m, null, null);
            }
            if (r.s("langCd") != null) m.langCd = r.s("langCd");
            return ok(loginData(m, appId));
        });
        on("POST", "/api/members/signin", r -> {
            Member m = byEmail(r.need("emailAdrs"));
            if (m == null || !"MEMBER".equals(m.type) || m.pwHash == null) throw err("E000002");
            if (!m.pwHash.equals(hash(r.need("pw")))) throw err("E000003");
            return ok(loginData(m, null));
        });
        on("POST", "/api/members/auto", r -> {
            Member m = memberFromToken(r.need("accessToken"));
            return ok(loginData(m, r.s("appId")));
        });
        on("POST", "/api/oauth/signin", r -> {
            String provider = r.need("provider"), id = r.need("id");
            Member m = null;
            for (Member x : members.values()) if (provider.equals(x.ssoProvider) && id.equals(x.ssoId)) m = x;
            if (m == null) {
                m = newMember("MEMBER");
                m.ssoProvider = provider;
                m.ssoId = id;
                m.name = nz(r.s("name"));
                newLearner(m, r.s("name"), null);
            }
            return ok(loginData(m, r.s("appId")));
        });
        // SignInActivity / SignUpActivity call this before they store the new access token, so the
        // request carries the previous (or no) token: the member named in the body decides.
        on("PUT", "/api/members/app-id", r -> {
            String id = r.s("mbrId");
            Member m = id == null || id.isBlank() ? auth(r) : member(id);
            bindAppId(m, r.need("appId"));
            if (r.s("chnCd") != null) m.chnCd = r.s("chnCd");
            return ok();
        });
        on("POST", "/api/members/signout/v2", r -> {
            Member m = auth(r);
            String appId = r.s("appId");
            if (appId != null) m.appIds.remove(appId);
            else m.appIds.clear();
            return ok();
        });
        on("POST", "/api/guest/members/v2", r -> {
            Member m = auth(r);
            String email = r.need("emailAdrs").trim();
            String pw = r.need("pw");
            if (!validEmail(email)) throw err("E000011");
            Member other = byEmail(email);
            if (other != null && other != m) throw err("E000004");
            if (!"GUEST".equals(m.type)) throw err("E000004");
            m.type = "MEMBER";
            m.email = email;
            m.pwHash = hash(pw);
            m.pwChangedAt = now();
            m.item1 = nz(r.s("item1")); m.item2 = nz(r.s("item2")); m.item3 = nz(r.s("item3"));
            m.item4 = nz(r.s("item4")).isEmpty() ? "N" : r.s("item4");
            m.item4ModDt = dt(now());
            if (r.s("langCd") != null) m.langCd = r.s("langCd");
            Learner l = m.learners.contains(r.s("mbrId")) ? learners.get(r.s("mbrId")) : firstLearner(m);
            if (r.s("mbrNm") != null && !r.s("mbrNm").isBlank()) l.name = r.s("mbrNm");
            if (r.s("characterId") != null && character(r.s("characterId")) != null) l.characterId = r.s("characterId");
            m.name = l.name;
            enrolByEmail(m);
            JsonObject bonus = seed.getAsJsonObject("signUpBonus");
            long pnt = bonus.get("pnt").getAsLong();
            addWings(m, "ACC", str(bonus, "itemId"), str(bonus, "pymntSittn"), pnt);
            return ok(o("itemId", str(bonus, "itemId"), "pymntSittn", str(bonus, "pymntSittn"), "pnt", String.valueOf(pnt), "pymntCo", "1"));
        });
        on("POST", "/api/guest/info", r -> {
            String appId = r.need("appId");
            for (Member m : members.values()) {
                if (m.appIds.contains(appId)) return ok(o("mbrId", m.id, "emailAdrs", m.email, "memberType", m.type, "memberPw", ""));
            }
            throw err("E000009");
        });
        // ProfileAPICo.refreshProfileData and SignInAPICo.getUserInfomation share this path: the answer carries both models' fields.
        on("GET", "/api/members/([^/]+)", r -> {
            Member m = auth(r);
            if (!r.g(1).equals(m.id)) throw err("E000009");
            List<JsonObject> ls = new ArrayList<>();
            for (Learner l : learnersOf(m)) {
                JsonObject c = character(l.characterId);
                ls.add(o("mbrNm", l.name, "mbrId", l.id, "sbsceMbrId", m.id, "brthmt", l.brthmt, "characterId", l.characterId,
                        "characterNm", str(c, "characterNm"), "characterGrp", str(c, "characterGrp"), "characterImg", str(c, "characterImg"),
                        "rgtnDt", dt(m.created), "rgtnUser", m.id, "modUser", m.id, "modDt", dt(now()), "sxdnCd", "", "emotcSno", "",
                        "delYn", "N", "cstmrNo", "", "lastLrnDt", dt(l.lastVisit)));
            }
            return ok(o("mbrId", m.id, "emailAdrs", m.email, "item1", m.item1, "item2", m.item2, "item3", m.item3, "item4", m.item4,
                    "item4ModDt", m.item4ModDt, "mbrTermsList", List.of(o("isMarketingAgree", m.item4.toLowerCase(Locale.ROOT))),
                    "mbrLrnList", ls, "chnCd", m.chnCd, "phone", "", "emailCertYn", m.email.isEmpty() ? "N" : "Y", "cstmrNo", "",
                    "cntrtNo", "", "pwChngeDt", dt(m.pwChangedAt), "delYn", "N", "mbrLrnCnt", String.valueOf(ls.size()),
                    "loginDt", dt(m.lastLogin), "rgtnDt", dt(m.created), "rgtnUser", m.id, "modDt", dt(now()), "modUser", m.id,
                    "sessionId", "", "roles", m.type, "device", "", "emailAdrsEn", "", "phoneEn", "", "memberType", m.type));
        });
        on("POST", "/api/members/pw/verify", r -> {
            Member m = auth(r);
            if (m.pwHash == null) throw err("E000013");
            if (!m.pwHash.equals(hash(r.need("pwd")))) throw err("E000003");
            return ok();
        });
        on("PUT", "/api/members/setting/update", r -> {
            Member m = auth(r);
            if (r.s("pushYn") != null) m.pushYn = r.s("pushYn").toUpperCase(Locale.ROOT);
            if (r.s("mailingYn") != null) m.mailingYn = r.s("mailingYn").toUpperCase(Locale.ROOT);
            if ("Y".equalsIgnoreCase(r.s("pwChngeNextYn"))) m.pwPostponedUntil = now() + seed.get("passwordPostponeDays").getAsLong() * DAY;
            return ok();
        });
        on("POST", "/api/members/setting/search", r -> {
            Member m = auth(r);
            return ok(o("mbrId", m.id, "pushYn", m.pushYn, "mailingYn", m.mailingYn));
        });
        on("PUT", "/api/members/([^/]+)/terms", r -> {
            Member m = auth(r);
            if (!r.g(1).equals(m.id)) throw err("E000009");
            m.item4 = r.need("item4").toUpperCase(Locale.ROOT);
            m.item4ModDt = dt(now());
            return ok();
        });
        on("POST", "/api/members/email/send", r -> {
            Member m = auth(r);
            String email = r.need("emailAdrs").trim();
            if (!validEmail(email)) throw err("E000011");
            if (byEmail(email) != null) throw err("E000004");
            m.pendingEmail = email;
            m.pendingCode = code6();
            m.pendingVerified = false;
            mail(email, "Mathpid verification code", "Your verification code is " + m.pendingCode);
            return o("code", OK, "msg", "A verification code was sent to " + email + ".");
        });
        on("POST", "/api/members/email/verify", r -> {
            Member m = auth(r);
            String code = r.need("emailAuthNo").trim();
            if (m.pendingCode == null || !m.pendingCode.equals(code)) throw err("E000005");
            m.pendingVerified = true;
            return o("code", OK, "msg", "success", "emailAuthNo", code, "emailAuth", "Y");
        });
        on("POST", "/api/members/email/pw", r -> {
            Member m = byEmail(r.need("emailAdrs"));
            if (m == null || m.pwHash == null) throw err("E000002");
            String temp = "Tmp" + code6() + "!";
            m.pwHash = hash(temp);
            m.pwChangedAt = 0;
            m.pwPostponedUntil = 0;
            mail(m.email, "Mathpid temporary password", "Your temporary password is " + temp + " . Please change it after signing in.");
            return ok();
        });
        // Password change (newPw + pw) and email change (emailAdrs) share this route.
        on("PUT", "/api/members/([^/]+)", r -> {
            Member m = auth(r);
            if (!r.g(1).equals(m.id)) throw err("E000009");
            if (r.s("newPw") != null) {
                if (m.pwHash == null) throw err("E000013");
                if (!m.pwHash.equals(hash(r.need("pw")))) throw err("E000003");
                if (m.pwHash.equals(hash(r.need("newPw")))) throw err("E000012");
                m.pwHash = hash(r.need("newPw"));
                m.pwChangedAt = now();
                m.pwPostponedUntil = 0;
                return ok();
            }
            String email = r.need("emailAdrs").trim();
            if (!m.pendingVerified || !email.equalsIgnoreCase(m.pendingEmail)) throw err("E000010");
            Member other = byEmail(email);
            if (other != null && other != m) throw err("E000004");
            m.email = email;
            m.pendingEmail = null;
            m.pendingCode = null;
            m.pendingVerified = false;
            return ok();
        });
        on("DELETE", "/api/members/revoke", r -> {
            Member m = auth(r);
            if (!"Y".equalsIgnoreCase(r.s("ssoYn")) && m.ssoProvider == null) {
                if (m.pwHash == null || !m.pwHash.equals(hash(nz(r.s("pw"))))) throw err("E000003");
            }
            deleteMember(m);
            return ok();
        });
        on("PUT", "/api/locale/([^/]+)", r -> {
            Member m = auth(r);
            m.locale = r.g(1);
            return ok();
        });
        on("POST", "/api/push/reg", r -> {
            String appId = r.need("appId");
            pushTokens.put(appId, o("appId", appId, "token", r.need("token"), "osCd", r.s("osCd"), "permitYn", r.s("permitYn"),
                    "mbrId", r.s("mbrId"), "at", dt(now())));
            Member m = r.s("mbrId") == null ? null : members.get(r.s("mbrId"));
            if (m != null && r.s("permitYn") != null) m.pushYn = r.s("permitYn");
            return ok();
        });
    }

    // ---- learner profiles and characters ----

    private void profileRoutes() {
        on("POST", "/api/members/([^/]+)/learners/v2", r -> {
            Member m = auth(r);
            if (!r.g(1).equals(m.id)) throw err("E000009");
            String name = r.need("mbrNm");
            spend(m, "CRNCY0045");
            Learner l = newLearner(m, name, r.s("charId"));
            JsonObject c = character(l.characterId);
            JsonObject info = o("sbsceMbrId", m.id, "mbrId", l.id, "mbrNm", l.name, "brthmt", l.brthmt, "crncy", String.valueOf(m.wings),
                    "gradeLvl", String.valueOf(gradeLvl(l.xp)), "characterId", l.characterId, "characterNm", str(c, "characterNm"),
                    "characterGrp", str(c, "characterGrp"), "characterImg", str(c, "characterImg"), "themeCd", "", "lvlDspOdr", "1");
            return ok(o("lrnInfo", info, "totCrncy", String.valueOf(m.wings)));
        });
        on("DELETE", "/api/members/learners/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("learner"));
            if (m.learners.size() <= 1) throw err("E000008");
            m.learners.remove(l.id);
            learners.remove(l.id);
            return ok();
        });
        on("PUT", "/api/members/([^/]+)/learners/([^/]+)/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.g(2));
            String ch = r.s("charId");
            if (ch != null && !ch.isEmpty() && !ch.equals(l.characterId)) {
                if (character(ch) == null) throw err("E000009");
                spend(m, "CRNCY0046");
                l.characterId = ch;
            }
            if (r.s("mbrNm") != null && !r.s("mbrNm").isBlank()) l.name = r.s("mbrNm");
            return ok(o("totCrncy", String.valueOf(m.wings)));
        });
        on("GET", "/api/members/([^/]+)/learners/([^/]+)/select", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.g(2));
            l.lastSelected = dt(now());
            return ok();
        });
        on("GET", "/api/members/profile/learners/([^/]+)", r -> {
            Member m = auth(r);
            Learner l = learners.get(r.g(1));
            String mine = l != null && l.memberId.equals(m.id) ? l.characterId : null;
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement ge : seed.getAsJsonArray("characters")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement ce : ge.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject c = character(str(ce.getAsJsonObject(), "characterId"));
                    c.addProperty("characterSelYn", str(c, "characterId").equals(mine) ? "Y" : "N");
                    list.add(c);
                }
                groups.add(o("characterGrp", str(ge.getAsJsonObject(), "characterGrp"), "charaterList", list));
            }
            return ok(groups);
        });
    }

    // ---- wings, prices, purchases ----

    private void wingRoutes() {
        on("POST", "/api/crncy/list", r -> {
            auth(r);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("currencyItems")) items.add(e.getAsJsonObject());
            return ok(items);
        });
        on("POST", "/api/crncy/mbrCrncy", r -> ok(o("totCrncy", String.valueOf(auth(r).wings))));
        on("PUT", "/api/crncy/use", r -> {
            Member m = auth(r);
            learner(m, r.need("lrnMbrId"));
            spend(m, r.need("itemId"));
            return ok(o("totCrncy", String.valueOf(m.wings)));
        });
        on("POST", "/api/crncy/history(/v2)?", r -> {
            Member m = auth(r);
            String ty = nz(r.s("tyScnCd")), item = nz(r.s("itemId"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = m.wingLog.size() - 1; i >= 0; i--) {
                JsonObject e = m.wingLog.get(i);
                if ((ty.isEmpty() || ty.equalsIgnoreCase(str(e, "tyScnCd"))) && (item.isEmpty() || item.equals(str(e, "itemId")))) out.add(e);
            }
            return ok(out);
        });
        on("POST", "/api/pchrg/google/product/price", r -> {
            auth(r);
            String ctry = nz(r.s("ctryCd")).toUpperCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject prices = p.getAsJsonObject("prices");
                JsonElement price = prices.has(ctry) ? prices.get(ctry) : prices.get("default");
                out.add(o("prductId", str(p, "prductId"), "prductTy", str(p, "prductTy"), "pltfmTy", str(p, "pltfmTy"), "price", price));
            }
            return ok(out);
        });
        // Purchases are only logged: wings and the unlimited state are not granted here. The app sends
        // its stored purchases again at each start: an order already logged answers S000050.
        on("POST", "/api/pchrg/google/log", r -> {
            Member m = auth(r);
            String productId = r.need("productId");
            String order = orderKey(r.j().get("purchsData"));
            for (Member x : members.values()) {
                for (JsonObject p : x.purchases) if (order != null && order.equals(orderKey(p.get("purchsData")))) throw err("S000050");
            }
            String ty = "INAPP";
            for (JsonElement e : seed.getAsJsonArray("products")) {
                if (productId.equals(str(e.getAsJsonObject(), "prductId"))) ty = str(e.getAsJsonObject(), "prductTy");
            }
            long t = now();
            m.purchases.add(o("sbsceMbrId", m.id, "productId", productId, "prductTy", ty, "pltfmTy", "AOS", "rgtnDt", dt(t),
                    "rgtnDtUTC", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(Instant.ofEpochMilli(t).atOffset(ZoneOffset.UTC)),
                    "purchsCurrency", r.s("purchsCurrency"), "purchsAmount", nz(r.s("purchsAmount")),
                    "lrnMbrId", r.s("lrnMbrId"), "appId", r.s("appId"), "purchsData", r.j().get("purchsData")));
            return ok();
        });
        on("POST", "/api/pchrg/hst/list", r -> {
            Member m = auth(r);
            String pf = nz(r.s("pltfmTy"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = m.purchases.size() - 1; i >= 0; i--) {
                JsonObject p = m.purchases.get(i);
                if (pf.isEmpty() || pf.equals(str(p, "pltfmTy"))) out.add(p);
            }
            return ok(out);
        });
    }

    // ---- home, learner settings, my class ----

    private JsonObject classPath(Learner l, String currId) {
        if (l.clsId != null) {
            List<JsonObject> as = assignments(l, l.lmsPlace);
            String detail = l.lmsNext.get(l.lmsPlace);
            if (detail == null) {
                for (JsonObject a : as) {
                    if (!assignmentDone(l, a)) { detail = str(a, "asgnSno") + "_" + str(a, "asgnDtlSno"); break; }
                }
            }
            return o("entyPath", "ASGN", "type", l.lmsPlace, "detail", nz(detail), "cursCd", null, "unitCd", null);
        }
        StageRef s = nextStage(l, currId);
        return o("entyPath", "CURR", "type", "Y".equals(l.aiYn) ? "AION" : "AIOFF", "detail", s.stgGrp, "cursCd", s.cursCd, "unitCd", s.unitCd);
    }

    private List<JsonObject> rankList(Learner me) {
        String today = d8(now());
        List<Learner> all = new ArrayList<>();
        for (Learner l : learners.values()) if (l.xpByDay.getOrDefault(today, 0L) > 0 || l == me) all.add(l);
        all.sort(Comparator.comparingLong((Learner l) -> -l.xpByDay.getOrDefault(today, 0L)).thenComparing(l -> l.id));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Learner l = all.get(i);
            out.add(o("ctryCd", String.valueOf(seed.getAsJsonObject("location").get("country_cd").getAsString()), "lrnMbrId", l.id,
                    "mbrNm", l.name, "stndYmd", today, "totalXpVal", l.xpByDay.getOrDefault(today, 0L), "ranking", i + 1,
                    "totalRank", all.size(), "myIdYn", l == me));
        }
        return out;
    }

    private void homeAndCourseRoutes() {
        on("POST", "/api/main/mathpid/v4", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            l.homeVisits++;
            if (l.firstVisit == 0) l.firstVisit = now();
            l.lastVisit = now();
            String currId = currOf(l);
            JsonObject c = character(l.characterId);
            StageRef next = nextStage(l, currId);
            JsonObject mbrInfo = o("crncy", m.wings, "gradeLvl", gradeLvl(l.xp), "characterId", l.characterId,
                    "characterNm", str(c, "characterNm"), "characterGrp", str(c, "characterGrp"), "characterImg", str(c, "characterImg"),
                    "themeCd", str(stageInfo(next.stgCd), "thmaCd"), "pushYn", m.pushYn, "mailingYn", m.mailingYn, "mbrNm", l.name,
                    "aiYn", l.aiYn, "currNatnCd", curriculum(currId).get("natnCd").getAsString(), "currId", currId);
            List<Long> learnEnds = sessions.values().stream().filter(s -> s.done && s.learnerId.equals(l.id)).map(s -> s.end).collect(Collectors.toList());
            diagnoses.values().stream().filter(d -> d.done && d.learnerId.equals(l.id)).forEach(d -> learnEnds.add(d.end));
            long firstLearn = learnEnds.stream().mapToLong(e -> e).min().orElse(0), lastLearn = learnEnds.stream().mapToLong(e -> e).max().orElse(0);
            JsonObject cmn = o("firVitDt", dt(l.firstVisit), "lastVitDt", dt(l.lastVisit), "firLenDt", firstLearn == 0 ? null : dt(firstLearn),
                    "lastLenDt", lastLearn == 0 ? null : dt(lastLearn));
            List<JsonObject> mathMap = new ArrayList<>();
            for (JsonElement te : seed.getAsJsonArray("themes")) {
                String th = str(te.getAsJsonObject(), "thmaCd");
                List<StageRef> inTheme = currStages.get(currId).stream().filter(s -> th.equals(str(stageInfo(s.stgCd), "thmaCd"))).collect(Collectors.toList());
                long fin = inTheme.stream().filter(s -> lastDone(l, s.stgGrp) != null).count();
                mathMap.add(o("thmaCd", th, "thmaNm", str(te.getAsJsonObject(), "thmaNm"), "learningCompRt", inTheme.isEmpty() ? 0f : fin * 100f / inTheme.size()));
            }
            int ocr = stat(l, "OCR_1");
            Session resume = resumable(l);
            List<JsonObject> lms = new ArrayList<>();
            List<JsonObject> gives = new ArrayList<>(m.unseenGives);
            m.unseenGives.clear();
            JsonObject asgnInfo = null;
            if (l.clsId != null) {
                JsonObject cls = lmsClass(l.clsId);
                lms.add(o("clsId", l.clsId, "clsNm", str(cls, "clsNm"), "stdntSno", l.stdntSno));
                List<JsonObject> open = assignments(l, null).stream().filter(a -> !assignmentDone(l, a)).collect(Collectors.toList());
                if (!open.isEmpty()) {
                    JsonObject a = open.get(0);
                    asgnInfo = o("asgnCnt", open.size(), "lrnPlace", str(a, "lrnPlace"), "asgnSno", toInt(str(a, "asgnSno"), 0), "asgnDtlsno", toInt(str(a, "asgnDtlSno"), 0));
                }
            }
            return ok(o("mbrInfo", mbrInfo, "purchsYn", unlimited(m) ? "Y" : "N", "lrnCmnInfo", cmn, "resumeYn", resume == null ? "N" : "Y",
                    "mathMap", mathMap, "myXp", String.valueOf(l.xp), "studyThmaCd", str(stageInfo(next.stgCd), "thmaCd"),
                    "ocrRate", Math.min(100f, ocr * 10f), "resumeHst", resume == null ? null : historyJson(resume), "lmsClass", lms,
                    "classPath", classPath(l, currId), "gameStage", next.stgGrp, "crncyGive", gives.isEmpty() ? null : gives, "crncyFreeYn", unlimited(m) ? "Y" : "N",
                    "advertiseDate", null, "advertiseItem", null, "lmsTchr", null, "asgnInfo", asgnInfo));
        });
        on("PUT", "/api/learner/setting/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String ai = r.s("aiYn");
            if (ai != null && !ai.isBlank()) l.aiYn = ai.toUpperCase(Locale.ROOT);
            String currId = r.s("currId");
            if (currId != null && currStages.containsKey(currId)) l.currId = currId;
            return ok();
        });
        on("PUT", "/api/learning/mathpid/curr/path(/v2)?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String tp = nz(r.s("tp"));
            if (r.s("asgnSno") != null) {
                assignment(l.clsId, r.s("asgnSno"), r.s("asgnDtlSno"));
                if (tp.equals("HOME") || tp.equals("SCHOOL")) l.lmsPlace = tp;
                l.lmsNext.put(l.lmsPlace, r.s("asgnSno") + "_" + nz(r.s("asgnDtlSno")));
                return ok();
            }
            StageRef s = byGrp.get(r.need("stgGrp"));
            if (s == null) throw err("E000009");
            l.nextStgGrp.put(s.currId, s.stgGrp);
            return ok();
        });
        on("POST", "/api/learning/mathpid/curr/list/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String currId = currOf(l);
            StageRef next = nextStage(l, currId);
            JsonObject cur = curriculum(currId);
            List<JsonObject> grades = new ArrayList<>();
            for (JsonElement ge : cur.getAsJsonArray("grades")) {
                List<JsonObject> datas = new ArrayList<>();
                for (JsonElement ue : ge.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject u = ue.getAsJsonObject();
                    List<JsonObject> stages = new ArrayList<>();
                    for (StageRef s : currStages.get(currId)) if (s.unitCd.equals(str(u, "unitCd"))) stages.add(stageJson(l, s));
                    datas.add(o("stage", stages, "unitInfo", o("cursCd", str(ge.getAsJsonObject(), "cursCd"), "cursNm", str(ge.getAsJsonObject(), "cursNm"),
                            "unitCd", str(u, "unitCd"), "unitNm", str(u, "unitNm"))));
                }
                grades.add(o("datas", datas));
            }
            Session resume = resumable(l);
            if (resume != null && !currId.equals(resume.currId)) resume = null;
            return ok(o("currList", currList(), "classPath", o("entyPath", "CURR", "type", "AIOFF", "detail", next.stgGrp, "cursCd", next.cursCd, "unitCd", next.unitCd),
                    "nationCurs", nationCurs(currId), "currStgList", grades, "resumeHst", resume == null ? null : historyJson(resume),
                    "resumeQst", resume == null ? null : resumeQuestion(resume), "totalStgRow", currStages.get(currId).size(), "nowStgRow", next.row));
        });
        on("POST", "/api/learning/mathpid/curr/main/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String currId = currOf(l);
            StageRef next = nextStage(l, currId);
            Session resume = resumable(l);
            if (resume != null && !currId.equals(resume.currId)) resume = null;
            List<JsonObject> groups = new ArrayList<>();
            StageRef s = next;
            for (int i = 0; i < 3; i++) {
                JsonObject j = stageJson(l, s);
                if (resume != null && resume.stgGrp.equals(s.stgGrp)) j.addProperty("sid", resume.sid);
                groups.add(j);
                StageRef after = stageAfter(s);
                if (after == s) break;
                s = after;
            }
            boolean diagnosed = diagnoses.values().stream().anyMatch(d -> d.done && d.learnerId.equals(l.id));
            boolean aiStudied = sessions.values().stream().anyMatch(x -> x.done && x.learnerId.equals(l.id) && "LESC04".equals(x.lrnEntyScnCd));
            String kase = !diagnosed ? "CASE01" : resume != null ? "CASE04" : aiStudied ? "CASE05" : "CASE02";
            String text = !diagnosed ? "Take the AI level test so I can find the right stage for you."
                    : resume != null ? "Let's finish the stage you started." : "Your next stage is " + str(stageInfo(next.stgCd), "stgNm") + ".";
            List<JsonObject> ranks = rankList(l);
            JsonObject mine = ranks.stream().filter(x -> x.get("myIdYn").getAsBoolean()).findFirst().orElse(null);
            return ok(o("currList", currList(), "nationCurs", nationCurs(currId), "stgGrpInfo", groups,
                    "resumeQst", resume == null ? null : resumeQuestion(resume), "myRank", mine, "dailyRankList", ranks,
                    "totalStgRow", currStages.get(currId).size(), "nowStgRow", next.row,
                    "progress_qst_ct", resume == null ? 0 : resume.answers.size(), "tot_qst_ct", resume == null ? stageInfo(next.stgCd).getAsJsonArray("questions").size() : resume.qsts.size(),
                    "resumeHst", resume == null ? null : historyJson(resume), "rankTotCnt", ranks.size(), "messageCase", o("msg", text, "case", kase)));
        });
        on("POST", "/api/learning/mathpid/curr/result(/v2|/v3)?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Session s = null;
            if (r.s("sid") != null && !r.s("sid").isBlank()) s = session(l, r.s("sid"));
            else {
                for (Session x : sessions.values()) {
                    if (x.done && x.learnerId.equals(l.id) && (r.s("asgnSno") == null || r.s("asgnSno").equals(x.asgnSno))
                            && (r.s("stgGrp") == null || r.s("stgGrp").equals(x.stgGrp))) s = x;
                }
            }
            if (s == null) throw err("E000009");
            return ok(resultJson(l, s));
        });
        on("POST", "/api/learning/mathpid/curr/asgn", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            if (l.clsId == null || !l.clsId.equals(r.s("clsId"))) throw err("E000009");
            String place = r.s("type") == null || r.s("type").isBlank() ? l.lmsPlace : r.s("type").toUpperCase(Locale.ROOT);
            l.lmsPlace = place;
            List<JsonObject> list = new ArrayList<>();
            Session resume = null;
            String next = null;
            for (JsonObject a : assignments(l, place)) {
                boolean done = assignmentDone(l, a);
                Session open = null;
                for (Session x : sessions.values()) {
                    if (!x.done && !x.abandoned && x.learnerId.equals(l.id) && str(a, "asgnSno").equals(x.asgnSno) && !x.answers.isEmpty()) open = x;
                }
                String key = str(a, "asgnSno") + "_" + str(a, "asgnDtlSno");
                String state = done ? "Done" : open != null ? "Resume" : next == null ? "Next" : "New";
                if (!done && next == null) next = key;
                if (open != null) resume = open;
                StageRef st = anyStage(str(a, "stgCd"), currOf(l));
                JsonObject info = stageInfo(st.stgCd);
                list.add(o("asgnType", str(a, "asgnType"), "lrnPlace", str(a, "lrnPlace"), "asgnSno", str(a, "asgnSno"), "asgnDtlSno", str(a, "asgnDtlSno"),
                        "compYn", done ? "Y" : "N", "asgnLimitTime", str(a, "asgnLimitTime"), "stgGrp", st.stgGrp, "stgCd", st.stgCd,
                        "stgNm", str(info, "stgNm"), "stgImgFilePath", baseUrlSafe() + "/contents/stage/", "stgImgFileNm", st.stgCd + ".png",
                        "cncpMetaFilePath", conceptPath(), "cncpMetaFileNm", st.stgCd + ".json", "cncpMeta", conceptUrl(st.stgCd), "workSheetYn", "N", "state", state));
            }
            String detail = l.lmsNext.containsKey(place) ? l.lmsNext.get(place) : nz(next);
            JsonObject hst = null;
            if (resume != null) {
                int c = correctCount(resume.answers);
                hst = o("asgnType", "QUIZ".equals(resume.kind) ? "QUIZ" : "STAGE", "lrnPlace", place, "asgnSno", resume.asgnSno, "asgnDtlSno", resume.asgnDtlSno,
                        "sid", resume.sid, "lrnEntyScnCd", resume.lrnEntyScnCd, "lrnBgnDt", dt(resume.begin), "lrnTotScond", resume.totSecs,
                        "totQstCt", resume.qsts.size(), "cransrQstCt", c, "wransrQstCt", resume.answers.size() - c);
            }
            return ok(o("currList", currList(), "classPath", o("entyPath", "ASGN", "type", place, "detail", detail, "cursCd", null, "unitCd", null),
                    "asgnList", list, "asgnResumeHst", hst, "asgnResumeQst", resume == null ? null : resumeQuestion(resume)));
        });
        on("POST", "/api/learning/mathpid/quiz/asgn/result", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Session s = null;
            for (Session x : sessions.values()) {
                if (x.done && "QUIZ".equals(x.kind) && x.learnerId.equals(l.id) && r.need("asgnSno").equals(x.asgnSno)) s = x;
            }
            if (s == null) throw err("E000009");
            int c = correctCount(s.answers), n = s.answers.size();
            JsonObject hst = o("stdntSno", s.stdntSno, "asgnDtlSno", s.asgnDtlSno, "quizSid", s.sid, "lrnBgnDt", dt(s.begin), "lrnEndDt", dt(s.end),
                    "lrnTotScond", String.valueOf(s.totSecs), "cransrRt", String.valueOf(pct(c, n)), "totQstCt", String.valueOf(s.qsts.size()),
                    "cransrQstCt", String.valueOf(c), "wransrQstCt", String.valueOf(n - c));
            List<JsonObject> grp = new ArrayList<>();
            int attempt = 0;
            for (Session x : sessions.values()) {
                if (x.done && "QUIZ".equals(x.kind) && x.learnerId.equals(l.id) && s.asgnSno.equals(x.asgnSno)) {
                    grp.add(o("stdntSno", x.stdntSno, "asgnDtlSno", x.asgnDtlSno, "sid", x.sid, "stgNm", str(stageInfo(x.stgCd), "stgNm"),
                            "totQstCt", x.qsts.size(), "cransrQstCt", correctCount(x.answers), "lrnTmeSn", ++attempt));
                }
            }
            return ok(o("hst", hst, "grpHstList", grp, "wransr", wrongAnswers(s)));
        });
    }

    private List<JsonObject> wrongAnswers(Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < s.answers.size(); i++) {
            Answer a = s.answers.get(i);
            if (a.correct) continue;
            JsonObject q = qstJson(a.qstCd, i + 1, s.stgGrp, null);
            q.addProperty("mbrAnsr", nz(a.given));
            q.addProperty("cransrYn", "N");
            q.addProperty("qstOpenYn", "Y");
            q.addProperty("wransrObjctExmpCn", q.get("objctExmpCn").getAsString());
            q.addProperty("drilldwQstYn", "N");
            q.addProperty("corPsbleQstYn", "N");
            q.addProperty("rgtnDt", dt(a.at));
            out.add(q);
        }
        return out;
    }

    private JsonObject stageGroupModel(Session s, int attempt) {
        JsonObject info = stageInfo(s.stgCd);
        int c = correctCount(s.answers), n = s.answers.size();
        return o("sid", s.sid, "stgGrp", s.stgGrp, "stgCd", s.stgCd, "stgNm", str(info, "stgNm"), "cncpMetaFilePath", conceptPath(),
                "cncpMetaFileNm", s.stgCd + ".json", "lrnMbrId", s.learnerId, "totQstCt", s.qsts.size(), "lrnTmeSn", attempt,
                "cransrQstCt", c, "acrcyRt", (double) pct(c, n), "spedRt", speed(s.totSecs, n), "cncpMeta", conceptUrl(s.stgCd));
    }

    private JsonObject resultJson(Learner l, Session s) {
        int c = correctCount(s.answers), n = s.answers.size();
        JsonObject hst = o("sid", s.sid, "lrnMbrId", l.id, "natnCd", s.natnCd, "cransrRt", (double) pct(c, n), "explSped", (double) speed(s.totSecs, n),
                "explAcrcyRt", (double) pct(c, n), "lrnBgnDt", dt(s.begin), "lrnEndDt", dt(s.end), "lrnTotScond", s.totSecs,
                "totQstCt", s.qsts.size(), "cransrQstCt", c, "wransrQstCt", n - c);
        List<JsonObject> attempts = new ArrayList<>();
        int k = 0;
        for (Session x : sessions.values()) {
            if (x.done && x.learnerId.equals(l.id) && s.stgGrp.equals(x.stgGrp) && "CURR".equals(x.kind)) attempts.add(stageGroupModel(x, ++k));
        }
        return o("wransr", wrongAnswers(s), "stgGrpList", List.of(stageGroupModel(s, k)), "hst", hst, "grpHstList", attempts,
                "stgNm", str(stageInfo(s.stgCd), "stgNm"), "asgnCompYn", s.asgnSno == null ? null : (s.done ? "Y" : "N"),
                "dailyRankList", rankList(l), "gamePop", null);
    }

    // ---- stage tests, quizzes, answer check ----

    private void testRoutes() {
        on("POST", "/api/learning/mathpid/curr/initialize(/v3)?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String entyPath = nz(r.s("entyPathCd"));
            StageRef st;
            Session s;
            if (r.s("asgnSno") != null && !r.s("asgnSno").isBlank()) {
                JsonObject a = assignment(l.clsId, r.s("asgnSno"), r.s("asgnDtlSno"));
                st = anyStage(str(a, "stgCd"), currOf(l));
                s = openSession(l, "CURR");
                s.clsId = l.clsId; s.stdntSno = nz(r.s("stdntSno")).isEmpty() ? l.stdntSno : r.s("stdntSno");
                s.asgnSno = str(a, "asgnSno"); s.asgnDtlSno = str(a, "asgnDtlSno");
                s.entyPathCd = str(a, "lrnPlace");
                s.lrnEntyScnCd = "ASGN";
            } else {
                // the AI course sends no stage group: its next recommended stage is taken
                String grp = r.s("stgGrp");
                st = grp == null || grp.isBlank() ? nextStage(l, currOf(l)) : byGrp.get(grp);
                if (st == null) throw err("E000009");
                boolean ai = "Y".equals(l.aiYn) && !"OCR".equals(entyPath);
                if (ai) spend(m, "CRNCY0039");
                for (Session old : sessions.values()) {
                    if (old.learnerId.equals(l.id) && !old.done && old.asgnSno == null && "CURR".equals(old.kind)) old.abandoned = true;
                }
                s = openSession(l, "CURR");
                s.entyPathCd = "OCR".equals(entyPath) ? "OCR" : "CLASS";
                s.lrnEntyScnCd = ai ? "LESC04" : "LESC05";
            }
            s.stgGrp = st.stgGrp; s.stgCd = st.stgCd; s.currId = st.currId;
            s.natnCd = nz(r.s("natnCd")).isEmpty() ? st.natnCd : r.s("natnCd");
            for (JsonElement q : stageInfo(st.stgCd).getAsJsonArray("questions")) s.qsts.add(q.getAsString());
            JsonObject first = qstJson(s.qsts.get(0), 1, s.stgGrp, r.s("langCd"));
            return ok(o("prgsCd", "W", "sid", s.sid, "totQstCt", String.valueOf(s.qsts.size()), "qstInfo", first, "totCrncy", String.valueOf(m.wings)));
        });
        on("POST", "/api/learning/mathpid/curr/study/v3", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Session s = session(l, r.need("sid"));
            JsonObject out = study(r, s);
            if (s.done && s.asgnSno == null && !"OCR".equals(s.entyPathCd)) {
                StageRef cur = byGrp.get(s.stgGrp);
                StageRef next = nextStage(l, cur.currId);
                if (next.stgGrp.equals(cur.stgGrp)) l.nextStgGrp.put(cur.currId, stageAfter(cur).stgGrp);
            }
            if (s.done && s.asgnSno != null) l.lmsNext.remove(l.lmsPlace);
            out.add("hst", historyJson(s));
            out.addProperty("levelTestYn", diagnoses.values().stream().anyMatch(d -> d.done && d.learnerId.equals(l.id)) ? "Y" : "N");
            out.add("crncyGive", JsonNull.INSTANCE);
            out.addProperty("totCrncy", String.valueOf(m.wings));
            return ok(out);
        });
        on("POST", "/api/learning/mathpid/quiz/asgn/initialize", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            JsonObject a = assignment(l.clsId, r.need("asgnSno"), r.s("asgnDtlSno"));
            Session s = openSession(l, "QUIZ");
            StageRef st = anyStage(str(a, "stgCd"), currOf(l));
            s.stgGrp = st.stgGrp; s.stgCd = st.stgCd; s.currId = st.currId; s.natnCd = st.natnCd;
            s.clsId = l.clsId; s.stdntSno = nz(r.s("stdntSno")).isEmpty() ? l.stdntSno : r.s("stdntSno");
            s.asgnSno = str(a, "asgnSno"); s.asgnDtlSno = str(a, "asgnDtlSno");
            s.entyPathCd = str(a, "lrnPlace"); s.lrnEntyScnCd = "QUIZ";
            for (JsonElement q : a.has("questions") ? a.getAsJsonArray("questions") : stageInfo(st.stgCd).getAsJsonArray("questions")) s.qsts.add(q.getAsString());
            return ok(o("prgsCd", "W", "quizSid", s.sid, "totQstCt", String.valueOf(s.qsts.size()), "qstInfo", qstJson(s.qsts.get(0), 1, s.stgGrp, r.s("langCd"))));
        });
        on("POST", "/api/learning/mathpid/quiz/asgn/study", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Session s = session(l, r.need("quizSid"));
            JsonObject out = study(r, s);
            out.addProperty("quizSid", s.sid);
            int c = correctCount(s.answers);
            out.add("hst", o("stdntSno", s.stdntSno, "asgnDtlSno", s.asgnDtlSno, "quizSid", s.sid, "lrnBgnDt", dt(s.begin), "lrnEndDt", dt(s.end),
                    "lrnTotScond", s.totSecs, "totQstCt", s.qsts.size(), "cransrQstCt", c, "wransrQstCt", s.answers.size() - c));
            return ok(out);
        });
        on("POST", "/api/learning/mathpid/common/cransr/check", r -> {
            auth(r);
            return ok(o("checkYn", isCorrect(r.need("qstCd"), r.s("qstCransr")) ? "Y" : "N"));
        });
        on("POST", "/api/learning/mathpid/common/wransr", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String stgCd = r.s("stgCd");
            Session s = null;
            for (Session x : sessions.values()) {
                if (x.done && x.learnerId.equals(l.id) && (stgCd == null || stgCd.isBlank() || stgCd.equals(x.stgCd))) s = x;
            }
            l.wransrViews++;
            return ok(s == null ? List.of() : wrongAnswers(s));
        });
    }

    /** Records the answer to the current question of s and returns {prgsCd, sid, qstInfo}. */
    private JsonObject study(Req r, Session s) {
        if (s.done) return o("prgsCd", "E", "sid", s.sid, "qstInfo", resumeQuestion(s));
        int idx = s.answers.size();
        String qstCd = nz(r.s("qstCd")).isEmpty() ? s.qsts.get(idx) : r.s("qstCd");
        int seq = toInt(r.s("qstSeq"), idx + 1);
        if (!qstCd.equals(s.qsts.get(idx)) || seq != idx + 1) {
            // The same answer sent twice (a retry after a lost reply): answer with the current state.
            if (idx > 0 && s.answers.get(idx - 1).qstCd.equals(qstCd)) return o("prgsCd", "W", "sid", s.sid, "qstInfo", resumeQuestion(s));
            throw err("E000009");
        }
        boolean dknow = "Y".equalsIgnoreCase(r.s("dknowYn"));
        String given = r.s("qstCransr");
        // A stage question comes with its tries joined by "|" ("5|5", "6|9"; "B" for a blank one):
        // it counts as right when the first try is.
        if ("CURR".equals(s.kind)) {
            given = nz(given).split("\\|")[0];
            if (given.equals("B")) given = "";
        }
        boolean correct = !dknow && (norm(given).isEmpty() ? "Y".equalsIgnoreCase(r.s("cransrYn")) : isCorrect(qstCd, given));
        int tot = toInt(r.s("lrnTotScond"), s.totSecs);
        int secs = Math.max(0, toInt(r.s("slvTime"), tot - s.totSecs));
        s.totSecs = Math.max(s.totSecs, tot);
        s.answers.add(new Answer(qstCd, given, correct, dknow, secs, now()));
        if (s.answers.size() >= s.qsts.size()) {
            s.done = true;
            s.end = now();
            return o("prgsCd", "E", "sid", s.sid, "qstInfo", resumeQuestion(s));
        }
        return o("prgsCd", "W", "sid", s.sid, "qstInfo", qstJson(s.qsts.get(s.answers.size()), s.answers.size() + 1, s.stgGrp, r.s("langCd")));
    }

    // ---- AI level test (diagnosis) ----

    private void diagnosisRoutes() {
        on("POST", "/api/diagnosis/mathpid/initialize/v5", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            boolean lms = r.s("asgnSno") != null && !r.s("asgnSno").isBlank();
            if (lms) assignment(l.clsId, r.s("asgnSno"), r.s("asgnDtlSno"));
            else spend(m, "CRNCY0041");
            Diagnosis d = new Diagnosis();
            d.sn = ++seqDiag;
            d.learnerId = l.id;
            d.currId = currOf(l);
            d.levelType = nz(r.s("levelType"));
            d.count = seed.get("diagnosisQuestionCount").getAsInt();
            List<StageRef> list = currStages.get(d.currId);
            int letter = d.levelType.isEmpty() ? 0 : Math.max(0, Character.toUpperCase(d.levelType.charAt(0)) - 'A');
            d.pos = d.startPos = Math.min(list.size() - 1, letter * list.size() / 6);
            if (lms) {
                d.clsId = l.clsId; d.stdntSno = r.s("stdntSno"); d.asgnSno = r.s("asgnSno"); d.asgnDtlSno = r.s("asgnDtlSno");
            }
            d.begin = now();
            diagnoses.put(l.id + "#" + d.sn, d);
            return ok(o("lrnMbrId", l.id, "prgsCd", "W", "aiPrdcnQstCt", d.count, "estDiagDur", d.count, "lrnTmeSn", d.sn,
                    "qst", diagnosisQuestion(d, r.s("langCd")), "totCrncy", String.valueOf(m.wings)));
        });
        on("POST", "/api/diagnosis/mathpid/proceed/v5", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Diagnosis d = diagnoses.get(l.id + "#" + toInt(r.need("lrnTmeSn"), -1));
            if (d == null) throw err("E000009");
            if (!d.done) {
                String qstCd = r.need("qstCd");
                if (!d.asked.isEmpty() && qstCd.equals(d.asked.get(d.asked.size() - 1)) && d.answers.size() < d.asked.size()) {
                    String given = r.s("qstCransr");
                    boolean dknow = "Y".equalsIgnoreCase(r.s("cnAnsrYn"));
                    boolean correct = !dknow && isCorrect(qstCd, given);
                    int tot = toInt(r.s("lrnTotScond"), d.totSecs);
                    d.answers.add(new Answer(qstCd, given, correct, dknow, Math.max(0, toInt(r.s("slvTime"), tot - d.totSecs)), now()));
                    d.totSecs = Math.max(d.totSecs, tot);
                    int size = currStages.get(d.currId).size();
                    d.pos = correct ? Math.min(size - 1, d.pos + 2) : Math.max(0, d.pos - 1);
                    if (d.answers.size() >= d.count) finishDiagnosis(l, d);
                } else {
                    throw err("E000009");
                }
            }
            int c = correctCount(d.answers);
            JsonObject result = null;
            if (d.done) {
                StageRef est = byGrp.get(d.resultStgGrp);
                JsonObject info = stageInfo(est.stgCd);
                result = o("lrnMbrId", l.id, "lrnMbrNm", l.name, "dgnsBgnDt", dt(d.begin), "dgnsEndDt", dt(d.end),
                        "estLastStgCd", est.stgCd, "estLastStgGrp", est.stgGrp, "totQstCt", String.valueOf(d.answers.size()),
                        "cransrCt", String.valueOf(c), "explTime", String.valueOf(d.totSecs),
                        "calclAcrcyCordn", String.valueOf(pct(c, d.answers.size())), "calclSpedCordn", String.valueOf(speed(d.totSecs, d.answers.size())),
                        "estPreLvlCd", est.cursCd, "estPreStgCd", est.stgCd, "estLastStgNm", str(info, "stgNm"), "estPreStgNm", str(info, "stgNm"));
            }
            return ok(o("lrnMbrId", l.id, "prgsCd", d.done ? "E" : "W", "accuracy", pct(c, d.answers.size()), "estDiagDur", String.valueOf(d.count),
                    "estQstNowNo", String.valueOf(d.done ? d.answers.size() : d.answers.size() + 1), "cransrQstCt", String.valueOf(c),
                    "lrnTmeSn", String.valueOf(d.sn), "qst", d.done ? null : diagnosisQuestion(d, r.s("langCd")), "result", result));
        });
        on("POST", "/api/diagnosis/mathpid/results/v[34]", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            Diagnosis d = null;
            String sn = r.s("lrnTmeSn");
            for (Diagnosis x : diagnoses.values()) {
                if (!x.done || !x.learnerId.equals(l.id)) continue;
                if (sn != null && !sn.isBlank()) { if (String.valueOf(x.sn).equals(sn)) d = x; }
                else if (r.s("clsId") == null || r.s("clsId").equals(x.clsId)) d = x;
            }
            if (d == null) throw err("E000009");
            String currId = r.s("currId") != null && currStages.containsKey(r.s("currId")) ? r.s("currId") : d.currId;
            StageRef est = byGrp.get(d.resultStgGrp);
            if (!est.currId.equals(currId)) est = currStages.get(currId).get(Math.min(est.row, currStages.get(currId).size()) - 1);
            StageRef now = nextStage(l, currId);
            List<JsonObject> cransr = new ArrayList<>();
            for (int i = 0; i < d.answers.size(); i++) {
                Answer a = d.answers.get(i);
                JsonObject q = qstJson(a.qstCd, i + 1, null, null);
                q.addProperty("qstDiffcltRt", "30");
                q.addProperty("mbrAnsr", nz(a.given));
                q.addProperty("cransrYn", a.correct ? "Y" : "N");
                q.addProperty("similCransrYn", "N");
                q.addProperty("dknowYn", a.dknow ? "Y" : "N");
                q.addProperty("wransrObjctExmpCn", q.get("objctExmpCn").getAsString());
                q.addProperty("qstOpenYn", "Y");
                cransr.add(q);
            }
            int c = correctCount(d.answers);
            long dknows = d.answers.stream().filter(a -> a.dknow).count();
            boolean aiHst = sessions.values().stream().anyMatch(x -> x.done && x.learnerId.equals(l.id) && "LESC04".equals(x.lrnEntyScnCd));
            long total = diagnoses.values().stream().filter(x -> x.done && x.learnerId.equals(l.id)).count();
            return ok(o("lrnMbrId", l.id, "lrnMbrNm", l.name, "dgnsBgnDt", dt(d.begin), "dgnsEndDt", dt(d.end), "stgCd", est.stgCd,
                    "stgGrp", est.stgGrp, "stgNm", str(stageInfo(est.stgCd), "stgNm"), "cursCd", est.cursCd, "cursNm", est.cursNm,
                    "unitCd", est.unitCd, "unitNm", est.unitNm, "totQstCt", d.answers.size(), "cransrCt", c, "explTime", d.totSecs,
                    "calclAcrcyCordn", String.valueOf(pct(c, d.answers.size())), "calclSpedCordn", String.valueOf(speed(d.totSecs, d.answers.size())),
                    "cnAnsrCnt", dknows, "nationCurs", nationCurs(currId), "totalStgRow", currStages.get(currId).size(), "nowStgRow", now.row,
                    "levelTestStgRow", est.row, "cransr", cransr, "totalDgnsHst", total, "aiOnHstYn", aiHst ? "Y" : "N",
                    "currList", currList(), "selectCurrId", currId));
        });
    }

    private JsonObject diagnosisQuestion(Diagnosis d, String langCd) {
        List<StageRef> list = currStages.get(d.currId);
        StageRef st = list.get(d.pos);
        JsonArray qs = stageInfo(st.stgCd).getAsJsonArray("questions");
        String pick = null;
        for (JsonElement q : qs) if (!d.asked.contains(q.getAsString())) { pick = q.getAsString(); break; }
        if (pick == null) pick = qs.get(d.asked.size() % qs.size()).getAsString();
        if (d.asked.size() == d.answers.size()) d.asked.add(pick);
        else pick = d.asked.get(d.asked.size() - 1);
        JsonObject q = qstJson(pick, d.asked.size(), st.stgGrp, langCd);
        q.addProperty("qstDiffcltRt", String.valueOf(20 + 60 * d.pos / Math.max(1, list.size() - 1)));
        return q;
    }

    private void finishDiagnosis(Learner l, Diagnosis d) {
        d.done = true;
        d.end = now();
        StageRef est = currStages.get(d.currId).get(d.pos);
        d.resultStgGrp = est.stgGrp;
        if (d.asgnSno == null) l.nextStgGrp.put(d.currId, est.stgGrp);
    }

    // ---- XP and badges ----

    private void rewardRoutes() {
        on("POST", "/api/grade/me/xp", r -> {
            Member m = auth(r);
            String id = r.need("mbrId");
            Learner l = id.equals(m.id) ? firstLearner(m) : learner(m, id);
            JsonObject table = seed.getAsJsonObject("gradePoints");
            String item = r.need("itemId");
            if (!table.has(item)) throw err("E000009");
            addXp(l, table.get(item).getAsLong());
            return ok();
        });
        on("POST", "/api/badge/me", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement ge : seed.getAsJsonArray("badgeGroups")) {
                JsonObject g = ge.getAsJsonObject();
                List<JsonObject> list = new ArrayList<>();
                int complete = 0;
                for (JsonElement be : g.getAsJsonArray("badges")) {
                    JsonObject b = be.getAsJsonObject();
                    String at = l.badges.get(str(b, "itemId"));
                    if (at != null) complete++;
                    list.add(o("itemId", str(b, "itemId"), "lrnMbrId", l.id, "pymntDt", at, "grpCd", str(g, "grpCd"), "titleCd", str(b, "titleCd"),
                            "questCd", str(b, "questCd"), "grpNm", str(g, "grpNm"), "titleNm", str(b, "titleNm"), "questNm", str(b, "questNm"),
                            "badgeImg", badgeImg(str(b, "itemId")), "rprseYn", "N", "stgCd", null, "pymntSittn", at == null ? "N" : "Y",
                            "newYn", "N", "wingPnt", str(b, "wingPnt")));
                }
                groups.add(o("grpNm", str(g, "grpNm"), "grpCd", str(g, "grpCd"), "badgeList", list, "complete", complete));
            }
            return ok(groups);
        });
        on("POST", "/api/badge/history/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String cond = r.need("condType");
            List<JsonObject> payments = new ArrayList<>();
            List<JsonObject> gives = new ArrayList<>();
            for (JsonElement ge : seed.getAsJsonArray("badgeGroups")) {
                JsonObject g = ge.getAsJsonObject();
                for (JsonElement be : g.getAsJsonArray("badges")) {
                    JsonObject b = be.getAsJsonObject();
                    if (!cond.equals(str(b, "condType")) || l.badges.containsKey(str(b, "itemId"))) continue;
                    if (stat(l, cond) < b.get("need").getAsInt()) continue;
                    l.badges.put(str(b, "itemId"), fmt(now(), "yyyy-MM-dd"));
                    long pnt = b.get("wingPnt").getAsLong();
                    payments.add(o("grpNm", str(g, "grpNm"), "titleNm", str(b, "titleNm"), "questNm", str(b, "questNm"),
                            "badgeImg", badgeImg(str(b, "itemId")), "pnt", String.valueOf(pnt)));
                    if (pnt > 0) {
                        addWings(m, "ACC", "BADGE", "Badge: " + str(b, "titleNm"), pnt);
                        gives.add(o("itemId", "BADGE", "pymntSittn", str(b, "titleNm"), "pnt", String.valueOf(pnt), "pymntCo", "1"));
                    }
                }
            }
            return ok(o("crncyGive", gives.isEmpty() ? null : gives, "payments", payments));
        });
        on("POST", "/api/inapp/review/appear", r -> {
            Member m = auth(r);
            String lid = r.header("uid");
            Learner l = lid != null && learners.containsKey(lid) && learners.get(lid).memberId.equals(m.id) ? learners.get(lid) : firstLearner(m);
            boolean ask = !l.reviewAsked && stat(l, "LEARNING") >= seed.get("inAppReviewAfterStages").getAsInt();
            if (ask) l.reviewAsked = true;
            return o("code", OK, "msg", "success", "data", ask ? "Y" : "N");
        });
    }

    // ---- progress report, daily topic, common codes ----

    private List<Session> doneSessions(Learner l) {
        return sessions.values().stream().filter(s -> s.done && s.learnerId.equals(l.id)).collect(Collectors.toList());
    }

    private void reportRoutes() {
        on("POST", "/api/learning/mathpid/note/status/total/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            List<Session> done = doneSessions(l);
            List<Diagnosis> dg = diagnoses.values().stream().filter(d -> d.done && d.learnerId.equals(l.id)).collect(Collectors.toList());
            Set<String> days = new LinkedHashSet<>();
            int secs = 0, solved = 0, right = 0;
            long first = Long.MAX_VALUE, last = 0;
            for (Session s : done) {
                days.add(d8(s.end)); secs += s.totSecs; solved += s.answers.size(); right += correctCount(s.answers);
                first = Math.min(first, s.begin); last = Math.max(last, s.end);
            }
            for (Diagnosis d : dg) {
                days.add(d8(d.end)); secs += d.totSecs; solved += d.answers.size(); right += correctCount(d.answers);
                first = Math.min(first, d.begin); last = Math.max(last, d.end);
            }
            long cousFirst = done.stream().mapToLong(s -> s.begin).min().orElse(0), cousLast = done.stream().mapToLong(s -> s.end).max().orElse(0);
            return ok(o("hstCnt", done.size() + dg.size(), "learningDay", days.size(), "learningTime", secs,
                    "learningAvgTime", solved == 0 ? 0 : secs / solved, "solveQstCnt", solved, "cransrQstCt", right,
                    "wransrQstCt", solved - right, "learningCrAvg", pct(right, solved),
                    "firstDate", first == Long.MAX_VALUE ? "" : fmt(first, "yyyy-MM-dd"), "lastDate", last == 0 ? "" : fmt(last, "yyyy-MM-dd"),
                    "cousFirstDate", cousFirst == 0 ? "" : fmt(cousFirst, "yyyy-MM-dd"), "cousLastDate", cousLast == 0 ? "" : fmt(cousLast, "yyyy-MM-dd"),
                    "thmaFirstDate", "", "thmaLastDate", "",
                    "cousStgCt", done.stream().map(s -> s.stgGrp).distinct().count(), "thmaStgCt", 0));
        });
        on("POST", "/api/learning/mathpid/note/history(/v2|/v3)?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String from = nz(r.s("startDt")), to = nz(r.s("endDt")), type = nz(r.s("resultTy"));
            Map<String, List<JsonObject>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Session s : doneSessions(l)) {
                String day = d8(s.end);
                boolean lms = s.asgnSno != null;
                String path = lms ? s.entyPathCd : "OCR".equals(s.entyPathCd) ? "OCR" : "CLASS";
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(o("lrnMbrId", l.id, "sid", s.sid,
                        "thmaCd", str(stageInfo(s.stgCd), "thmaCd"), "stgCd", s.stgCd, "stgNm", str(stageInfo(s.stgCd), "stgNm"), "lrnTmeSn", 0,
                        "lrnPrgsStsCd", "E", "leanDate", day, "entyPathCd", path, "lrnEntyScnCd", s.lrnEntyScnCd,
                        "stdntSno", s.stdntSno, "asgnSno", s.asgnSno, "asgnDtlSno", s.asgnDtlSno, "clsId", s.clsId));
            }
            for (Diagnosis d : diagnoses.values()) {
                if (!d.done || !d.learnerId.equals(l.id)) continue;
                String day = d8(d.end);
                StageRef est = byGrp.get(d.resultStgGrp);
                boolean lms = d.asgnSno != null;
                String place = lms ? str(assignment(d.clsId, d.asgnSno, d.asgnDtlSno), "lrnPlace") : "DGNS";
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(o("lrnMbrId", l.id, "sid", null,
                        "thmaCd", str(stageInfo(est.stgCd), "thmaCd"), "stgCd", est.stgCd, "stgNm", str(stageInfo(est.stgCd), "stgNm"), "lrnTmeSn", d.sn,
                        "lrnPrgsStsCd", "E", "leanDate", day, "entyPathCd", place, "lrnEntyScnCd", "DGNS",
                        "stdntSno", d.stdntSno, "asgnSno", d.asgnSno, "asgnDtlSno", d.asgnDtlSno, "clsId", d.clsId));
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
                if (!from.isEmpty() && e.getKey().compareTo(from) < 0) continue;
                if (!to.isEmpty() && e.getKey().compareTo(to) > 0) continue;
                List<JsonObject> list = e.getValue();
                if (!type.isEmpty()) list = list.stream().filter(x -> type.equals(str(x, "entyPathCd"))).collect(Collectors.toList());
                if (!list.isEmpty()) out.add(o("leanDate", e.getKey(), "histList", list));
            }
            return ok(out);
        });
        on("POST", "/api/learning/mathpid/note/status/curr/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String currId = currOf(l);
            List<Session> done = doneSessions(l).stream().filter(s -> currId.equals(s.currId) && s.asgnSno == null).collect(Collectors.toList());
            long first = done.stream().mapToLong(s -> s.begin).min().orElse(0), last = done.stream().mapToLong(s -> s.end).max().orElse(0);
            return ok(o("learningFirstDate", first == 0 ? "" : fmt(first, "yyyy-MM-dd"), "learningLastDate", last == 0 ? "" : fmt(last, "yyyy-MM-dd"),
                    "totalStgCnt", currStages.get(currId).size(), "compStgCnt", done.stream().map(s -> s.stgGrp).distinct().count(),
                    "frstStgNm", done.isEmpty() ? "" : str(stageInfo(done.get(0).stgCd), "stgNm")));
        });
        on("POST", "/api/learning/mathpid/note/status/curr/thma/v2", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String currId = currOf(l);
            List<JsonObject> grades = new ArrayList<>(), themes = new ArrayList<>();
            for (JsonObject g : nationCurs(currId)) {
                List<StageRef> in = currStages.get(currId).stream().filter(s -> s.cursCd.equals(str(g, "cursCd"))).collect(Collectors.toList());
                grades.add(topicRow(l, str(g, "cursCd"), str(g, "cursNm"), in, str(g, "cursCd")));
            }
            for (JsonElement te : seed.getAsJsonArray("themes")) {
                String th = str(te.getAsJsonObject(), "thmaCd");
                List<StageRef> in = currStages.get(currId).stream().filter(s -> th.equals(str(stageInfo(s.stgCd), "thmaCd"))).collect(Collectors.toList());
                if (!in.isEmpty()) themes.add(topicRow(l, th, str(te.getAsJsonObject(), "thmaNm"), in, in.get(0).cursCd));
            }
            return ok(o("gradeLeanInfo", grades, "thmaLeanInfo", themes));
        });
        on("POST", "/api/learning/mathpid/note/status/report", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            String currId = currOf(l);
            Map<String, List<Session>> byMonth = new TreeMap<>();
            for (Session s : doneSessions(l)) {
                byMonth.computeIfAbsent(DateTimeFormatter.ofPattern("yyyy-MM").format(Instant.ofEpochMilli(s.end).atOffset(ZoneOffset.UTC)), k -> new ArrayList<>()).add(s);
            }
            String thisMonth = DateTimeFormatter.ofPattern("yyyy-MM").format(Instant.ofEpochMilli(now()).atOffset(ZoneOffset.UTC));
            List<JsonObject> report = new ArrayList<>();
            int secs = 0;
            Set<String> days = new LinkedHashSet<>();
            for (Map.Entry<String, List<Session>> e : byMonth.entrySet()) {
                int n = 0, c = 0, t = 0, sp = 0;
                StageRef lastStage = null;
                for (Session s : e.getValue()) {
                    n += s.answers.size(); c += correctCount(s.answers); t += s.totSecs; sp += speed(s.totSecs, s.answers.size());
                    StageRef ref = byGrp.get(s.stgGrp);
                    if (ref != null && ref.currId.equals(currId) && (lastStage == null || ref.row > lastStage.row)) lastStage = ref;
                    if (e.getKey().equals(thisMonth)) days.add(d8(s.end));
                }
                if (e.getKey().equals(thisMonth)) secs = t;
                List<JsonObject> thmaList = new ArrayList<>();
                for (JsonElement te : seed.getAsJsonArray("themes")) {
                    String th = str(te.getAsJsonObject(), "thmaCd");
                    long total = currStages.get(currId).stream().filter(s -> th.equals(str(stageInfo(s.stgCd), "thmaCd"))).count();
                    long fin = e.getValue().stream().filter(s -> th.equals(str(stageInfo(s.stgCd), "thmaCd"))).map(s -> s.stgGrp).distinct().count();
                    thmaList.add(o("thmaCd", th, "thmaNm", str(te.getAsJsonObject(), "thmaNm"), "imgFilePath", baseUrlSafe() + "/contents/theme/",
                            "imgFileNm", th + ".png", "learningCompRt", String.valueOf(total == 0 ? 0 : Math.min(100, fin * 100 / total))));
                }
                report.add(o("yrMnth", e.getKey(), "avgMbrSped", String.valueOf(e.getValue().isEmpty() ? 0 : sp / e.getValue().size()),
                        "avgAcrcyRt", String.valueOf(pct(c, n)), "avgCransrRt", String.valueOf(pct(c, n)),
                        "lastStgGrp", lastStage == null ? "" : lastStage.stgGrp, "lastCursCd", lastStage == null ? "" : lastStage.cursCd,
                        "lastStgRow", lastStage == null ? 0 : lastStage.row, "thmaList", thmaList));
            }
            while (report.size() > 2) report.remove(0);
            return ok(o("learningDay", String.valueOf(days.size()), "learningTime", String.valueOf(secs), "thisMonth", thisMonth,
                    "nationCurs", nationCurs(currId), "totalStgRow", String.valueOf(currStages.get(currId).size()), "report", report));
        });
        on("GET", "/api/code/EDU_CURS_CD/language/([^/]+)", r -> {
            auth(r);
            String nation = nz(r.query().get("nation")).toUpperCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("curricula")) {
                JsonObject c = e.getAsJsonObject();
                if (!nation.isEmpty() && !nation.equals(str(c, "natnCd"))) continue;
                for (JsonObject g : nationCurs(str(c, "currId"))) out.add(o("cmnCd", str(g, "cursCd"), "upCd", "EDU_CURS_CD", "cdNm", str(g, "cursNm")));
            }
            return ok(out);
        });
        on("GET", "/api/code/([^/]+)/language/([^/]+)", r -> {
            JsonArray codes = seed.getAsJsonObject("commonCodes").getAsJsonArray(r.g(1));
            if (codes == null) throw err("E000009");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : codes) out.add(o("cmnCd", str(e.getAsJsonObject(), "cmnCd"), "upCd", r.g(1), "cdNm", str(e.getAsJsonObject(), "cdNm")));
            return ok(out);
        });
        on("GET", "/api/learning/thema/language/([^/]+)/member/([^/]+)", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.g(2));
            String currId = currOf(l);
            List<JsonObject> out = new ArrayList<>();
            int order = 0;
            for (JsonElement te : seed.getAsJsonArray("themes")) {
                String th = str(te.getAsJsonObject(), "thmaCd");
                List<StageRef> in = currStages.get(currId).stream().filter(s -> th.equals(str(stageInfo(s.stgCd), "thmaCd"))).collect(Collectors.toList());
                order++;
                for (int i = 0; i < in.size(); i++) {
                    StageRef s = in.get(i);
                    JsonObject info = stageInfo(s.stgCd);
                    Session done = lastDone(l, s.stgGrp);
                    int n = done == null ? 0 : done.answers.size(), c = done == null ? 0 : correctCount(done.answers);
                    long fin = in.stream().filter(x -> lastDone(l, x.stgGrp) != null).count();
                    out.add(o("rgtnDt", "", "rgtnUser", "", "modDt", "", "modUser", "", "thmaCd", th, "thmaNm", str(te.getAsJsonObject(), "thmaNm"),
                            "imgFilePath", baseUrlSafe() + "/contents/theme/", "imgFileNm", th + ".png", "dspOdr", order, "useYn", "Y",
                            "stgCd", s.stgCd, "stgImgFilePath", baseUrlSafe() + "/contents/stage/", "stgImgFileNm", s.stgCd + ".png",
                            "stgNm", str(info, "stgNm"), "stepNm", str(info, "stepNm"), "lrnEndDt", done == null ? "" : dt(done.end),
                            "lrnPrgsStsCd", done == null ? "" : "E", "lrnPrgsStsCdNm", done == null ? "" : "Complete",
                            "lastStgYn", i == in.size() - 1 ? "Y" : "N", "stgCnt", in.size(), "cncpMeta", conceptUrl(s.stgCd),
                            "cncpMetaFilePath", conceptPath(), "cncpMetaFileNm", s.stgCd + ".json", "bgnStgCd", in.get(0).stgCd,
                            "bgnStgYn", i == 0 ? "Y" : "N", "workSheetYn", "N", "leanRate", (int) (fin * 100 / in.size()), "cransrAvg", pct(c, n)));
                }
            }
            return ok(out);
        });
    }

    private JsonObject topicRow(Learner l, String cd, String nm, List<StageRef> in, String cursCd) {
        int fin = 0, n = 0, c = 0;
        for (StageRef s : in) {
            Session d = lastDone(l, s.stgGrp);
            if (d != null) { fin++; n += d.answers.size(); c += correctCount(d.answers); }
        }
        return o("thmaCd", cd, "thmaNm", nm, "totCnt", in.size(), "leanCnt", fin, "leanRate", pct(fin, in.size()),
                "avgCrRate", pct(c, n), "eduCursCd", cursCd, "unitCdNm", in.isEmpty() ? "" : in.get(0).unitNm);
    }

    // ---- customer support ----

    private JsonObject inquiryInfo(Inquiry q) {
        return o("inqSno", q.sno, "sbsceMbrId", q.memberId, "clCd", q.clCd, "clNm", q.clNm, "rcpMail", q.mail, "title", q.title,
                "rplSts", q.status, "rgtnUser", q.memberId, "rgtnDt", fmt(q.at, ISO), "rplStsChanged", "complete".equals(q.status) ? "Complete" : "Waiting");
    }

    private Inquiry inquiry(Member m, int sno) {
        Inquiry q = inquiries.get(sno);
        if (q == null || !q.memberId.equals(m.id)) throw err("E000009");
        return q;
    }

    private void supportRoutes() {
        on("POST", "/api/inq/list", r -> {
            Member m = auth(r);
            String sts = nz(r.s("rplSts")), cl = nz(r.s("clCd"));
            List<JsonObject> list = new ArrayList<>();
            int answered = 0, total = 0;
            List<Inquiry> mine = new ArrayList<>(inquiries.values());
            java.util.Collections.reverse(mine);
            for (Inquiry q : mine) {
                if (!q.memberId.equals(m.id)) continue;
                total++;
                if ("complete".equals(q.status)) answered++;
                boolean stsOk = sts.isEmpty() || sts.equalsIgnoreCase("ALL") || sts.equalsIgnoreCase(q.status)
                        || (sts.equalsIgnoreCase("Waiting") && q.status.equals("Wating"));
                if (stsOk && (cl.isEmpty() || cl.equals(q.clCd))) list.add(inquiryInfo(q));
            }
            if ("Y".equalsIgnoreCase(r.s("pagingYn"))) {
                int rows = Math.max(1, toInt(r.s("rowCnt"), 10)), page = Math.max(1, toInt(r.s("currentPage"), 1));
                list = list.subList(Math.min(list.size(), (page - 1) * rows), Math.min(list.size(), page * rows));
            }
            return ok(o("totCnt", String.valueOf(total), "rplCnt", String.valueOf(answered), "inqList", list));
        });
        on("POST", "/api/inq/info", r -> {
            Member m = auth(r);
            Inquiry q = new Inquiry();
            q.sno = ++seqInquiry;
            q.memberId = m.id;
            q.clCd = r.need("clCd");
            q.clNm = q.clCd;
            for (JsonElement e : seed.getAsJsonObject("commonCodes").getAsJsonArray("INQ_CATEGORY")) {
                if (q.clCd.equals(str(e.getAsJsonObject(), "cmnCd"))) q.clNm = str(e.getAsJsonObject(), "cdNm");
            }
            q.mail = nz(r.s("rcpMail")).isEmpty() ? m.email : r.s("rcpMail");
            q.title = r.need("title");
            q.at = now();
            q.replies.add(new Reply(++seqReply, "QES", r.need("rplCn"), m.id, q.at));
            inquiries.put(q.sno, q);
            return ok();
        });
        on("DELETE", "/api/inq/info", r -> {
            Member m = auth(r);
            inquiries.remove(inquiry(m, toInt(r.need("inqSno"), -1)).sno);
            return ok();
        });
        on("POST", "/api/inq/rpl", r -> {
            Member m = auth(r);
            Inquiry q = inquiry(m, toInt(r.need("inqSno"), -1));
            q.replies.add(new Reply(++seqReply, nz(r.s("clTyCd")).isEmpty() ? "QES" : r.s("clTyCd"), r.need("rplCn"), m.id, now()));
            q.status = "Wating";
            return ok();
        });
        on("DELETE", "/api/inq/rpl", r -> {
            Member m = auth(r);
            Inquiry q = inquiry(m, toInt(r.need("inqSno"), -1));
            int no = toInt(r.s("inqNo"), -1);
            if (!q.replies.removeIf(x -> x.inqNo == no && x.user.equals(m.id))) throw err("E000009");
            return ok();
        });
        on("GET", "/api/inq/info/([^/]+)/language/([^/]+)", r -> {
            Member m = auth(r);
            Inquiry q = inquiry(m, toInt(r.g(1), -1));
            List<JsonObject> rpl = new ArrayList<>();
            for (Reply x : q.replies) {
                rpl.add(o("inqSno", q.sno, "inqNo", x.inqNo, "clTyCd", x.clTyCd, "rplCn", x.text, "rgtnUser", x.user, "rgtnDt", fmt(x.at, ISO)));
            }
            return ok(o("info", inquiryInfo(q), "rplList", rpl));
        });
    }

    // ---- OCR (math camera) ----

    private static final Pattern EXPR = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*([-+*/x\u00d7\u00f7])\\s*(-?\\d+(?:\\.\\d+)?)\\s*(=\\s*\\??\\s*)?");

    /** No picture is read: "12+7"-like text is solved; other bytes give the first question of a seeded stage picked by their digest. */
    private JsonObject recognise(OcrUpload u) throws GeneralSecurityException {
        JsonObject stagesMap = seed.getAsJsonObject("ocrStages");
        String latex = "", result = "", percent = "0", status = "fail";
        List<JsonObject> answers = new ArrayList<>();
        if (u.bytes.length > 0) {
            String text = new String(u.bytes, UTF_8).trim();
            Matcher mt = EXPR.matcher(text);
            if (mt.matches()) {
                double a = Double.parseDouble(mt.group(1)), b = Double.parseDouble(mt.group(3));
                String op = mt.group(2).replace("x", "*").replace("\u00d7", "*").replace("\u00f7", "/");
                Double v = op.equals("+") ? a + b : op.equals("-") ? a - b : op.equals("*") ? a * b : b == 0 ? null : a / b;
                latex = mt.group(1) + " " + (op.equals("*") ? "\\times" : op.equals("/") ? "\\div" : op) + " " + mt.group(3) + " = ";
                result = GSON.toJson(List.of(str(stagesMap, op)));
                percent = "98";
                if (v != null) {
                    String s = v == Math.rint(v) ? String.valueOf(v.longValue()) : String.valueOf(Math.round(v * 100) / 100.0);
                    answers.add(o("answer", s, "latex", latex + s));
                    status = "success";
                }
            } else {
                byte[] d = MessageDigest.getInstance("SHA-256").digest(u.bytes);
                JsonArray pool = stagesMap.getAsJsonArray("default");
                String stg = pool.get((d[0] & 0xff) % pool.size()).getAsString();
                String first = stageInfo(stg).getAsJsonArray("questions").get(0).getAsString();
                JsonObject q = question(first);
                latex = str(q, "qstCn");
                result = GSON.toJson(List.of(stg));
                percent = String.valueOf(60 + (d[1] & 0xff) % 35);
                answers.add(o("answer", str(q, "qstCransr"), "latex", str(q, "qstCransr")));
                status = "success";
            }
        }
        String full = baseUrlSafe() + "/ocr/img/" + u.learnerId + "/" + u.fileNm;
        JsonObject rec = o("result", result, "percent", percent);
        JsonObject data = o("fulls3path", full, "showtext", latex, "showtext_encoded", Base64.getEncoder().encodeToString(latex.getBytes(UTF_8)),
                "recresult", rec, "recanswer", o("status", status, "results", answers),
                "ocrresult", o("is_handwritten", png(u.bytes), "request_id", "OCR" + u.sno));
        // The camera screen reads these at top level, the history screen under "data": both are given.
        JsonObject out = data.deepCopy();
        out.addProperty("code", OK);
        out.addProperty("msg", "success");
        out.add("data", data);
        return out;
    }

    /** The draw page uploads a PNG, the camera a JPEG, both under the same file name. */
    private static boolean png(byte[] b) {
        return b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    private static byte[][] multipart(byte[] body, String contentType, Map<String, String> fields, Map<String, String> fileNames) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) return new byte[0][];
        byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> files = new ArrayList<>();
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = nm.find() ? nm.group(1) : "";
            if (fm.find()) {
                fileNames.put(name, fm.group(1));
                files.add(content);
                fields.put(name, "#file" + (files.size() - 1));
            } else {
                fields.put(name, new String(content, UTF_8));
            }
            pos = next;
        }
        return files.toArray(new byte[0][]);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Retrofit's Gson converter sends a @Part String as a JSON string literal. */
    private static String unquote(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) return JsonParser.parseString(s).getAsString();
        return s;
    }

    private void ocrRoutes() {
        on("POST", "/api/v1/upload/?", r -> {
            Map<String, String> fields = new HashMap<>(), names = new HashMap<>();
            byte[][] files = multipart(r.raw, r.header("Content-Type"), fields, names);
            String lrn = unquote(fields.get("learner_id"));
            if (lrn == null || !learners.containsKey(lrn)) return o("code", "E000007", "msg", MESSAGES.get("E000007")[0]);
            OcrUpload u = new OcrUpload();
            u.sno = String.valueOf(++seqOcr);
            u.learnerId = lrn;
            String orig = names.getOrDefault("file", "upload.jpg");
            u.fileNm = u.sno + "_" + orig.replaceAll("[^A-Za-z0-9._-]", "_");
            u.bytes = files.length > 0 ? files[0] : new byte[0];
            u.at = now();
            ocrUploads.put(u.sno, u);
            return recognise(u);
        });
        on("POST", "/api/v1/upload_history/?", r -> {
            Map<String, String> f = parseForm(new String(r.raw, UTF_8));
            String url = nz(f.get("url"));
            String file = url.substring(url.lastIndexOf('/') + 1);
            for (OcrUpload u : ocrUploads.values()) {
                if (!u.deleted && u.fileNm.equals(file) && u.learnerId.equals(f.get("learner_id"))) return recognise(u);
            }
            return o("code", "E000009", "msg", MESSAGES.get("E000009")[0], "data", new JsonObject());
        });
        on("POST", "/api/ocr/(mathpid/)?stage(/v2)?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            List<JsonObject> out = new ArrayList<>();
            JsonArray codes = r.j().has("stgCdList") ? r.j().getAsJsonArray("stgCdList") : new JsonArray();
            for (JsonElement e : codes) {
                StageRef s;
                try {
                    s = anyStage(e.getAsString(), currOf(l));
                } catch (ApiError notFound) {
                    continue;
                }
                JsonObject j = stageJson(l, s);
                Session done = null;
                for (Session x : sessions.values()) if (x.done && x.learnerId.equals(l.id) && x.stgCd.equals(s.stgCd)) done = x;
                j.add("sid", done == null ? JsonNull.INSTANCE : new JsonPrimitive(done.sid));
                j.addProperty("eduCursCd", s.cursCd);
                j.addProperty("eduCursCdNm", s.cursNm);
                j.addProperty("eduCursYearCd", s.cursCd);
                j.addProperty("lrnPrgsStsCd", done == null ? null : "E");
                j.addProperty("lrnPrgsStsCdNm", done == null ? null : "Complete");
                out.add(j);
            }
            return ok(out);
        });
        on("POST", "/api/ocr/history/?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            List<JsonObject> out = new ArrayList<>();
            List<OcrUpload> list = new ArrayList<>(ocrUploads.values());
            java.util.Collections.reverse(list);
            for (OcrUpload u : list) {
                if (u.deleted || !u.learnerId.equals(l.id)) continue;
                out.add(o("rgtnDt", dt(u.at), "rgtnUser", l.id, "modDt", dt(u.at), "modUser", l.id,
                        "ocrImgFilePath", baseUrlSafe() + "/ocr/img/" + l.id, "ocrImgFileNm", u.fileNm, "lrnMbrId", l.id, "hstSno", u.sno));
            }
            return ok(out);
        });
        on("DELETE", "/api/ocr/history/?", r -> {
            Member m = auth(r);
            Learner l = learner(m, r.need("lrnMbrId"));
            int n = 0;
            if (r.j().has("hstSnoList")) {
                for (JsonElement e : r.j().getAsJsonArray("hstSnoList")) {
                    OcrUpload u = ocrUploads.get(e.getAsString());
                    if (u != null && u.learnerId.equals(l.id) && !u.deleted) { u.deleted = true; n++; }
                }
            }
            if (n == 0) throw err("E000009");
            return ok();
        });
        on("GET", "/ocr/img/([^/]+)/([^/]+)", r -> {
            for (OcrUpload u : ocrUploads.values()) {
                if (!u.deleted && u.learnerId.equals(r.g(1)) && u.fileNm.equals(r.g(2))) {
                    return new Raw(200, png(u.bytes) ? "image/png" : "image/jpeg", u.bytes);
                }
            }
            return new Raw(404, "text/plain", "not found".getBytes(UTF_8));
        });
    }

    // ---- version, maintenance, xAPI, misc ----

    private void miscRoutes() {
        on("GET", "/svc/version/[^/]+\\.json", r -> seed.getAsJsonObject("appVersion").deepCopy());
        on("GET", "/svc/pm/pminfo_mathpid(_EN)?\\.json", r -> seed.getAsJsonObject("pmNotice").deepCopy());
        on("PUT", "/xapi/(putRecord|putSendErrorRecord)", r -> {
            String s = new String(r.raw, UTF_8).trim();
            JsonElement e = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
            if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
            JsonObject rec = e.isJsonObject() ? e.getAsJsonObject() : o("records", e);
            rec.addProperty("_receivedAt", dt(now()));
            rec.addProperty("_kind", r.g(1));
            xapi.add(rec);
            return ok();
        });
        on("GET", "/xapi/resendRecord", r -> ok());
        on("POST", "/api/ad/log", r -> ok());
    }

    // ------------------------------------------------------------------------------------------
    // Pages and files for the WebViews
    // ------------------------------------------------------------------------------------------

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private Object staticFile(String path) {
        String p = URLDecoder.decode(path, UTF_8);
        String lower = p.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".webp") || lower.endsWith(".jpg") || lower.endsWith(".gif")) return new Raw(200, "image/png", PNG);
        if (p.startsWith(conceptPath()) && lower.endsWith(".json")) {
            String stgCd = p.substring(conceptPath().length(), p.length() - 5);
            JsonObject st = seed.getAsJsonObject("stages").getAsJsonObject(stgCd);
            return new Raw(200, "application/json; charset=UTF-8", GSON.toJson(lottie(st == null ? stgCd : str(st, "stgNm"))).getBytes(UTF_8));
        }
        if (lower.endsWith(".json")) return new Raw(404, "application/json", "{}".getBytes(UTF_8));
        if (lower.endsWith(".mp3") || lower.endsWith(".mp4")) return new Raw(404, "text/plain", new byte[0]);
        String title = p.equals("/") || p.isEmpty() ? "Mathpid" : p.substring(p.lastIndexOf('/') + 1).replaceAll("\\.html?$", "");
        String html = "<!DOCTYPE html>\n<!-- Stand-in for the app's web pages, which can't be had here. -->\n"
                + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1><p>Page " + escape(p)
                + " of the stand-in backend.</p></body></html>\n";
        return new Raw(200, "text/html; charset=UTF-8", html.getBytes(UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A minimal valid Lottie animation: one circle growing over two seconds. */
    private static JsonObject lottie(String name) {
        JsonObject ks = o("o", o("a", 0, "k", 100), "r", o("a", 0, "k", 0), "p", o("a", 0, "k", List.of(200, 200, 0)),
                "a", o("a", 0, "k", List.of(0, 0, 0)),
                "s", o("a", 1, "k", List.of(o("t", 0, "s", List.of(20, 20, 100), "i", o("x", List.of(0.5), "y", List.of(1)), "o", o("x", List.of(0.5), "y", List.of(0))),
                        o("t", 60, "s", List.of(100, 100, 100)))));
        JsonObject shape = o("ty", "gr", "nm", "circle", "it", List.of(
                o("ty", "el", "nm", "ellipse", "d", 1, "p", o("a", 0, "k", List.of(0, 0)), "s", o("a", 0, "k", List.of(200, 200))),
                o("ty", "fl", "nm", "fill", "c", o("a", 0, "k", List.of(0.27, 0.55, 1, 1)), "o", o("a", 0, "k", 100), "r", 1),
                o("ty", "tr", "p", o("a", 0, "k", List.of(0, 0)), "a", o("a", 0, "k", List.of(0, 0)), "s", o("a", 0, "k", List.of(100, 100)),
                        "r", o("a", 0, "k", 0), "o", o("a", 0, "k", 100))));
        JsonObject layer = o("ddd", 0, "ind", 1, "ty", 4, "nm", "concept", "sr", 1, "ks", ks, "ao", 0, "shapes", List.of(shape),
                "ip", 0, "op", 60, "st", 0, "bm", 0);
        return o("v", "5.7.4", "fr", 30, "ip", 0, "op", 60, "w", 400, "h", 400, "nm", name, "ddd", 0, "assets", List.of(), "layers", List.of(layer));
    }
}
