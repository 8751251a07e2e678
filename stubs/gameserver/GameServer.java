// Stand-in for the game's own socket server: a plain WebSocket server on 127.0.0.1 (a ServerSocket doing the HTTP
// upgrade, frames by OkHttp's own web socket code; okhttp3.mockwebserver needs JUnit on the main class path) that
// answers the login of both connection versions in the JSON of the project's own models and can push a message or
// drop every connection. Version A speaks text frames (PeltaRo.Envelope JSON); version B binary frames of the
// FendeVex.ProtocolClient protocol (type digit, acknowledgement id, JSON). Event names are hidden strings (empty).
package gameserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class GameServer {
    private final Gson gson = new Gson();
    private ServerSocket serverSocket;
    private final Map<WebSocket, Socket> sockets = new ConcurrentHashMap<>();
    private final List<WebSocket> textSockets = new CopyOnWriteArrayList<>();
    private final List<WebSocket> binarySockets = new CopyOnWriteArrayList<>();
    private final AtomicInteger connections = new AtomicInteger();
    private final AtomicInteger logins = new AtomicInteger();
    private volatile int loginDelaySeconds;
    private volatile obnoNex.AppUpdateResponse.Asset loginDataA = new obnoNex.AppUpdateResponse.Asset();
    private volatile privaVio.Request.Config loginDataB = new privaVio.Request.Config();
    private volatile long clockOffsetMillis;
    private final AtomicInteger orders = new AtomicInteger();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile privaVio.Feed.Page billingData;
    private volatile int purchaseAnswerCode;

    /** Starts listening on 127.0.0.1 and returns the socket address to configure. */
    public String start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final String address = "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/";
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Socket socket = serverSocket.accept();
                        Thread peer = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(socket, address);
                            }
                        });
                        peer.setDaemon(true);
                        peer.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
        return address;
    }

    // HTTP upgrade, then frames until the connection ends
    private void serve(final Socket socket, String address) {
        RealWebSocket ws = null;
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String key = null;
            for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            String accept = ByteString.encodeUtf8(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").flush();
            Peer peer = new Peer();
            ws = new RealWebSocket(new Request.Builder().url(address.replace("ws:", "http:")).build(), peer, new SecureRandom(), 0);
            ws.initReaderAndWriter("GameServer", new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            sockets.put(ws, socket);
            peer.onOpen(ws, null);
            ws.loopReader();
        } catch (Exception e) {
            if (ws != null) ws.failWebSocket(e, null);
        } finally {
            if (ws != null) sockets.remove(ws);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void stop() throws IOException {
        drop();
        serverSocket.close();
    }

    /** While above 0, a login is refused with the delay error carrying these seconds. */
    public void setLoginDelay(int seconds) {
        loginDelaySeconds = seconds;
    }

    /** The data of the login answers (config, user info) of version A and B. */
    public void setLoginData(obnoNex.AppUpdateResponse.Asset a, privaVio.Request.Config b) {
        loginDataA = a;
        loginDataB = b;
    }

    /** The server's clock runs this far ahead of this machine's (time answers). */
    public void setClockOffset(long millis) {
        clockOffsetMillis = millis;
    }

    /** Version B: the products and subscriptions the billing data request is answered with. */
    public void setBillingData(privaVio.Feed.Page page) {
        billingData = page;
    }

    /** Version B: the result code of the answers to purchase reports (0 = verified, else refused). */
    public void setPurchaseAnswerCode(int code) {
        purchaseAnswerCode = code;
    }

    /** Every request received (version A: the message; version B: its parameters), as JSON. */
    public List<String> requests() {
        return requests;
    }

    public int connections() {
        return connections.get();
    }

    public int logins() {
        return logins.get();
    }

    /** Sends a server message (a model) to every open connection. */
    public void push(Object message) {
        String json = gson.toJson(message);
        for (WebSocket ws : textSockets) ws.send(json);
        for (WebSocket ws : binarySockets) sendBinary(ws, "2[\"\"," + json + "]");
    }

    /** Drops every open connection at once, as a lost server would. */
    public void drop() {
        for (Socket socket : sockets.values()) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        textSockets.clear();
        binarySockets.clear();
    }

    private static void sendBinary(WebSocket ws, String packet) {
        ws.send(ByteString.encodeUtf8(packet));
    }

    // Version A: login answer, obnoNex.AppUpdateResponse, or the delay error with the seconds as data
    private String answerA() {
        logins.incrementAndGet();
        int delay = loginDelaySeconds;
        if (delay > 0) {
            PeltaRo.Envelope<Integer> error = new PeltaRo.Envelope<>();
            error.type = PeltaRo.MessageType.MSG_TYPE_1;
            error.error = lanriFen.ErrorCodes.RELOGIN_MUST_DELAY;
            error.data = delay;
            return gson.toJson(error);
        }
        obnoNex.AppUpdateResponse answer = new obnoNex.AppUpdateResponse();
        answer.type = PeltaRo.MessageType.MSG_TYPE_1;
        answer.data = loginDataA;
        return gson.toJson(answer);
    }

    // Version B: login answer, privaVio.Request with code 0, or the delay error with the seconds as data
    private String answerB() {
        logins.incrementAndGet();
        int delay = loginDelaySeconds;
        if (delay > 0) {
            IVDs4yr_origami.selvaRix_2<Integer> error = new IVDs4yr_origami.selvaRix_2<>();
            error.Y6UFFSm_origami = 1;
            error.message = lanriFen.ErrorCodes.RELOGIN_MUST_DELAY;
            error.data = delay;
            return gson.toJson(error);
        }
        privaVio.Request answer = new privaVio.Request();
        answer.data = loginDataB;
        return gson.toJson(answer);
    }

    private class Peer extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            connections.incrementAndGet();
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (!textSockets.contains(ws)) textSockets.add(ws);
            requests.add(text);
            com.google.gson.JsonObject request = com.google.gson.JsonParser.parseString(text).getAsJsonObject();
            com.google.gson.JsonObject data = request.getAsJsonObject("data");
            if (data != null && data.size() == 0) {
                // time ping (TalviTix.EmptyRequest): the server's time in seconds
                obnoNex.TimeResponse time = new obnoNex.TimeResponse();
                time.type = request.get("type").getAsString();
                time.data = new obnoNex.TimeResponse.Data();
                time.data.time = (int) ((System.currentTimeMillis() + clockOffsetMillis) / 1000);
                ws.send(gson.toJson(time));
            } else if (data != null && data.has("appName")) {
                // purchase report (TalviTix.AppInfoRequest): recorded, left unanswered; its answer's type is a hidden
                // string like the login answer's, and the client would take it for a new login answer
            } else if (data != null && !data.has("info")) {
                // any other request than the login (orders): a status with the server's order number and the request
                obnoNex.StatusResponse status = new obnoNex.StatusResponse();
                status.type = request.get("type").getAsString();
                status.data = new obnoNex.StatusResponse.Data();
                status.data.amount = orders.incrementAndGet();
                status.data.message = data.toString();
                ws.send(gson.toJson(status));
            } else {
                ws.send(answerA());
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (!binarySockets.contains(ws)) binarySockets.add(ws);
            String packet = bytes.utf8();
            if (packet.startsWith("0")) {
                sendBinary(ws, "0{}");
            } else if (packet.startsWith("2")) {
                int i = 1;
                while (i < packet.length() && Character.isDigit(packet.charAt(i))) i++;
                com.google.gson.JsonElement params = com.google.gson.JsonParser.parseString(packet.substring(i)).getAsJsonArray().get(1);
                requests.add(params.toString());
                String answer;
                if (params.isJsonObject() && params.getAsJsonObject().size() == 0) {
                    // time request (lansaRo.TimeSyncRequest): the server's time in milliseconds
                    privaVio.Timed time = new privaVio.Timed();
                    time.data = time.new Timing();
                    time.data.expiresAt = System.currentTimeMillis() + clockOffsetMillis;
                    answer = gson.toJson(time);
                } else if (params.isJsonObject() && params.getAsJsonObject().has("pbJbLKZ_origami")) {
                    // order request (lansaRo.OrderRequest): the server's order number and the request
                    IVDs4yr_origami.selvaRix_2<Integer> status = new IVDs4yr_origami.selvaRix_2<>();
                    status.data = orders.incrementAndGet();
                    status.message = params.toString();
                    answer = gson.toJson(status);
                } else if (params.isJsonObject() && params.getAsJsonObject().has("G4ig3zk_origami")) {
                    // billing data request (lansaRo.BillingDataRequest): privaVio.Feed with the products and subscriptions
                    privaVio.Feed feed = new privaVio.Feed();
                    feed.data = billingData;
                    answer = gson.toJson(feed);
                } else if (params.isJsonObject() && (params.getAsJsonObject().has("DGD8Ubo_origami") || params.getAsJsonObject().has("id"))) {
                    // buy request (lansaRo.BuyRequest) and consume request (lansaRo.ConsumeRequest): accepted, the request as data
                    IVDs4yr_origami.selvaRix_2<Object> accepted = new IVDs4yr_origami.selvaRix_2<>();
                    accepted.data = params;
                    answer = gson.toJson(accepted);
                } else if (params.isJsonObject() && (params.getAsJsonObject().has("CH6KmYz_origami") || params.getAsJsonObject().has("Fv9MQK9_origami"))) {
                    // purchase reports (lansaRo.drariRen_2 signed, lansaRo.vallaLin_2 plain): the verification result
                    IVDs4yr_origami.selvaRix_2<Object> verified = new IVDs4yr_origami.selvaRix_2<>();
                    verified.Y6UFFSm_origami = purchaseAnswerCode;
                    verified.data = params;
                    answer = gson.toJson(verified);
                } else {
                    answer = answerB();
                }
                sendBinary(ws, "3" + packet.substring(1, i) + "[" + answer + "]");
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            textSockets.remove(ws);
            binarySockets.remove(ws);
        }
    }
}
