/*
 * Sends one HTTP request with HttpURLConnection, reads the whole body and parses it into a
 * JSONObject; every failure becomes a null return.
 */
package com.mirevia.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A blocking HTTP call for background threads. params is an encoded "k=v&k=v" string.
 */
public class JSONParser {

    /**
     * The context is ignored and nothing is kept.
     */
    public JSONParser(Context context) {
    }

    /**
     * POST sends params as a form body, GET appends them to the url. Returns the answer as JSON,
     * or null when the call or the parsing fails.
     */
    public JSONObject makeHttpRequest(String url, String method, String params) {
        try {
            boolean post = "POST".equals(method);
            // For GET the params follow the url after a question mark, so url "a/b" with params
            // "x=1&y=2" becomes "a/b?x=1&y=2".
            HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + "?" + params)
                    .openConnection();
            connection.setRequestMethod(method);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes("UTF-8"));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which stops the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
