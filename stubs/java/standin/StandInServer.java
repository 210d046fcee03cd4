/*
 * STAND-IN for the three servers the app talks to, none of which can be reached here: the card
 * issuer's API (/issuance/v1/...), the postal pincode lookup (/pincode/...) and the app's own API
 * (/api/...). One JDK HTTP server on this machine keeps all state in memory and computes every
 * answer from what it is sent, starting from the small data files in stubs/resources/standin.
 * OTP codes go to an outbox that a run reads, as the customer's or operator's phone would.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    /** How long a mobile verification stays good for a KYC submission. */
    public volatile long verificationLifetimeMillis = 10 * 60 * 1000;
    /** How long after mapping a kit the card's activation runs. */
    public volatile long activationDelayMillis = 1000;
    /** Newest app version code and the message that announces it (from app-data.txt). */
    public volatile int latestVersion;
    public volatile String updateMessage = "";

    private final HttpServer server;
    private final String tokenSecret;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<String[]> outbox = new ArrayList<>();

    private static class Card {
        String cardId = UUID.randomUUID().toString(), createdAt = now(), last4CardDigits, cardMode, orgId;
        long activateAt;
    }

    private static class Holder {
        String cardHolderId = UUID.randomUUID().toString(), mobile, fullName, kycStatus = "PENDING";
        long verifiedAt;
        List<Card> cards = new ArrayList<>();
    }

    private final Map<String, Holder> holders = new HashMap<>();
    private final Map<String, String[]> sessions = new HashMap<>();
    private final Map<String, Boolean> kits = new LinkedHashMap<>();
    private final Map<String, String[]> pincodes = new HashMap<>();
    private final Map<String, String> operators = new HashMap<>();
    private final Map<String, String> operatorOtps = new HashMap<>();
    private final List<Map<String, String>> transactions = new ArrayList<>();
    private final Map<String, String> katchCards = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> katchRequests = new HashMap<>();
    private final Map<String, Map<String, String>> customers = new HashMap<>();
    private final List<Map<String, String>> instaCards = new ArrayList<>();

    private StandInServer(int port, String tokenSecret) throws IOException {
        this.tokenSecret = tokenSecret;
        for (String[] row : read("kits.txt")) kits.put(row[0], false);
        for (String[] row : read("katch-cards.txt")) katchCards.put(row[0], null);
        for (String[] row : read("pincodes.txt")) pincodes.put(row[0], row);
        for (String[] row : read("app-data.txt")) {
            if (row[0].equals("version")) {
                latestVersion = Integer.parseInt(row[1]);
                updateMessage = row[2];
            } else if (row[0].equals("operator")) {
                operators.put(row[1], row[2]);
            } else if (row[0].equals("credit")) {
                record(row[1], "", row[2], "C", row[3], row[5]).put("dt_createddate", row[4]);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port (0: a free one); tokenSecret signs the issuer's bearer tokens. */
    public static StandInServer start(int port, String tokenSecret) throws IOException {
        return new StandInServer(port, tokenSecret);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code in the newest message sent to this mobile (with or without the 91 prefix). */
    public synchronized String lastCode(String mobile) {
        String to = last10(mobile);
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(to)) return outbox.get(i)[1].replaceAll("\\D", "");
        }
        return null;
    }

    private String send(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        outbox.add(new String[]{last10(mobile), "Your OTP is " + code});
        return code;
    }

    private static String last10(String mobile) {
        return mobile.length() > 10 ? mobile.substring(mobile.length() - 10) : mobile;
    }

    private static List<String[]> read(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/standin/" + name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) rows.add(line.trim().split("\\|"));
            }
        }
        return rows;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        Object[] reply;
        try {
            if (path.startsWith("/issuance/v1/")) {
                reply = issuer(exchange.getRequestMethod(), path.substring(13), exchange.getRequestHeaders().getFirst("Authorization"), body);
            } else if (path.startsWith("/pincode/")) {
                reply = postal(path.substring(9));
            } else if (path.startsWith("/api/")) {
                reply = new Object[]{200, app(path.substring(5), form(body))};
            } else {
                reply = message(404, "Not found");
            }
        } catch (RuntimeException e) {
            reply = message(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(reply[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) reply[0], bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object[] message(int code, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        return new Object[]{code, object};
    }

    // ---- card issuer ----

    private boolean validToken(String authorization) {
        try {
            String[] parts = authorization.substring("Bearer ".length()).split("\\.");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8)));
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return authorization.startsWith("Bearer ") && signature.equals(parts[2]) && payload.get("exp").getAsLong() * 1000 > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    private Object[] issuer(String method, String path, String authorization, String body) throws IOException {
        JsonObject in = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        boolean open = path.equals("cardholders/yesbank/register") || path.equals("cardholders/yesbank/verify");
        if (!open && !validToken(authorization)) return message(401, "Unauthorized");
        if (method.equals("GET") && path.startsWith("cardholders/")) {
            Holder holder = holders.get(path.substring(12));
            return holder == null ? message(404, "Cardholder not found") : new Object[]{200, holderJson(holder)};
        }
        String mobile = in.has("mobile") ? in.get("mobile").getAsString() : "";
        Holder holder = holders.get(mobile);
        if (path.equals("cards")) {
            if (holder != null) return message(400, "Card already exists for this mobile");
            holder = new Holder();
            holder.mobile = mobile;
            holder.fullName = in.get("fullName").getAsString();
            Card card = new Card();
            card.cardMode = in.get("cardMode").getAsString();
            card.orgId = in.get("orgId").getAsString();
            holder.cards.add(card);
            holders.put(mobile, holder);
            return new Object[]{200, holderJson(holder)};
        }
        if (holder == null) return message(404, "Cardholder not found");
        long now = System.currentTimeMillis();
        switch (path) {
            case "cardholders/yesbank/register": {
                String sessionId = UUID.randomUUID().toString();
                sessions.put(sessionId, new String[]{mobile, send(mobile)});
                JsonObject out = new JsonObject();
                out.addProperty("sessionId", sessionId);
                return new Object[]{200, out};
            }
            case "cardholders/yesbank/verify": {
                String[] session = sessions.get(in.get("sessionId").getAsString());
                if (session == null || !session[0].equals(mobile) || !session[1].equals(in.get("otp").getAsString())) {
                    return message(400, "Invalid OTP");
                }
                sessions.remove(in.get("sessionId").getAsString());
                holder.verifiedAt = now;
                JsonObject out = new JsonObject();
                out.addProperty("kycCompleted", holder.kycStatus.equals("COMPLETED"));
                return new Object[]{200, out};
            }
            case "cardholders/yesbank/pan":
            case "cardholders/yesbank/aadhaar": {
                if (holder.verifiedAt == 0) return message(500, "Please verify mobile again");
                if (now - holder.verifiedAt > verificationLifetimeMillis) return message(500, "Registration request expired due to time out");
                boolean pan = path.endsWith("pan");
                String number = in.get(pan ? "panNumber" : "aadhaarNumber").getAsString();
                if (!number.matches(pan ? "[A-Z]{5}[0-9]{4}[A-Z]" : "[0-9]{12}")) {
                    return message(500, pan ? "Invalid PAN number" : "Invalid Aadhaar number");
                }
                holder.kycStatus = "COMPLETED";
                return message(200, "KYC completed");
            }
            case "cardholders/map": {
                String kit = in.get("kitNumber").getAsString();
                if (!kits.containsKey(kit)) return message(400, "Invalid kit number");
                if (kits.get(kit)) return message(500, "Kit number already mapped");
                kits.put(kit, true);
                Card card = holder.cards.get(0);
                card.last4CardDigits = kit.substring(kit.length() - 4);
                card.activateAt = now + activationDelayMillis;
                return message(200, "Kit mapped");
            }
            default:
                return message(404, "Not found");
        }
    }

    private JsonObject holderJson(Holder holder) {
        JsonObject out = new JsonObject();
        out.addProperty("cardHolderId", holder.cardHolderId);
        out.addProperty("mobile", holder.mobile);
        out.addProperty("fullName", holder.fullName);
        JsonArray kyc = new JsonArray();
        JsonObject status = new JsonObject();
        status.addProperty("kycStatus", holder.kycStatus);
        kyc.add(status);
        out.add("kycStatus", kyc);
        JsonArray cards = new JsonArray();
        for (Card card : holder.cards) {
            JsonObject c = gson.toJsonTree(card).getAsJsonObject();
            c.remove("activateAt");
            c.addProperty("status", cardStatus(card));
            cards.add(c);
        }
        out.add("cards", cards);
        return out;
    }

    private static String cardStatus(Card card) {
        return card.activateAt != 0 && System.currentTimeMillis() >= card.activateAt ? "ACTIVE" : "PENDING";
    }

    // ---- postal lookup ----

    private Object[] postal(String pincode) {
        String[] row = pincodes.get(pincode);
        JsonObject out = new JsonObject();
        out.addProperty("Status", row == null ? "Error" : "Success");
        out.addProperty("Message", row == null ? "No records found" : "Number of pincode(s) found:1");
        if (row == null) {
            out.add("PostOffice", com.google.gson.JsonNull.INSTANCE);
        } else {
            // Each pincode yields a single post office with only Name, District, State and Pincode
            // in this stub. The public postal pincode service lists every office under a pincode,
            // with more fields for each.
            JsonObject office = new JsonObject();
            office.addProperty("Name", row[1]);
            office.addProperty("District", row[2]);
            office.addProperty("State", row[3]);
            office.addProperty("Pincode", row[0]);
            JsonArray offices = new JsonArray();
            offices.add(office);
            out.add("PostOffice", offices);
        }
        JsonArray array = new JsonArray();
        array.add(out);
        return new Object[]{200, array};
    }

    // ---- the app's own API ----

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return fields;
    }

    private static Map<String, Object> answer(String success, Object message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("message", message);
        return out;
    }

    private Map<String, String> record(String operator, String mobile, String amount, String flag, String payment, String reference) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("int_glcode", String.valueOf(transactions.size() + 1));
        row.put("fk_operator", operator);
        row.put("user_mobile", mobile);
        row.put("var_amount", amount);
        row.put("var_flag", flag);
        row.put("var_transection", reference);
        row.put("var_payment", payment);
        row.put("dt_createddate", now());
        transactions.add(row);
        return row;
    }

    /** Paid operator credits minus recharges, in whole rupees. */
    private int balance(String operator) {
        int balance = 0;
        for (Map<String, String> row : transactions) {
            if (!row.get("fk_operator").equals(operator)) continue;
            if (!row.get("var_flag").equals("C")) balance -= Integer.parseInt(row.get("var_amount"));
            else if (row.get("var_payment").equals("Y")) balance += Integer.parseInt(row.get("var_amount"));
        }
        return balance;
    }

    private String katchCardProblem(String card) {
        if (!katchCards.containsKey(card)) return "Invalid card number";
        return katchCards.get(card) != null ? "Card already registered" : null;
    }

    private Object app(String call, Map<String, String> f) {
        String operator = f.get("operator_id");
        switch (call) {
            case "WalletData": {
                if (!operators.containsKey(operator)) return answer("0", new ArrayList<>());
                Map<String, String> wallet = new HashMap<>();
                wallet.put("var_wallet", String.valueOf(balance(operator)));
                List<Object> message = new ArrayList<>();
                message.add(wallet);
                return answer("1", message);
            }
            case "Transaction": {
                if (!operators.containsKey(operator)) return answer("0", "Unknown operator");
                List<Map<String, String>> history = new ArrayList<>();
                for (Map<String, String> row : transactions) {
                    if (row.get("fk_operator").equals(operator)) history.add(0, row);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("total_amount", balance(operator));
                data.put("history", history);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("success", "1");
                out.put("data", data);
                return out;
            }
            case "RechargeUser":
            case "card91Recharge": {
                boolean wallet = call.equals("RechargeUser");
                String mobile = wallet ? f.get("var_phone") : f.get("var_mobile");
                if (!operators.containsKey(operator)) return answer("0", "Unknown operator");
                if (wallet ? !katchCards.containsValue(mobile) : !hasActiveCard(mobile)) {
                    return answer("0", wallet ? "No Katch Wallet is registered for this mobile" : "No active Katch Card for this mobile");
                }
                int amount = Integer.parseInt(f.get("var_amount"));
                if (amount <= 0) return answer("0", "Invalid amount");
                if (amount > balance(operator)) return answer("0", "Insufficient wallet balance");
                record(operator, mobile, String.valueOf(amount), "D", "Y", wallet ? "Katch Wallet" : "Katch Card");
                return answer("1", "Recharge of \u20B9" + amount + " done for " + mobile);
            }
            case "advancePayment": {
                if (!operators.containsKey(operator)) return answer("0", "Unknown operator");
                int amount = Integer.parseInt(f.get("var_amount"));
                if (amount <= 0) return answer("0", "Invalid amount");
                Map<String, Object> out = answer("1", "Payment recorded");
                out.put("data", Collections.singletonList(record(operator, f.get("user_mobile"), String.valueOf(amount), f.get("var_flag"), "Y", f.get("payment_reference_number"))));
                return out;
            }
            case "checkUserInstaCard": {
                customers.put(f.get("phone"), f);
                Map<String, Object> out = answer("1", "Customer details saved");
                out.put("katch_card_status", katchCards.containsValue(f.get("phone")));
                return out;
            }
            case "SaveCardInsta": {
                if (!operators.containsKey(operator)) return answer("0", "Unknown operator");
                Map<String, String> card = new LinkedHashMap<>(f);
                card.put("int_glcode", String.valueOf(instaCards.size() + 1));
                card.put("dt_createddate", now());
                instaCards.add(card);
                return answer("1", "Insta card saved");
            }
            case "instaCardData": {
                List<Map<String, String>> cards = new ArrayList<>();
                for (Map<String, String> card : instaCards) {
                    if (card.get("operator_id").equals(operator) && card.get("dt_createddate").startsWith(f.get("date"))) {
                        Map<String, String> row = new LinkedHashMap<>(card);
                        Map<String, String> customer = customers.get(card.get("var_phone"));
                        row.put("var_name", customer == null ? "" : customer.get("name"));
                        cards.add(row);
                    }
                }
                return answer(cards.isEmpty() ? "0" : "1", cards);
            }
            case "CheckPritaTec": {
                String problem = katchCardProblem(f.get("card_number"));
                return problem == null ? answer("1", "Card is available") : answer("0", problem);
            }
            case "PritaTecRequest": {
                String problem = katchCardProblem(f.get("card_number"));
                if (problem != null) return answer("0", problem);
                Map<String, String> request = new HashMap<>(f);
                request.put("otp", send(f.get("var_phone")));
                katchRequests.put(f.get("card_number"), request);
                return answer("1", "OTP sent to " + f.get("var_phone"));
            }
            case "PritaTecRequestVerify": {
                Map<String, String> request = katchRequests.get(f.get("card_number"));
                if (request == null || !request.get("otp").equals(f.get("otp"))) return answer("0", "Invalid OTP");
                katchRequests.remove(f.get("card_number"));
                katchCards.put(f.get("card_number"), request.get("var_phone"));
                return answer("1", "Katch Wallet registered successfully");
            }
            case "checkversion":
                return latestVersion > Integer.parseInt(f.get("versioncode")) ? answer("1", updateMessage) : answer("0", "App is up to date");
            case "sendOTP": {
                if (!operators.containsValue(f.get("MobileNo"))) return answer("0", "Mobile number is not registered");
                operatorOtps.put(f.get("MobileNo"), send(f.get("MobileNo")));
                return answer("1", "OTP sent");
            }
            case "VerifyOTP": {
                String code = operatorOtps.get(f.get("MobileNo"));
                if (code == null || !code.equals(f.get("OTP"))) return answer("0", "Invalid OTP");
                operatorOtps.remove(f.get("MobileNo"));
                return answer("1", "OTP verified");
            }
            default:
                return answer("0", "Unknown call " + call);
        }
    }

    private boolean hasActiveCard(String mobile) {
        Holder holder = holders.get("91" + mobile);
        if (holder == null) return false;
        for (Card card : holder.cards) {
            if (cardStatus(card).equals("ACTIVE")) return true;
        }
        return false;
    }
}
