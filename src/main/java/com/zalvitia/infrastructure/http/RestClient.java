/*
 * A BaseClient subclass that passes 30 to the base constructor.
 */
package com.zalvitia.infrastructure.http;

public class RestClient extends BaseClient {

    public RestClient() {
        super(30);
    }
}
