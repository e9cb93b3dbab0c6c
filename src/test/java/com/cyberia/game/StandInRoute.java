package com.cyberia.game;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/**
 * Test host support (a surefire listener, named in the pom): before the first test it installs a
 * proxy selector that sends the app's requests for its server (127.0.0.1:8080, the api_server
 * setting) to the stand-in that {@link StandIn#server()} started in this JVM on a free port. Every
 * other address goes as before.
 */
public class StandInRoute extends RunListener {

    static final String PORT = "standin.port";

    @Override
    public void testRunStarted(Description description) {
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String port = System.getProperty(PORT);
                if (port != null && "127.0.0.1".equals(uri.getHost()) && uri.getPort() == StandInServer.DEFAULT_PORT) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.parseInt(port))));
                }
                return previous.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                previous.connectFailed(uri, address, e);
            }
        });
    }
}
