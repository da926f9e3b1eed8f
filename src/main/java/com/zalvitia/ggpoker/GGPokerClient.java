/*
 * HTTP client for the GGPoker web API, built on one OkHttp client with 120-second timeouts and
 * retries on connection failure. JSON requests carry an Authorization header, and their responses
 * are mapped to the requested class. getBodyAsBytes fetches raw bytes without that header. Every
 * response is first passed through checkStatus. Every URL is rewritten by localUrl, which reads a
 * static base shared by all instances and set by changeGGRegionURL, so a region change affects all
 * later calls.
 */
package com.zalvitia.ggpoker;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalvitia.infrastructure.http.BadCredentials;
import com.zalvitia.infrastructure.http.TooManyRequests;
import com.zalvitia.settings.data.GGPokerRegionType;
import com.jalviza.domain.TbObjectMapper;

import java.io.IOException;
import java.time.Duration;

import javax.inject.Singleton;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class GGPokerClient {

  private static final Logger LOG = LoggerFactory.getLogger(GGPokerClient.class);
  public static final MediaType JSON_UTF8 = MediaType.get("application/json; charset=utf-8");

  /**
   * Base URL of the current region; localUrl replaces only this prefix.
   */
  private static String pokercraftUrl = "https://my.pokercraft.com";

  private OkHttpClient client;

  public GGPokerClient() {
    Duration duration = Duration.ofSeconds(120);
    client =
        new OkHttpClient.Builder()
            .connectTimeout(duration)
            .writeTimeout(duration)
            .readTimeout(duration)
            .callTimeout(duration)
            .retryOnConnectionFailure(true)
            .build();
  }

  /**
   * Lazy: nothing is sent until subscription, and the call blocks the subscribing thread, so the
   * subscriber's scheduler decides where it runs. Exceptions thrown by the request or by
   * checkStatus reach the subscriber as errors.
   */
  public <Resp> Observable<Resp> get(
      final String url, final String authorization, final Class<Resp> responseClass) {
    return Observable.fromCallable(() -> {
      LOG.debug("Doing GET on {}", url);
      Request request = new Request.Builder().url(localUrl(url)).get()
          .header("Authorization", authorization).build();
      try (Response response = client.newCall(request).execute()) {
        return handleResponse(response, responseClass);
      }
    });
  }

  /**
   * Synchronous: the body is serialised to JSON with TbObjectMapper, and an IOException is
   * rethrown wrapped in a RuntimeException.
   */
  public <Resp> Resp post(
      final String url, final String authorization, final Object body, final Class<Resp> responseClass) {
    LOG.debug("Post request to {}", url);
    try {
      Request request = new Request.Builder().url(localUrl(url))
          .post(RequestBody.create(new TbObjectMapper().writeValueAsString(body), JSON_UTF8))
          .header("Authorization", authorization).build();
      try (Response response = client.newCall(request).execute()) {
        return handleResponse(response, responseClass);
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Plain GET without an Authorization header; the whole body is read into memory.
   */
  public byte[] getBodyAsBytes(final String url) {
    LOG.debug("Downloading {}", url);
    Request request = new Request.Builder().url(localUrl(url)).get().build();
    try (Response response = client.newCall(request).execute()) {
      checkStatus(response);
      return response.body().bytes();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public void addInterceptor(Interceptor interceptor) {
    // The client is rebuilt with the interceptor added, so only calls made afterwards use it; each
    // call adds one more, duplicates included.
    client = client.newBuilder().addInterceptor(interceptor).build();
  }

  /**
   * Requests go to the pokercraft site of the region, or to zalvitia.ggpoker.url when that property is set.
   */
  public static void changeGGRegionURL(GGPokerRegionType ggPokerRegionType) {
    switch (ggPokerRegionType) {
      case DEFAULT -> pokercraftUrl = "https://my.pokercraft.com";
      case CANADIAN -> pokercraftUrl = "https://wsop-my.pokercraft.com";
    }
  }

  private static String localUrl(String url) {
    String ggPokerUrl = System.getProperty("zalvitia.ggpoker.url");
    // Without the property, URLs pass through unchanged. With it, each occurrence of the current
    // base is replaced by the property value, so a URL built from another region's base is left as
    // it is.
    return ggPokerUrl == null ? url : url.replace(pokercraftUrl, ggPokerUrl);
  }

  private <Resp> Resp handleResponse(final Response response, final Class<Resp> responseClass)
      throws IOException {
    checkStatus(response);
    final ObjectMapper objectMapper = new TbObjectMapper();
    return objectMapper.readValue(response.body().string(), responseClass);
  }

  private void checkStatus(final Response response) throws IOException {
    LOG.debug("Received response of {}", response.code());
    // Status 401 and 429 map to their own exception types; any other non-2xx status logs the body
    // and throws a generic exception.
    if (401 == response.code()) {
      throw new BadCredentials();
    } else if (429 == response.code()) {
      throw new TooManyRequests();
    } else if (!response.isSuccessful()) {
      LOG.error("Response has failed with body {}", response.body().string());
      throw new RuntimeException("GGPoker request failed with code " + response.code());
    }
  }
}
