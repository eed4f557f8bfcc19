// Stands in for the red-packet SDK's server (token, session config, Alipay authorization, packets, records, balance): an in-memory HTTP server for tests.
package redpacketserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The red-packet server the SDK models talk to. Replies are {"code":"0000","message":..,"data":..}
 * or an error code. Packets, who sent and received them, the amounts and the balances are kept for
 * real. A packet is paid from the sender's balance when it covers the amount; otherwise paying is
 * billing and stays unpaid until a test calls markPaid.
 */
public class RedPacketServer {
    private static RedPacketServer server;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> balances = new HashMap<>();
    private final Set<String> authorized = new HashSet<>();
    private final Map<String, String> tradeNos = new HashMap<>();
    private final Map<String, Packet> packets = new LinkedHashMap<>();
    private final List<Receipt> receipts = new ArrayList<>();
    private int nextId = 1;

    /** One packet: amounts in cents. */
    static class Packet {
        String id, type, senderId, receiverId, groupId, greeting, time;
        int chatType, count;
        long amount;
        boolean paid;
        final List<Receipt> receipts = new ArrayList<>();

        long taken() {
            long sum = 0;
            for (Receipt r : receipts) {
                sum += r.amount;
            }
            return sum;
        }
    }

    static class Receipt {
        Packet packet;
        String userId, time;
        long amount;
    }

