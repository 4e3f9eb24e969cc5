/*
 * Sends a form-encoded POST with 10 s connect and read timeouts and returns the answer's body
 * decoded as UTF-8; any failure is thrown on to the caller.
 */
package com.sw.onelogin.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The SDK's own request: posts the params as a form and gives back the body of the answer.
 */
public class HttpUtils {

    public static String requestNetwork(String url, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs are joined with '&' in the map's iteration order, and each key and value is
        // URL-encoded as UTF-8, so the pair q to "a b" becomes q=a+b.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        // getInputStream throws for an error status, so only a successful answer is read; the body
        // is gathered in 4096-byte chunks until read returns -1.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            return body.toString("UTF-8");
        } finally {
            // Runs whether reading succeeds or throws, releasing the connection.
            connection.disconnect();
        }
    }
}
