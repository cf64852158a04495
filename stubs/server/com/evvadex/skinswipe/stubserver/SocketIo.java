// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The backend's chat socket for the app's real socket.io client (com.github.nkzawa 0.6.0):
 * engine.io protocol 3 over HTTP long-polling (no upgrade offered), socket.io packets on the
 * default namespace. Events: "message" stores the chat message and sends it back to the room, "createRoom" opens
 * (or finds) the room with a user; both are acknowledged with a status the app checks. "auth" is
 * answered with an "auth" event carrying the unread message count.
 */
final class SocketIo {

    private final StubStore store;
    private final Map<String, LinkedBlockingQueue<String>> sessions = new LinkedHashMap<>();
    private volatile boolean closed;

    SocketIo(StubStore store) {
        this.store = store;
    }

    void serve(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = new LinkedHashMap<>();
        StubServer.parseParams(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = StubServer.readAll(exchange.getRequestBody());
        String sid = query.containsKey("sid") ? query.get("sid").get(0) : null;
        LinkedBlockingQueue<String> queue;
        synchronized (sessions) {
            queue = sid == null ? null : sessions.get(sid);
        }
        if (sid == null) {
            sid = UUID.randomUUID().toString();
            queue = new LinkedBlockingQueue<>();
            synchronized (sessions) {
                sessions.put(sid, queue);
            }
            queue.add("40");
            send(exchange, "0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}", queue);
        } else if (queue == null) {
            StubServer.send(exchange, 400, "application/json", "{\"code\":1,\"message\":\"Session ID unknown\"}");
        } else if ("POST".equals(exchange.getRequestMethod())) {
            for (String packet : decodePayload(body)) {
                receive(sid, queue, packet);
            }
            StubServer.send(exchange, 200, "text/html", "ok");
        } else {
            String first = null;
            try {
                first = closed ? null : queue.poll(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            send(exchange, first == null ? "6" : first, queue);
        }
    }

    /** Sends a server event ("message", "auth", ...) to every connected app. */
    void emit(String event, JsonElement data) {
        JsonArray args = new JsonArray();
        args.add(event);
        args.add(data);
        synchronized (sessions) {
            for (LinkedBlockingQueue<String> queue : sessions.values()) {
                queue.add("42" + args);
            }
        }
    }

    boolean connected() {
        synchronized (sessions) {
            return !sessions.isEmpty();
        }
    }

    void close() {
        closed = true;
        synchronized (sessions) {
            for (LinkedBlockingQueue<String> queue : sessions.values()) {
                queue.add("1");
            }
        }
    }

    private void receive(String sid, LinkedBlockingQueue<String> queue, String packet) {
        if (packet.startsWith("2")) {
            queue.add("3" + packet.substring(1));
        } else if (packet.startsWith("1")) {
            synchronized (sessions) {
                sessions.remove(sid);
            }
        } else if (packet.startsWith("42")) {
            int json = 2;
            while (json < packet.length() && Character.isDigit(packet.charAt(json))) {
                json++;
            }
            String ackId = packet.substring(2, json);
            JsonArray args = new JsonParser().parse(packet.substring(json)).getAsJsonArray();
            if ("auth".equals(args.get(0).getAsString())) {
                // The backend answers the app's auth with its unread message count.
                JsonArray auth = new JsonArray();
                auth.add("auth");
                JsonObject counters = new JsonObject();
                counters.addProperty("newMessages", store.newMessages());
                auth.add(counters);
                queue.add("42" + auth);
            }
            JsonObject answer = answer(args);
            if (!ackId.isEmpty()) {
                JsonArray ack = new JsonArray();
                ack.add(answer);
                queue.add("43" + ackId + ack);
            }
        } else if (packet.startsWith("40") && packet.length() > 2) {
            queue.add(packet);
        }
    }

    private JsonObject answer(JsonArray args) {
        JsonObject answer = new JsonObject();
        try {
            String event = args.get(0).getAsString();
            if ("message".equals(event)) {
                // the backend sends the stored message to its room, the sender included
                emit("message", store.addMessage(args.get(1).getAsJsonObject()));
            } else if ("createRoom".equals(event)) {
                answer.add("room", store.room(args.get(1).getAsString()).deepCopy());
            }
            answer.addProperty("status", "success");
        } catch (RuntimeException e) {
            answer.addProperty("status", "error");
            answer.addProperty("message", String.valueOf(e.getMessage()));
        }
        return answer;
    }

    /** Text payload: "length:packet" for each packet, all packets queued so far. */
    private static void send(HttpExchange exchange, String first, LinkedBlockingQueue<String> queue) throws IOException {
        List<String> packets = new ArrayList<>();
        packets.add(first);
        queue.drainTo(packets);
        StringBuilder payload = new StringBuilder();
        for (String packet : packets) {
            String ascii = ascii(packet);
            payload.append(ascii.length()).append(':').append(ascii);
        }
        StubServer.send(exchange, 200, "text/plain; charset=UTF-8", payload.toString());
    }

    /** The client UTF-8-decodes each packet's characters again, so only ASCII goes out (JSON escapes). */
    private static String ascii(String packet) {
        StringBuilder out = new StringBuilder();
        for (char c : packet.toCharArray()) {
            if (c < 0x80) {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    /** The client posts binary payloads (0|1, length digits, 0xFF, data) or text ones ("length:data"). */
    static List<String> decodePayload(byte[] body) {
        List<String> packets = new ArrayList<>();
        if (body.length > 0 && (body[0] == 0 || body[0] == 1)) {
            int i = 0;
            while (i < body.length) {
                i++;
                int length = 0;
                while ((body[i] & 0xFF) != 0xFF) {
                    length = length * 10 + body[i++];
                }
                i++;
                packets.add(new String(body, i, length, StandardCharsets.UTF_8));
                i += length;
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            int i = 0;
            while (i < text.length()) {
                int colon = text.indexOf(':', i);
                int length = Integer.parseInt(text.substring(i, colon));
                packets.add(text.substring(colon + 1, colon + 1 + length));
                i = colon + 1 + length;
            }
        }
        return packets;
    }
}
