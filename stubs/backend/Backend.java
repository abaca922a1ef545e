// Stands in for the app's backend (the company server), which can't be had here: state and endpoint logic.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Users, tokens, orders, uploads and reports, answered from the data file. Every method that touches
 * state is synchronized on this object.
 */
final class Backend {
    record Reply(int code, String msg, Object data) {}

    record Item(String name, String categoryId, String ext, int rgb, int width, int height, String remark) {}

    record Upload(byte[] bytes, String contentType) {}

    static final class User {
        String userId, nickName, avator, mobile;
        boolean tourist;
        int tokens;
    }

    static final class Order {
        String orderNo, userId, goodsId;
        double amount;
        int payType;
        boolean awardToken;
        long paidAt; // 0 = unpaid; only the tests mark an order paid (src/test/java/backend)
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonObject data;
    private final Map<String, List<Item>> categories = new HashMap<>();
    private final Map<String, Item> items = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new HashMap<>();
    private final Map<String, String> userKeys = new HashMap<>(); // "m:"/"o:"/"w:" key -> userId
    private final Map<String, String> tokens = new HashMap<>();   // access token -> userId
    private final Map<String, String> smsCodes = new HashMap<>(); // mobile -> code still usable
    private final Map<String, String> lastSms = new HashMap<>();  // mobile -> last code issued
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> adUploads = new ArrayList<>();
    private final List<Map<String, Object>> devices = new ArrayList<>();
    private long nextUserId;
    private final Map<String, JsonElement> originals = new HashMap<>(); // data file values an override replaced

