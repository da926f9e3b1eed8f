package com.zalvitia.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.inject.Guice;
import com.sun.net.httpserver.HttpServer;
import com.zalvitia.infrastructure.http.BadCredentials;
import com.zalvitia.login.credentials.Credentials;
import com.zalvitia.login.credentials.ImmutableCredentials;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.backend.BackendStandIn;

class LoginServiceTest {

    private static final String EMAIL = "player@example.com";

    @TempDir
    Path dataDir;
    private BackendStandIn backend;
    /**
     * The injected provider reads this field on every call, so assigning it after the service is
     * built changes the credentials used, and null gives an empty Optional.
     */
    private Credentials saved;
    private LoginService loginService;

    @BeforeEach
    void startBackend() throws IOException {
        // Port 0 lets the system pick a free port, and url() then reports the address actually
        // bound.
        backend = BackendStandIn.start(0, "1.5.0", dataDir);
        System.setProperty("zalvitia.backend.url", backend.url());
        CredentialsProvider credentialsProvider = new CredentialsProvider() {
            @Override
            public Optional<Credentials> getCredentials() {
                return Optional.ofNullable(saved);
            }
        };
        loginService = Guice.createInjector(b -> b.bind(CredentialsProvider.class).toInstance(credentialsProvider))
                .getInstance(LoginService.class);
    }

    @AfterEach
    void stopBackend() {
        // Cleared so that the URL, which a test may have replaced, does not carry over into other
        // tests.
        System.clearProperty("zalvitia.backend.url");
        backend.stop();
    }

    @Test
    void signsInWithTheTokenIssuedForTheEmailAndKeepsTheUserOnTheNextSignIn() throws IOException {
        UUID user = signIn();

        assertEquals(user, signIn());
    }

    @Test
    void wrongTokenRaisesBadCredentials() {
        loginService.requestAccessToken(EMAIL);
        saved = ImmutableCredentials.builder().username(EMAIL).token("wrong").build();

        assertThrows(BadCredentials.class, loginService::fetchCurrentUser);
    }

    @Test
    void aTokenRequestAnsweredWithNoContentSucceeds() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/auth/tokenRequest", exchange -> {
            // Status 204 with a length of -1 sends no body, and the service is expected to answer
            // such a reply with null rather than an error.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("zalvitia.backend.url", "http://localhost:" + server.getAddress().getPort());
            assertNull(loginService.requestAccessToken(EMAIL));
        } finally {
            server.stop(0);
        }
    }

    private UUID signIn() throws IOException {
        loginService.requestAccessToken(EMAIL);
        String token = Files.readString(dataDir.resolve("tokens").resolve(EMAIL + ".txt"));
        saved = ImmutableCredentials.builder().username(EMAIL).token(token).build();
        return loginService.fetchCurrentUser();
    }
}
