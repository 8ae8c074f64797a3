// Stand-in for the outside servers the app calls, run on this machine in its own process:
//   java stubs/StandInServer.java <port> <keystore.p12> <password> <data dir>
// It serves HTTPS for every host in stubs/hosts (the JVM that runs the app maps them to
// 127.0.0.1) and does the work of three services on its own data:
//   GET /services/keys/get_value.ws?key=K      app-settings store: the document keys/K.json
//   GET /county/ems/notifications/get_notifications.ws   the stored notifications.json
//   GET /maps/api/distancematrix/json          great-circle distance between two addresses
//                                              from addresses.tsv (or "lat,lng"), and the time
//                                              at AVERAGE_SPEED_MPH.
// Anything else answers 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    static final double AVERAGE_SPEED_MPH = 30;
    static final double EARTH_RADIUS_MILES = 3958.8;
    static Path data;

    public static void main(String[] args) throws Exception {
        data = Path.of(args[3]);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, args[2].toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.start();
        System.out.println("stand-in server listening on 127.0.0.1:" + args[0]);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/services/keys/get_value.ws")) {
                Path document = data.resolve("keys").resolve(query.getOrDefault("key", "") + ".json").normalize();
                if (!document.startsWith(data.resolve("keys")) || !Files.isRegularFile(document)) {
                    send(exchange, 404, "{\"error\":\"unknown key\"}");
                } else {
                    send(exchange, 200, Files.readString(document));
                }
            } else if (path.equals("/county/ems/notifications/get_notifications.ws")) {
                send(exchange, 200, "{\"status\":\"success\",\"result\":" + Files.readString(data.resolve("notifications.json")) + "}");
            } else if (path.equals("/maps/api/distancematrix/json")) {
                // The distance-matrix service measures the route by road for the travel mode it is
                // given. This stub reads only origins and destinations and ignores every other
                // parameter, the key and mode among them. It takes the great-circle distance and
                // derives the duration from a fixed 30 mph.
                send(exchange, 200, distance(query.getOrDefault("origins", ""), query.getOrDefault("destinations", "")));
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    /** One origin and one destination, in the distance-matrix answer's shape. */
    static String distance(String origin, String destination) throws IOException {
        double[] from = locate(origin);
        double[] to = locate(destination);
        String element;
        if (from == null || to == null) {
            element = "{\"status\":\"NOT_FOUND\"}";
        } else {
            double miles = greatCircleMiles(from, to);
            long seconds = Math.round(miles / AVERAGE_SPEED_MPH * 3600);
            element = String.format(Locale.US, "{\"status\":\"OK\",\"distance\":{\"text\":\"%.1f mi\",\"value\":%d},"
                    + "\"duration\":{\"text\":\"%s\",\"value\":%d}}", miles, Math.round(miles * 1609.344), duration(seconds), seconds);
        }
        // The real service returns the addresses it resolved, formatted in its own way; this stub
        // echoes each input exactly as it was sent.
        return "{\"status\":\"OK\",\"origin_addresses\":[" + quote(origin) + "],\"destination_addresses\":["
                + quote(destination) + "],\"rows\":[{\"elements\":[" + element + "]}]}";
    }

    /** "lat,lng" as it is, else the address book's entry; null when neither. */
    static double[] locate(String place) throws IOException {
        String[] parts = place.split(",");
        if (parts.length == 2) {
            try {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            } catch (NumberFormatException e) {
                // An address with one comma: look it up below.
            }
        }
        String key = normalize(place);
        for (String line : Files.readAllLines(data.resolve("addresses.tsv"))) {
            String[] row = line.split("\t");
            if (!line.startsWith("#") && row.length == 3 && normalize(row[0]).equals(key)) {
                return new double[]{Double.parseDouble(row[1]), Double.parseDouble(row[2])};
            }
        }
        return null;
    }

    static double greatCircleMiles(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(h));
    }

    static String duration(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        String mins = (minutes % 60) + ((minutes % 60) == 1 ? " min" : " mins");
        if (minutes < 60) {
            return mins;
        }
        long hours = minutes / 60;
        return hours + (hours == 1 ? " hour" : " hours") + (minutes % 60 == 0 ? "" : " " + mins);
    }

    static String normalize(String address) {
        return address.replaceAll("^[\\s,]+", "").replaceAll("\\s+", " ").trim().toLowerCase(Locale.US);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