    private RedPacketServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static synchronized RedPacketServer start(int port) throws IOException {
        server = new RedPacketServer(port);
        return server;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.http.stop(0);
            server = null;
        }
    }

    /** A test's confirmation that the payment of a packet went through. */
    public static synchronized void markPaid(String packetId) {
        server.packets.get(packetId).paid = true;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        String user = exchange.getRequestHeaders().getFirst("x-auth-user");
        String token = exchange.getRequestHeaders().getFirst("x-auth-token");
        Map<String, Object> reply;
        if (path.equals("/token")) {
            String issued = UUID.randomUUID().toString();
            tokens.put(params.get("user_id"), issued);
            reply = ok(map("token", issued));
        } else if (path.equals("/init") || path.equals("/log")) {
            reply = ok(map());
        } else if (path.equals("/session/config")) {
            reply = ok(map("max_money", "200", "min_money", "0.01", "max_count", 100,
                    "greetings", new String[]{"恭喜发财，大吉大利！", "万事如意", "心想事成"}, "bg_url", "", "open_bg_url", ""));
        } else if (user == null || token == null || !token.equals(tokens.get(user))) {
            reply = error("-1", "token invalid");
        } else {
            reply = answer(path, params, user);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> params, String user) {
        Packet packet = packets.get(params.get("id"));
        switch (path) {
            case "/auth/status":
                String tradeNo = params.get("trade_no");
                if (tradeNo != null && user.equals(tradeNos.get(tradeNo))) {
                    authorized.add(user);
                }
                if (authorized.contains(user)) {
                    return ok(map("authorized", true, "ali_user_name", user));
                }
                String issued = "T" + System.nanoTime();
                tradeNos.put(issued, user);
                return ok(map("authorized", false, "trade_no", issued, "auth_info", "auth_user=" + user + "&trade_no=" + issued));
            case "/auth/unbind":
                authorized.remove(user);
                return ok(map());
            case "/packet/send":
                return send(params, user);
            case "/packet/payinfo":
                if (packet == null) {
                    return error("60201", "红包不存在");
                }
                return ok(map("order_info", "out_trade_no=" + packet.id + "&total_amount=" + yuan(packet.amount)));
            case "/packet/payresult":
            case "/packet/paystatus":
                if (packet == null) {
                    return error("60201", "红包不存在");
                }
                if (packet.paid) {
                    return ok(map("id", packet.id));
                }
                return "9000".equals(params.get("result")) ? error("-100", "支付确认中") : error("60010", "支付未完成");
            case "/packet/open":
                return open(packet, user);
            case "/packet/detail":
                if (packet == null) {
                    return error("60201", "红包不存在");
                }
                List<Object> list = new ArrayList<>();
                String only = params.get("user_id");
                for (Receipt r : packet.receipts) {
                    if (only == null || only.isEmpty() || only.equals(r.userId)) {
                        list.add(receiptJson(r, packet));
                    }
                }
                return ok(page(packetJson(packet, user), list, params));
            case "/records/sent":
                return sent(params, user);
            case "/records/received":
                return received(params, user);
            case "/balance":
                return ok(map("balance", yuan(balance(user))));
            default:
                return error("404", "unknown request " + path);
        }
    }

    private Map<String, Object> send(Map<String, String> params, String user) {
        long amount = cents(params.get("amount"));
        int count = Integer.parseInt(params.get("count"));
        if (amount <= 0 || count < 1 || amount < count) {
            return error("3001", "红包金额错误");
        }
        Packet packet = new Packet();
        packet.id = String.valueOf(nextId++);
        packet.type = params.get("type");
        packet.senderId = user;
        packet.receiverId = params.get("receiver_id");
        packet.groupId = params.get("group_id");
        packet.greeting = params.get("greeting");
        packet.chatType = Integer.parseInt(params.get("chat_type"));
        packet.count = count;
        packet.amount = amount;
        packet.time = now();
        if (balance(user) >= amount) {
            balances.put(user, balance(user) - amount);
            packet.paid = true;
        }
        packets.put(packet.id, packet);
        return ok(map("id", packet.id, "paid", packet.paid));
    }

    /** Grabs a share: equal for "avg", random for "rand", all of it otherwise. */
    private Map<String, Object> open(Packet packet, String user) {
        if (packet == null || !packet.paid) {
            return error("60201", "红包不存在");
        }
        for (Receipt r : packet.receipts) {
            if (r.userId.equals(user)) {
                return error("3014", "你已领取过该红包");
            }
        }
        if (packet.chatType == 1 && packet.senderId.equals(user)) {
            return error("3016", "不能领取自己发给对方的红包");
        }
        if (packet.receiverId != null && !packet.receiverId.isEmpty() && !packet.receiverId.equals(user)) {
            return error("3015", "这是发给别人的专属红包");
        }
        if (packet.receipts.size() >= packet.count) {
            return error("3013", "来晚了，红包已被领完");
        }
        long left = packet.amount - packet.taken();
        int shares = packet.count - packet.receipts.size();
        long amount;
        if (shares == 1) {
            amount = left;
        } else if ("rand".equals(packet.type)) {
            amount = Math.min(1 + (long) (random.nextDouble() * (left / shares * 2 - 1)), left - (shares - 1));
        } else {
            amount = packet.amount / packet.count;
        }
        Receipt receipt = new Receipt();
        receipt.packet = packet;
        receipt.userId = user;
        receipt.amount = amount;
        receipt.time = now();
        packet.receipts.add(receipt);
        receipts.add(receipt);
        balances.put(user, balance(user) + amount);
        return ok(map("id", packet.id, "my_amount", yuan(amount)));
    }

    private Map<String, Object> sent(Map<String, String> params, String user) {
        long total = 0;
        List<Object> list = new ArrayList<>();
        for (Packet p : packets.values()) {
            if (p.senderId.equals(user) && p.paid) {
                total += p.amount;
                String name = p.groupId == null || p.groupId.isEmpty() ? p.receiverId : p.groupId;
                list.add(map("packet_id", p.id, "name", name, "amount", yuan(p.amount), "time", p.time, "type", p.type,
                        "taken_count", p.receipts.size(), "count", p.count, "greeting", p.greeting));
            }
        }
        return ok(page(map("total_amount", yuan(total), "total_count", list.size()), list, params));
    }

    private Map<String, Object> received(Map<String, String> params, String user) {
        long total = 0;
        int best = 0;
        List<Object> list = new ArrayList<>();
        for (Receipt r : receipts) {
            if (r.userId.equals(user)) {
                total += r.amount;
                if (isBest(r)) {
                    best++;
                }
                list.add(map("packet_id", r.packet.id, "name", r.packet.senderId, "avatar", "", "amount", yuan(r.amount),
                        "time", r.time, "type", r.packet.type, "greeting", r.packet.greeting));
            }
        }
        return ok(page(map("total_amount", yuan(total), "total_count", list.size(), "best_count", best,
                "ali_bind_status", authorized.contains(user) ? 2 : 1), list, params));
    }

    private Map<String, Object> packetJson(Packet p, String user) {
        String myAmount = "";
        String takenTime = "";
        for (Receipt r : p.receipts) {
            if (r.userId.equals(user)) {
                myAmount = yuan(r.amount);
            }
            takenTime = r.time;
        }
        int status = p.receipts.size() >= p.count ? 1 : 0;
        return map("id", p.id, "type", p.type, "chat_type", p.chatType, "group_id", p.groupId,
                "sender_id", p.senderId, "sender_name", p.senderId, "sender_avatar", "",
                "receiver_id", p.receiverId, "receiver_name", p.receiverId, "receiver_avatar", "",
                "greeting", p.greeting, "amount", yuan(p.amount), "count", p.count, "taken_count", p.receipts.size(),
                "taken_amount", yuan(p.taken()), "taken_time", status == 1 ? takenTime : "", "status", status,
                "time", p.time, "my_amount", myAmount);
    }

    private Map<String, Object> receiptJson(Receipt r, Packet p) {
        return map("packet_id", p.id, "receiver_id", r.userId, "receiver_name", r.userId, "receiver_avatar", "",
                "amount", yuan(r.amount), "time", r.time, "best", isBest(r), "type", p.type);
    }

    /** The biggest share of a finished random packet. */
    private boolean isBest(Receipt receipt) {
        Packet p = receipt.packet;
        if (!"rand".equals(p.type) || p.receipts.size() < p.count) {
            return false;
        }
        for (Receipt r : p.receipts) {
            if (r.amount > receipt.amount) {
                return false;
            }
        }
        return true;
    }

    private Map<String, Object> page(Map<String, Object> head, List<Object> all, Map<String, String> params) {
        int offset = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : 0;
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 12;
        List<Object> list = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        return map("head", head, "list", new ArrayList<>(list), "page", map("offset", offset, "limit", limit));
    }

    private long balance(String user) {
        Long balance = balances.get(user);
        return balance == null ? 0 : balance;
    }

    private static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan) * 100);
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> ok(Map<String, Object> data) {
        return map("code", "0000", "message", "success", "data", data);
    }

    private static Map<String, Object> error(String code, String message) {
        return map("code", code, "message", message);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, String> parse(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
