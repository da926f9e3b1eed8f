/*
 * Wraps the two REST calls used during login: reading the current user's id and asking the server
 * to issue an access token for an email, with this device's details attached.
 */
package com.zalvitia.login;

import com.zalvitia.infrastructure.http.RestClient;
import com.jalviza.domain.users.DeviceDetails;
import com.jalviza.domain.users.TokenRequest;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class LoginService {

    private RestClient restClient;
    private DeviceDetailProvider deviceDetailProvider;

    @Inject
    public LoginService(RestClient restClient, DeviceDetailProvider deviceDetailProvider) {
        this.restClient = restClient;
        this.deviceDetailProvider = deviceDetailProvider;
    }

    /**
     * The response is read as UUID.class; IOException propagates to the caller, where LoginSaga
     * maps it to an action.
     */
    public UUID fetchCurrentUser() throws IOException {
        return this.restClient.get("/users/me", UUID.class);
    }

    /**
     * IOException is rethrown unchecked, and LoginSaga ignores the returned map, using only
     * whether the call threw.
     */
    public Map requestAccessToken(String email) {
        try {
            TokenRequest req = TokenRequest.create(email, "sample-app.example");
            DeviceDetails deviceDetails = deviceDetailProvider.getDeviceDetails();
            req = req.addDeviceDetails(deviceDetails);
            return restClient.post("/auth/tokenRequest", req, Map.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
