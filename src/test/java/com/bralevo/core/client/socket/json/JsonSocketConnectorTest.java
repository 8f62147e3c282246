package com.bralevo.core.client.socket.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevo.core.client.services.proxy.DynamicProxyNetworkManager;
import com.bralevo.ums.client.sso.proxy.api.ISSOService;
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenRequest;
import com.bralevo.ums.gateway.sso.messages.UMSGW_GetTemporaryAuthenticationTokenResponse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A temporary token request goes out through the service proxy, the Gson serializer and the JSON
 * socket connector to a gateway on 127.0.0.1; its reply comes back to the registered handler.
 */
public class JsonSocketConnectorTest {

    @Test
    public void requestThroughServiceProxyAndReplyToHandler() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        try (ServerSocket server = new ServerSocket(0, 1, loopback)) {
            BlockingQueue<String> sent = new ArrayBlockingQueue<>(1);
            Thread gateway = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    sent.put(in.readLine());
                    OutputStream out = socket.getOutputStream();
                    out.write(("{\"ID\":" + UMSGW_GetTemporaryAuthenticationTokenResponse.ID
                            + ",\"data\":{\"token\":\"t-42\"}}\r\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    in.read();
                } catch (Exception ignored) {
                }
            });
            gateway.start();

            DynamicProxyNetworkManager manager = new DynamicProxyNetworkManager(new JsonSocketConnector(loopback, server.getLocalPort()));
            BlockingQueue<UMSGW_GetTemporaryAuthenticationTokenResponse> replies = new ArrayBlockingQueue<>(1);
            manager.registerEventHandler(replies::add, UMSGW_GetTemporaryAuthenticationTokenResponse.class);
            manager.connect();
            manager.getServiceImplementation(ISSOService.class)
                    .PASAPI_GetTemporaryAuthenticationToken(7L, "Cashier", "session", "casino", "player", "mobile");

            String request = sent.poll(10, TimeUnit.SECONDS);
            assertTrue(request, request.contains("\"ID\":" + UMSGW_GetTemporaryAuthenticationTokenRequest.ID));
            assertTrue(request, request.contains("\"userName\":\"player\""));
            UMSGW_GetTemporaryAuthenticationTokenResponse reply = replies.poll(10, TimeUnit.SECONDS);
            assertEquals("t-42", reply.getData().getToken());
            manager.disconnect();
            gateway.join(10000);
        }
    }
}
