/*
 * Stand-in for the app's server, on the loopback address only. POST /config answers with the JSON
 * of the config file (system property haptic.config, default stubs/server/config.json). POST
 * /submit stores the device it is sent (pid, man, device, model, sdk) as a line of the devices
 * file (haptic.devices, default target/haptic-devices.txt) and answers {"success":true}, or
 * {"already":true} when that device (man, device, model, sdk) was stored before.
 * Run from the project root: java stubs/server/HapticServer.java PORT
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HapticServer {
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        System.out.println("Haptic server on http://localhost:" + start(Integer.parseInt(args[0])) + "/");
    }

    /** Starts the server (port 0 picks a free one) and returns the port it listens on. */
    public static int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", HapticServer::config);
        server.createContext("/submit", HapticServer::submit);
        server.start();
        return server.getAddress().getPort();
    }

    public static void stop() {
        server.stop(0);
    }

    static void config(HttpExchange exchange) throws IOException {
        answer(exchange, Files.readAllBytes(Paths.get(System.getProperty("haptic.config", "stubs/server/config.json"))));
    }

    static void submit(HttpExchange exchange) throws IOException {
        Map<String, String> form = params(exchange);
        String device = "\t" + form.get("man") + "\t" + form.get("device") + "\t" + form.get("model") + "\t" + form.get("sdk");
        Path file = Paths.get(System.getProperty("haptic.devices", "target/haptic-devices.txt"));
        boolean known = Files.exists(file) && Files.readAllLines(file).stream().anyMatch(line -> line.endsWith(device));
        if (!known) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.write(file, Collections.singletonList(form.get("pid") + device), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        answer(exchange, (known ? "{\"already\":true}" : "{\"success\":true}").getBytes(StandardCharsets.UTF_8));
    }

    /** The form-encoded body parameters. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