    Backend(JsonObject data) {
        this.data = data;
        String[] defSize = str(data, "imageSize").split("x");
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "id"), prefix = str(c, "prefix");
            String[] exts = words(c.has("exts") ? str(c, "exts") : str(data, "imageExts"));
            String[] colors = words(str(c, "colors"));
            String[] remarks = words(str(c, "remarks"));
            String[] size = c.has("size") ? str(c, "size").split("x") : defSize;
            List<Item> list = new ArrayList<>();
            for (int i = 0; i < c.get("count").getAsInt(); i++) {
                String ext = exts[i % exts.length];
                Item item = new Item(prefix + "-" + (i + 1) + "." + ext, id, ext,
                        Integer.parseInt(colors[i % colors.length].substring(1), 16),
                        Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        remarks.length == 0 ? "" : remarks[i % remarks.length]);
                list.add(item);
                items.put(item.name(), item);
            }
            categories.put(id, list);
        }
        reset();
    }

    synchronized void reset() {
        users.clear();
        userKeys.clear();
        tokens.clear();
        smsCodes.clear();
        lastSms.clear();
        orders.clear();
        uploads.clear();
        feedbacks.clear();
        adUploads.clear();
        devices.clear();
        nextUserId = 100001;
        originals.forEach(data::add);
        originals.clear();
    }

    /** Replaces one top-level value of the data file until the next reset. */
    synchronized void override(String key, JsonElement value) {
        originals.putIfAbsent(key, data.get(key));
        data.add(key, value);
    }

    /** Answers one JSON call; null for an unknown path. */
    synchronized Reply call(String path, JsonObject b, String token, String host) {
        User me = token.isEmpty() ? null : users.get(tokens.get(token));
        switch (path) {
            case "login/sendSmsCode": {
                String mobile = str(b, "mobile");
                if (!mobile.matches("\\d{11}")) return fail(400, "手机号格式错误");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, code);
                lastSms.put(mobile, code);
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return ok(null);
            }
            case "login/mobile": {
                String mobile = str(b, "mobile"), code = str(b, "code");
                if (!mobile.matches("\\d{11}")) return fail(400, "手机号格式错误");
                if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) return fail(400, "验证码错误");
                smsCodes.remove(mobile);
                User u = findOrCreate("m:" + mobile, "用户" + mobile.substring(7), mobile, false);
                return ok(login(u));
            }
            case "login/tourist": {
                String oaid = str(b, "oaid");
                return ok(login(findOrCreate(oaid.isEmpty() ? null : "o:" + oaid, null, "", true)));
            }
            case "login/wechat": {
                String code = str(b, "code");
                if (code.isEmpty()) return fail(400, "微信授权失败");
                return ok(login(findOrCreate("w:" + code, "微信用户", "", false)));
            }
            case "login/logout":
                if (me == null) return notLoggedIn();
                tokens.remove(token);
                return ok(null);
            case "login/logoff":
                if (me == null) return notLoggedIn();
                users.remove(me.userId);
                userKeys.values().removeIf(me.userId::equals);
                tokens.values().removeIf(me.userId::equals);
                orders.values().removeIf(o -> o.userId.equals(me.userId));
                return ok(null);
            case "app/function/list":
                return ok(data.get("functions"));
            case "app/function/useToken": {
                if (me == null) return notLoggedIn();
                JsonObject f = find(data.getAsJsonArray("functions"), "id", str(b, "funcId"));
                if (f == null) return fail(400, "功能不存在");
                if (vipEnd(me) > System.currentTimeMillis()) return ok(true);
                int cost = f.get("token").getAsInt();
                if (me.tokens < cost) return ok(false);
                me.tokens -= cost;
                return ok(true);
            }
            case "app/common/list":
                return ok(data.get("commonList"));
            case "app/promote/detail":
                return ok(data.get("promote"));
            case "app/channel/preActive":
                return new Reply(200, str(data, "channel"), null);
            case "app/ad/config":
                return ok(data.get("ads"));
            case "app/switch/aliyun":
                return ok(data.get("aliyunSwitch").getAsBoolean());
            case "app/dict/aliyunTime":
                return ok(data.get("aliyunTime"));
            case "app/device/check": {
                String t = str(b, "token");
                boolean risk = t.isEmpty() || find(data.getAsJsonArray("riskTokens"), null, t) != null;
                return new Reply(200, risk ? "风险设备" : "", null);
            }
            case "app/device/upload":
                devices.add(record(b, "device", me));
                return ok(null);
            case "app/active":
                devices.add(record(b, "active", me));
                return ok(data.get("attribution"));
            case "app/login/ids":
                return ok(data.get("loginIds"));
            case "app/feedback":
                if (str(b, "content").isEmpty()) return fail(400, "内容不能为空");
                feedbacks.add(record(b, "feedback", me));
                return ok(null);
            case "ad/price/upload":
                adUploads.add(record(b, "price", me));
                return ok(null);
            case "ad/active/upload":
                adUploads.add(record(b, "active", me));
                return ok(null);
            case "vip/goods":
                return ok(data.get("vipGoods"));
            case "vip/info": {
                if (me == null) return notLoggedIn();
                long end = vipEnd(me);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("isVip", end > System.currentTimeMillis());
                info.put("endTime", end == 0 ? null : DAY.format(Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault())));
                return ok(info);
            }
            case "vip/order/create":
                return me == null ? notLoggedIn() : createOrder(me, b);
            case "common/file/getOssDetail": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Item it : categories.getOrDefault(str(b, "appId"), List.of())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("documentUrl", "http://" + host + "/files/" + it.name());
                    m.put("remark", it.remark());
                    m.put("appId", it.categoryId());
                    m.put("checkFlag", false);
                    out.add(m);
                }
                return ok(out);
            }
            default:
                return null;
        }
    }

    private Reply createOrder(User me, JsonObject b) {
        JsonObject goods = find(data.getAsJsonArray("vipGoods"), "id", str(b, "vipGoodsId"));
        if (goods == null) return fail(400, "商品不存在");
        int payType;
        try {
            payType = str(b, "payType").isEmpty() ? 0 : Integer.parseInt(str(b, "payType"));
        } catch (NumberFormatException e) {
            return fail(400, "支付方式错误");
        }
        Order o = new Order();
        do {
            o.orderNo = "ZY" + System.currentTimeMillis() + String.format("%04d", random.nextInt(10000));
        } while (orders.containsKey(o.orderNo));
        o.userId = me.userId;
        o.goodsId = str(goods, "id");
        o.payType = payType;
        o.amount = goods.get(str(b, "isDiscount").equals("true") ? "discountPrice" : "price").getAsDouble();
        o.awardToken = str(b, "isBuyAwardToken").equals("true");
        orders.put(o.orderNo, o);

        JsonObject pay = data.getAsJsonObject("pay");
        String appId = str(data.getAsJsonObject("loginIds"), "appId"), partnerId = str(pay, "partnerId");
        String prepayId = "wx" + HexFormat.of().formatHex(bytes(14));
        String nonce = HexFormat.of().formatHex(bytes(16));
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = sha256("appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayId + "&timestamp=" + time + "&key=" + str(pay, "secret"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNo", o.orderNo);
        m.put("payType", payType);
        m.put("appId", appId);
        m.put("partnerId", partnerId);
        m.put("prepayId", prepayId);
        m.put("packageValue", "Sign=WXPay");
        m.put("nonceStr", nonce);
        m.put("timeStamp", time);
        m.put("sign", sign);
        if (payType != 0) {
            String info = "out_trade_no=" + o.orderNo + "&total_amount=" + String.format(Locale.ROOT, "%.2f", o.amount)
                    + "&subject=" + URLEncoder.encode(str(goods, "name"), StandardCharsets.UTF_8);
            m.put("orderInfo", info + "&sign=" + sha256(info + str(pay, "secret")));
        } else {
            m.put("orderInfo", null);
        }
        return ok(m);
    }

    /** Latest end (ms) over the user's paid orders, 0 without one. */
    private long vipEnd(User u) {
        long end = 0;
        for (Order o : orders.values()) {
            if (o.paidAt == 0 || !o.userId.equals(u.userId)) continue;
            JsonObject goods = find(data.getAsJsonArray("vipGoods"), "id", o.goodsId);
            long days = goods == null ? 0 : goods.get("days").getAsLong();
            end = Math.max(end, o.paidAt + days * 86_400_000L);
        }
        return end;
    }

    private User findOrCreate(String key, String nickName, String mobile, boolean tourist) {
        User u = key == null ? null : users.get(userKeys.get(key));
        if (u != null) return u;
        u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.nickName = nickName != null ? nickName : "游客" + u.userId.substring(u.userId.length() - 4);
        u.avator = "";
        u.mobile = mobile;
        u.tourist = tourist;
        u.tokens = data.get("startTokens").getAsInt();
        users.put(u.userId, u);
        if (key != null) userKeys.put(key, u.userId);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = HexFormat.of().formatHex(bytes(16));
        tokens.put(token, u.userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", u.userId);
        user.put("nickName", u.nickName);
        user.put("avator", u.avator);
        user.put("mobile", u.mobile);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user", user);
        info.put("accessToken", token);
        info.put("tourist", u.tourist);
        return info;
    }

    synchronized String storeUpload(String dir, String fileName, byte[] bytes, String contentType) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = "bin";
        String safeDir = dir.replaceAll("[^A-Za-z0-9_-]", "");
        String name = (safeDir.isEmpty() ? "" : safeDir + "-") + HexFormat.of().formatHex(bytes(8)) + "." + ext;
        uploads.put(name, new Upload(bytes, contentType != null ? contentType : Media.contentType(ext)));
        return name;
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    Item item(String name) {
        return items.get(name);
    }

    /** A page of the data file ("title|text") as HTML; the search page shows the query's word. */
    String page(String name, String query) {
        JsonElement page = data.getAsJsonObject("pages").get(name);
        if (page == null) return null;
        String[] parts = page.getAsString().split("\\|", 2);
        String text = parts[1];
        if (name.equals("search") && query != null && query.startsWith("word=")) {
            text = "“" + java.net.URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8) + "”的搜索结果";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + escape(parts[0]) + "</title></head><body><h3>"
                + escape(parts[0]) + "</h3><p>" + escape(text) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    synchronized String lastOrderNo() {
        String last = null;
        for (String no : orders.keySet()) last = no;
        return last;
    }

    synchronized double orderAmount(String orderNo) {
        return orders.get(orderNo).amount;
    }

    synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    synchronized List<Map<String, Object>> feedbacks() {
        return List.copyOf(feedbacks);
    }

    synchronized List<Map<String, Object>> adUploads() {
        return List.copyOf(adUploads);
    }

    // ---- helpers ----

    private static Reply ok(Object data) {
        return new Reply(200, "", data);
    }

    private static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    private static Reply notLoggedIn() {
        return fail(401, "请先登录");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(JsonObject b, String type, User me) {
        Map<String, Object> m = new LinkedHashMap<>(GSON.fromJson(b, Map.class));
        m.put("type", type);
        m.put("userId", me == null ? null : me.userId);
        m.put("time", System.currentTimeMillis());
        return m;
    }

    /** The element of arr whose field (or, with field null, whose own string value) equals value. */
    static JsonObject find(JsonArray arr, String field, String value) {
        for (JsonElement e : arr) {
            if (field == null ? e.getAsString().equals(value) : str(e.getAsJsonObject(), field).equals(value)) {
                return field == null ? new JsonObject() : e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A field as trimmed text; "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    private static String[] words(String s) {
        return s.isBlank() ? new String[0] : s.trim().split("\\s+");
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
