/*
 * Lets Apache HttpClient send a GET request that can carry an entity body, by extending the
 * entity-enclosing base class and reporting GET as its method.
 */
package com.milavia.network;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class GetRequest extends HttpEntityEnclosingRequestBase {

	public static final String METHOD = "GET";

    public GetRequest() {
        super();
    }

    public GetRequest(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * @throws IllegalArgumentException if the uri is invalid.
     */
    public GetRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    /**
     * The client takes the verb from getMethod, so this override is what puts GET on the request
     * line.
     */
    @Override
    public String getMethod() {
        return METHOD;
    }
	
}
