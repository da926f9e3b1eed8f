/*
 * Sends JSON GET and POST requests to a backend and turns each reply into a typed object or an
 * exception. The overloads without credentials take them from the injected provider and delegate
 * to the overloads that accept an explicit Optional. Every request goes through baseUrl, then
 * auth, then one shared OkHttpClient, then handleResponse, which maps the status code. A 401
 * becomes BadCredentials, 500 and above becomes ApplicationErrorException, 400–499 becomes
 * RuntimeException, and an empty body on any other status yields null.
 */
package com.zalvitia.infrastructure.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvitia.login.CredentialsProvider;
import com.zalvitia.login.credentials.Credentials;
import com.jalviza.domain.ApplicationError;
import com.jalviza.domain.ApplicationErrorException;
import com.jalviza.domain.TbObjectMapper;

import java.io.IOException;
import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseClient implements HTTPBase {

  /**
   * The log category is RestClient's class name, so output appears under that logger rather than
   * BaseClient.
   */
  private static final Logger LOG = LoggerFactory.getLogger(RestClient.class);
  public static final MediaType JSON_UTF8 = MediaType.get("application/json; charset=utf-8");

  protected final OkHttpClient client;
  private static final String SERVER_API_URL = "https://api.tracker-server.example";

  @Inject protected CredentialsProvider credentialsProvider;

  /**
   * The timeout is in seconds and bounds connect, write, read and the whole call. The pool keeps
   * at most 3 idle connections and evicts each after 2 idle minutes.
   */
  public BaseClient(final int timeout) {
    Duration duration = Duration.ofSeconds(timeout);
    client =
        new OkHttpClient.Builder()
            .connectTimeout(duration)
            .writeTimeout(duration)
            .readTimeout(duration)
            .callTimeout(duration)
            .retryOnConnectionFailure(true)
            .connectionPool(new ConnectionPool(3, 2, TimeUnit.MINUTES))
            .build();
  }

  @Override
  public <Resp> Resp get(final String url, final Class<Resp> responseClass) throws IOException {
    // credentialsProvider is field-injected, not set by the constructor, so it must be populated
    // before these overloads run.
    return get(url, responseClass, credentialsProvider.getCredentials());
  }

  @Override
  public <Resp> Resp get(
      String url, final Class<Resp> responseClass, final Optional<Credentials> credentialsOp)
      throws IOException {
    LOG.debug("Doing GET on {}", url);
    Request request = new Request.Builder().url(baseUrl(url)).get().build();
    request = auth(request, credentialsOp);

    // try-with-resources closes the response after handleResponse has read the body, which returns
    // the connection to the pool.
    try (Response response = client.newCall(request).execute()) {
      return handleResponse(response, responseClass);
    }
  }

  @Override
  public <Req, Resp> Resp post(final String url, final Req req, final Class<Resp> responseClass)
      throws IOException {
    return post(url, req, responseClass, credentialsProvider.getCredentials());
  }

  @Override
  public <Req, Resp> Resp post(
      String url,
      final Req req,
      final Class<Resp> responseClass,
      final Optional<Credentials> credentialsOp)
      throws IOException {
    LOG.debug("Post request to {}", url);
    // The body is serialized before auth, and auth rebuilds the request with the Authorization
    // header added.
    Request request = new Request.Builder().url(baseUrl(url)).post(jsonBody(req)).build();
    LOG.debug("Request send");
    request = auth(request, credentialsOp);

    try (Response response = client.newCall(request).execute()) {
      return handleResponse(response, responseClass);
    }
  }

  private <Req> RequestBody jsonBody(Req req) throws IOException {
    final ObjectMapper objectMapper = new TbObjectMapper();
    final String requestBody = objectMapper.writeValueAsString(req);

    return RequestBody.create(requestBody, JSON_UTF8);
  }

  protected <Resp> Resp handleResponse(
      final Response response, final Class<Resp> responseClass) {
    // The 401 check runs before the body is read, so a rejected call never parses the body.
    if (401 == response.code()) {
      LOG.info("Received response of {}", response.code());
      throw new BadCredentials();
    }
    try {
      final ObjectMapper objectMapper = new TbObjectMapper();
      String responseContent = response.body().string();
      LOG.debug("Received response of {}", response.code());

      // The 5xx check must come before the 4xx check, because 400 <= code also matches 5xx codes.
      if (500 <= response.code()) {
        ApplicationError applicationError =
            objectMapper.readValue(responseContent, ApplicationError.class);
        LOG.error("Error for request {} {}", responseContent, applicationError);
        throw new ApplicationErrorException(applicationError);
      } else if (400 <= response.code()) {
        LOG.error("Response has failed with body {}", responseContent);
        throw new RuntimeException("HTTP Content Format does not match");
      } else if (responseContent == null || responseContent.isEmpty()) {
        LOG.info("Response body is empty for successful request");
        return null;
      }
      return objectMapper.readValue(responseContent, responseClass);
    } catch (IOException e) {
      LOG.error("Error for request", e.fillInStackTrace());
      throw new RuntimeException(e);
    }
  }

  /**
   * Builds an HTTP Basic header from the username and token. When the Optional is empty, the
   * request is returned unchanged and sent without auth.
   */
  protected Request auth(Request request, final Optional<Credentials> credentialsOp) {
    if (credentialsOp.isPresent()) {
      final Credentials credentials = credentialsOp.get();
      String credential =
          okhttp3.Credentials.basic(credentials.getUsername(), credentials.getToken());
      return request.newBuilder().header("Authorization", credential).build();
    }
    return request;
  }

  protected String baseUrl(String url) {
    return System.getProperty("zalvitia.backend.url", SERVER_API_URL) + url;
  }
}
