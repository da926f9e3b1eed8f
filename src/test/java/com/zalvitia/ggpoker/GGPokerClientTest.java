/*
 * Checks that GGPokerClient turns an HTTP 401 answer into BadCredentials. The test uses a JDK
 * HttpServer on a local port that answers every request on the user path with 401.
 */
package com.zalvitia.ggpoker;

import com.sun.net.httpserver.HttpServer;
import com.zalvitia.ggpoker.response.GGPokerUserResponse;
import com.zalvitia.infrastructure.http.BadCredentials;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetSocketAddress;

import static org.junit.jupiter.api.Assertions.assertThrows;

class GGPokerClientTest {

    @Test
    void turnsAnUnauthorizedAnswerIntoBadCredentials() throws IOException {
        // Port 0 lets the system pick a free port, which the URL reads back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/user", exchange -> {
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/api/user";
            GGPokerClient client = new GGPokerClient();

            assertThrows(BadCredentials.class,
                    () -> client.get(url, "expired", GGPokerUserResponse.class).blockingFirst());
        } finally {
            server.stop(0);
        }
    }
}
