// Backend stub, a replacement for the app's backend for runs and tests: sessions, device touch,
// phone and e-mail login, profile, feedback, purchases, purchase claims and promocodes, kept in
// memory. Nothing here makes a purchase active: purchases and promocodes are recorded unpaid.
package ru.quavotia.mult.stub;

import static ru.quavotia.mult.stub.BackendStub.fail;
import static ru.quavotia.mult.stub.BackendStub.log;
import static ru.quavotia.mult.stub.BackendStub.ok;
import static ru.quavotia.mult.stub.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import ru.quavotia.mult.stub.BackendStub.Req;
import ru.quavotia.mult.stub.BackendStub.Res;

public final class Accounts {

    static final String COOKIE = "mult_session";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A device session, bound to the cookie set by device/touch. */
    public static final class Session {
        public final String id;
        public String deviceUid, lang = "rus", profileId;
        public JsonObject device;
        /** The number or address a code was last sent to, and that code. */
        public String phone, phoneCode, email, emailCode;

        Session(String id) { this.id = id; }
    }

    /** A purchase the app reported; the stub verifies no receipt, so it stays inactive. */
    public static final class Purchase {
        public final String id, productId, sessionId, profileId;
        public final JsonElement receipt;
        public boolean active;

        Purchase(String id, String productId, Session s, JsonElement receipt) {
            this.id = id;
            this.productId = productId;
            this.sessionId = s.id;
            this.profileId = s.profileId;
            this.receipt = receipt;
        }
    }

    public static final class Claim {
        public final String id, purchaseId, receipt;
        public String status = "processing";

        Claim(String id, String purchaseId, String receipt) {
            this.id = id;
            this.purchaseId = purchaseId;
            this.receipt = receipt;
        }
    }

    public static final class Feedback {
        public final String id;
        public final JsonObject data;
        public final List<Attachment> attachments = new ArrayList<>();

        Feedback(String id, JsonObject data) {
            this.id = id;
            this.data = data;
        }
    }

    public record Attachment(String name, String filename, byte[] content) {}

    public record Promocode(String id, String code, String sessionId, String profileId, boolean known) {}

    /** Everything the stub remembers; tests may read it. */
    public static final class State {
        public final Map<String, Session> sessions = new LinkedHashMap<>();
        public final Map<String, JsonObject> profiles = new LinkedHashMap<>();
        /** Login identity ("phone:…" or "email:…") to profile id. */
        public final Map<String, String> identities = new LinkedHashMap<>();
        public final List<Purchase> purchases = new ArrayList<>();
        public final Map<String, Claim> claims = new LinkedHashMap<>();
        public final List<Promocode> promocodes = new ArrayList<>();
        public final Map<String, Feedback> feedback = new LinkedHashMap<>();
        public final List<JsonObject> cancelAnswers = new ArrayList<>();
        /** Every request as "METHOD /path?query", in arrival order. */
        public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    }

    final State state = new State();
    private final JsonObject d;
    private final AtomicLong ids = new AtomicLong(1000);

    Accounts(JsonObject d) {
        this.d = d;
    }

