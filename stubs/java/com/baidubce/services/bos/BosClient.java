// Stand-in for the BOS Android SDK's client (com.baidubce), only putObject as the app calls it:
// an HTTP PUT of the file or stream to <endpoint>/<bucket>/<key>, signed with the credentials
// (bce-auth-v1, x-bce-security-token for session credentials), user metadata as x-bce-meta-*,
// progress to the request's callback, cancellable through PutObjectRequest.cancel().
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Failures come out as checked IOException or GeneralSecurityException, and a cancel as an
 * IOException. The BOS SDK reports failures through its unchecked BceClientException or
 * BceServiceException instead. Here the request is sent once with no retry, and the signature
 * covers only host and x-bce-date.
 */
public class BosClient {

    private static final int EXPIRATION_SECONDS = 1800;

    private final BosClientConfiguration configuration;

    public BosClient(BosClientConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Blocks until the object is stored; throws when the upload fails, is refused or is cancelled. */
    public PutObjectResponse putObject(PutObjectRequest request) throws IOException, GeneralSecurityException {
        String endpoint = configuration.getEndpoint();
        String path = "/" + uriEncode(request.getBucketName(), false) + "/" + uriEncode(request.getKey(), true);
        URL url = new URL((endpoint.contains("://") ? endpoint : "http://" + endpoint) + path);

        long total;
        InputStream body;
        if (request.getFile() != null) {
            total = request.getFile().length();
            body = new FileInputStream(request.getFile());
        } else {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            copy(request.getInputStream(), buffer, null, 0);
            total = buffer.size();
            body = new ByteArrayInputStream(buffer.toByteArray());
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        request.setConnection(connection);
        try {
            String host = url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String date = format.format(new Date());
            DefaultBceCredentials credentials = configuration.getCredentials();

            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            String contentType = URLConnection.guessContentTypeFromName(request.getKey());
            connection.setRequestProperty("Content-Type", contentType != null ? contentType : "application/octet-stream");
            connection.setRequestProperty("x-bce-date", date);
            connection.setRequestProperty("Authorization", authorization(credentials, path, host, date));
            if (credentials instanceof DefaultBceSessionCredentials) {
                connection.setRequestProperty("x-bce-security-token", ((DefaultBceSessionCredentials) credentials).getSessionToken());
            }
            for (Map.Entry<String, String> meta : request.getObjectMetadata().getUserMetadata().entrySet()) {
                connection.setRequestProperty("x-bce-meta-" + meta.getKey(), meta.getValue());
            }
            try (InputStream in = body; OutputStream out = connection.getOutputStream()) {
                copy(in, out, request, total);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                ByteArrayOutputStream error = new ByteArrayOutputStream();
                if (connection.getErrorStream() != null) {
                    copy(connection.getErrorStream(), error, null, 0);
                }
                throw new IOException("BOS PUT " + url + " failed: HTTP " + code + " " + error.toString("UTF-8"));
            }
            String eTag = connection.getHeaderField("ETag");
            return new PutObjectResponse(eTag == null ? null : eTag.replace("\"", ""));
        } catch (IOException e) {
            throw request.isCancelled() ? new IOException("upload cancelled", e) : e;
        } finally {
            request.setConnection(null);
            connection.disconnect();
        }
    }

    /** Copies in to out; with a request, reports progress after each chunk and stops when it is cancelled. */
    private static void copy(InputStream in, OutputStream out, PutObjectRequest request, long total) throws IOException {
        byte[] chunk = new byte[8192];
        long written = 0;
        int n;
        while ((n = in.read(chunk)) != -1) {
            if (request != null && request.isCancelled()) {
                throw new IOException("upload cancelled");
            }
            out.write(chunk, 0, n);
            written += n;
            if (request != null && request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, written, total);
            }
        }
    }

    /** bce-auth-v1 over method, path and the signed headers host and x-bce-date. */
    private static String authorization(DefaultBceCredentials credentials, String path, String host, String date)
            throws GeneralSecurityException {
        String prefix = "bce-auth-v1/" + credentials.getAccessKeyId() + "/" + date + "/" + EXPIRATION_SECONDS;
        String canonicalRequest = "PUT\n" + path + "\n\n"
                + "host:" + uriEncode(host, false) + "\n"
                + "x-bce-date:" + uriEncode(date, false);
        String signingKey = hmacHex(credentials.getSecretKey(), prefix);
        return prefix + "/host;x-bce-date/" + hmacHex(signingKey, canonicalRequest);
    }

    private static String hmacHex(String key, String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** RFC 3986 percent-encoding of all but the unreserved characters (and '/' when kept). */
    private static String uriEncode(String value, boolean keepSlash) {
        StringBuilder encoded = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~' || (keepSlash && c == '/')) {
                encoded.append(c);
            } else {
                encoded.append(String.format("%%%02X", b & 0xff));
            }
        }
        return encoded.toString();
    }
}
