/*
 * Contract for JSON calls over HTTP. It offers GET and POST, each with a form taking explicit
 * optional credentials and a shorter form; BaseClient fills the shorter form from its credentials
 * provider.
 */
package com.zalvitia.infrastructure.http;

import com.zalvitia.login.credentials.Credentials;

import java.io.IOException;
import java.util.Optional;

public interface HTTPBase {
  <Req, Resp> Resp post(String url, Req req, Class<Resp> responseClass) throws IOException;

  <Resp> Resp get(String url, Class<Resp> responseClass) throws IOException;

  <Req, Resp> Resp post(
      String url, Req req, Class<Resp> responseClass, Optional<Credentials> credentialsOptional)
      throws IOException;

  <Resp> Resp get(String url, Class<Resp> responseClass, Optional<Credentials> credentialsOp)
      throws IOException;
}