    /** The session named by the request's cookie; requests without one share a default session. */
    Session sessionOf(Req r) {
        synchronized (state) {
            for (String header : r.ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String part : header.split("[;,]")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE) && state.sessions.containsKey(kv[1])) return state.sessions.get(kv[1]);
                }
            }
            return state.sessions.computeIfAbsent("default", Session::new);
        }
    }

    /** Whether any purchase of this session or its profile is active (none is, unless a test sets it). */
    boolean subscribed(Session s) {
        synchronized (state) {
            return state.purchases.stream().anyMatch(p -> p.active && (p.sessionId.equals(s.id) || (p.profileId != null && p.profileId.equals(s.profileId))));
        }
    }

    Res handle(Req r) {
        String path = String.join("/", r.seg);
        boolean post = r.method.equals("POST"), get = r.method.equals("GET");
        synchronized (state) {
            if (post && path.equals("device/touch")) return touch(r);
            if (post && path.equals("profile/get_code")) return requestCode(r, true);
            if (post && path.equals("profile/get_email_code")) return requestCode(r, false);
            if (post && path.equals("profile/confirm_code")) return confirm(r, true);
            if (post && path.equals("profile/confirm_email_code")) return confirm(r, false);
            if (post && path.equals("profile")) return saveProfile(r);
            if (get && path.equals("profile/me")) return r.session.profileId == null ? fail(401, "Not authorized") : profile(r);
            if (post && path.equals("profile/logout")) {
                log("logout of profile " + r.session.profileId);
                r.session.profileId = null;
                return ok(r, null);
            }
            if (post && path.equals("feedback")) return feedback(r);
            if (post && r.seg.size() == 2 && r.seg(0).equals("feedback_attach")) return attach(r, r.seg(1));
            if (post && path.equals("android_offer/pool")) {
                state.cancelAnswers.add(r.dataObj());
                log("cancel poll answer " + r.dataObj());
                return ok(r, null);
            }
            if (get && r.seg.size() == 2 && r.seg(0).equals("purchases")) return ok(r, products(r.session, r.seg(1), true));
            if (post && path.equals("device/purchases/add")) return addPurchases(r);
            if (post && path.equals("device/purchase_claims/add")) return addClaim(r);
            if (get && r.seg.size() == 3 && path.startsWith("device/purchase_claims/")) return claim(r, r.seg(2));
            if (post && path.equals("device/purchase_codes/add")) return addPromocode(r);
        }
        return null;
    }

    /** The app's vendor names and the ids its purchases carry. */
    private static final Map<String, Integer> VENDOR_IDS = Map.of("android", 2, "harmony", 11, "rustore", 12, "android_tv", 12, "yandex", 18);

    private String nextId() { return String.valueOf(ids.incrementAndGet()); }

    private Res touch(Req r) {
        JsonObject data = r.dataObj();
        String uid = str(data, "device_uid");
        Session s = r.session;
        boolean fresh = s.id.equals("default");
        if (fresh && uid != null) {
            s = state.sessions.values().stream().filter(x -> uid.equals(x.deviceUid)).findFirst().orElse(null);
            if (s == null) {
                s = new Session(UUID.randomUUID().toString());
                state.sessions.put(s.id, s);
            }
            r.session = s;
        }
        if (uid != null) s.deviceUid = uid;
        String lang = str(data, "lang");
        if (lang != null && BackendStub.LANGS.contains(lang)) s.lang = lang;
        s.device = data;
        JsonObject out = new JsonObject();
        JsonObject settings = d.getAsJsonObject("settings");
        out.add("min_os_version", settings.get("min_os_version"));
        out.add("major_version", settings.get("major_version"));
        JsonArray statuses = products(s, str(data, "type"), false);
        out.add("purchases", statuses);
        out.add("purchases_status", statuses.deepCopy());
        out.add("i18n_builded_at", settings.get("i18n_builded"));
        out.add("profile", s.profileId == null ? JsonNull.INSTANCE : profileOf(s));
        // marks is always an empty list here, whatever the session has done.
        out.add("marks", new JsonArray());
        Res res = ok(r, out);
        if (!s.id.equals("default")) res.headers.put("Set-Cookie", COOKIE + "=" + s.id + "; Path=/; HttpOnly");
        return res;
    }

    /** The products of data.json with this session's is_active (0 unless a purchase is active) and the store id the vendor's app sells them under; with info, sold through that vendor's store. */
    private JsonArray products(Session s, String vendor, boolean info) {
        int active = subscribed(s) ? 1 : 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!info) for (String k : List.of("is_visible", "mobile_vendor_id", "has_free_trial", "period", "price", "first_price", "trial_period")) p.remove(k);
            JsonObject uids = p.remove("vendor_uids").getAsJsonObject();
            if (uids.has(String.valueOf(vendor))) p.add("external_uid", uids.get(vendor));
            p.addProperty("is_active", active);
            if (info) p.addProperty("mobile_vendor_id", VENDOR_IDS.getOrDefault(vendor, 0));
            out.add(p);
        }
        return out;
    }

    private JsonObject product(String id) {
        for (JsonElement e : d.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsString().equals(id) || p.get("external_uid").getAsString().equals(id)) return p;
        }
        return null;
    }

    private Res requestCode(Req r, boolean phone) {
        JsonObject data = r.dataObj();
        // The code is only written to the stub's log below and nothing is sent by SMS or e-mail,
        // so it has to be read from the console; it is four digits, from 0000 to 9999.
        String code = String.format("%04d", RANDOM.nextInt(10000));
        if (phone) {
            String number = str(data, "phone_number");
            String digits = number == null ? "" : number.replaceAll("\\D", "");
            if (digits.length() < 10 || digits.length() > 15) return fail(400, "Wrong phone number");
            r.session.phone = "+" + digits;
            r.session.phoneCode = code;
            log("SMS code for " + r.session.phone + ": " + code);
        } else {
            String email = str(data, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Wrong e-mail");
            r.session.email = email.trim().toLowerCase();
            r.session.emailCode = code;
            log("E-mail code for " + r.session.email + ": " + code);
        }
        return ok(r, null);
    }

    private Res confirm(Req r, boolean phone) {
        Session s = r.session;
        String given = str(r.dataObj(), phone ? "sms_code" : "email_code");
        String expected = phone ? s.phoneCode : s.emailCode;
        if (expected == null) return fail(400, "No code was requested");
        // Wrong codes are not counted or limited: the expected code stays set until a right one
        // clears it, so retries never lock the session out.
        if (given == null || !given.trim().equals(expected)) return fail(400, "Wrong code");
        String identity = phone ? "phone:" + s.phone : "email:" + s.email;
        // an e-mail signs into the profile that holds it (saved through the profile), as an account's e-mail sign-in does
        String profileId = phone ? state.identities.get(identity) : state.profiles.values().stream()
                .filter(p -> p.has("email") && p.get("email").getAsString().trim().equalsIgnoreCase(s.email))
                .map(p -> p.get("id").getAsString()).findFirst().orElse(null);
        if (profileId == null) {
            profileId = nextId();
            JsonObject p = new JsonObject();
            p.addProperty("id", profileId);
            if (phone) p.addProperty("phone_number", s.phone);
            else p.addProperty("email", s.email);
            p.addProperty("account_uid", UUID.randomUUID().toString());
            state.profiles.put(profileId, p);
            state.identities.put(identity, profileId);
        }
        if (phone) s.phoneCode = null;
        else s.emailCode = null;
        s.profileId = profileId;
        log("session " + s.id + " signed in as profile " + profileId + " (" + identity + ")");
        JsonObject out = new JsonObject();
        out.addProperty("profile_id", profileId);
        return ok(r, out);
    }

    private Res saveProfile(Req r) {
        if (r.session.profileId == null) return fail(401, "Not authorized");
        JsonObject given = r.dataObj(), p = state.profiles.get(r.session.profileId);
        // Fields are stored as sent, with no check of their form; an avatar_id or gender that is
        // not an integer throws NumberFormatException, which BackendStub.handle answers with 400.
        for (String k : List.of("name", "email", "avatar_id", "gender")) {
            String v = str(given, k);
            if (v == null) continue;
            if (k.equals("avatar_id") || k.equals("gender")) p.addProperty(k, Integer.parseInt(v));
            else p.addProperty(k, v);
        }
        return profile(r);
    }

    private Res profile(Req r) {
        JsonObject out = new JsonObject();
        out.add("profile", profileOf(r.session));
        return ok(r, out);
    }

    /** The session's profile; signed out, an empty one. exists_cp_purchase is always 0. */
    private JsonObject profileOf(Session s) {
        JsonObject p = s.profileId == null ? new JsonObject() : state.profiles.get(s.profileId).deepCopy();
        p.addProperty("exists_cp_purchase", 0);
        return p;
    }

    private Res feedback(Req r) {
        JsonObject data = r.dataObj();
        String text = str(data, "text");
        if (text == null || text.isBlank()) return fail(400, "Empty feedback text");
        Feedback f = new Feedback(nextId(), data);
        state.feedback.put(f.id, f);
        log("feedback " + f.id + ": " + data);
        JsonObject out = new JsonObject();
        out.addProperty("id", f.id);
        return ok(r, out);
    }

    /** Stores the parts of a multipart/form-data body (the app sends its log file). */
    private Res attach(Req r, String id) {
        Feedback f = state.feedback.get(id);
        if (f == null) return BackendStub.error(404, 404, "No feedback " + id);
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || b < 0) throw new BackendStub.Bad("multipart body expected");
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headersEnd < 0 ? start : headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            f.attachments.add(new Attachment(param(headers, "name"), param(headers, "filename"), content));
            log("feedback " + id + " attachment " + param(headers, "filename") + " (" + content.length + " bytes)");
            at = next;
        }
        if (f.attachments.isEmpty()) throw new BackendStub.Bad("no parts in the multipart body");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("files", f.attachments.size());
        return ok(r, out);
    }

    private static String param(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Res addPurchases(Req r) {
        JsonElement data = r.data();
        if (!data.isJsonArray()) throw new BackendStub.Bad("data must be a list");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray()) {
            String productId = str(e.getAsJsonObject(), "purchase_id");
            JsonObject product = productId == null ? null : product(productId);
            if (product == null) return fail(404, "Unknown purchase " + productId);
            Purchase p = new Purchase(nextId(), product.get("id").getAsString(), r.session, e.getAsJsonObject().get("receipt"));
            state.purchases.add(p);
            log("purchase " + p.id + " of product " + p.productId + " recorded, not active (receipt not verified)");
            JsonObject item = new JsonObject();
            item.addProperty("id", p.id);
            out.add(item);
        }
        return ok(r, out);
    }

    private Res addClaim(Req r) {
        JsonObject data = r.dataObj();
        String purchaseId = str(data, "purchase_id");
        if (purchaseId == null || product(purchaseId) == null) return fail(404, "Unknown purchase " + purchaseId);
        Claim c = new Claim(nextId(), purchaseId, str(data, "receipt"));
        state.claims.put(c.id, c);
        log("purchase claim " + c.id + " for " + purchaseId + " recorded");
        return ok(r, claimJson(c));
    }

    /** A claim is checked on its first poll; the stub verifies no receipt, so it ends in "error". */
    private Res claim(Req r, String id) {
        Claim c = state.claims.get(id);
        if (c == null) return BackendStub.error(404, 404, "No claim " + id);
        JsonObject out = claimJson(c);
        if (c.status.equals("processing")) c.status = "error";
        return ok(r, out);
    }

    private static JsonObject claimJson(Claim c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("purchase_id", c.purchaseId);
        o.addProperty("status", c.status);
        return o;
    }

    private Res addPromocode(Req r) {
        String code = str(r.dataObj(), "code");
        if (code == null || code.isBlank()) return fail(400, "Empty promocode");
        code = code.trim().toUpperCase();
        boolean known = false;
        for (JsonElement e : d.getAsJsonArray("promocodes")) known |= e.getAsString().equals(code);
        Promocode p = new Promocode(nextId(), code, r.session.id, r.session.profileId, known);
        state.promocodes.add(p);
        log("promocode " + code + (known ? " recorded, not verified" : " unknown"));
        if (!known) return fail(404, "Wrong promocode");
        JsonObject out = new JsonObject();
        out.addProperty("id", p.id);
        // These are fixed answers for any code listed in data.json: the code reads as checked but
        // never as verified, and nothing is granted for it.
        out.addProperty("is_checked", 1);
        out.addProperty("is_verified", 0);
        return ok(r, out);
    }
}
