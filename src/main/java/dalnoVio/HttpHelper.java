/*
 * Static OkHttp helpers that build a new client for each call. get and postJson block the calling
 * thread and return the body text, or null on failure, and report failures through EventReporter.
 * getAsync and postFormAsync enqueue the call and leave the response to the caller's Callback.
 */
package dalnoVio;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import SynoRix.ContextHolder;

import java.io.IOException;

public class HttpHelper {
    public static String get(String url) {
        // result stays null unless the body is read, so callers must treat null as failure.
        String result = null;
        try {
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // try-with-resources closes the response and its body after reading, whether the read
            // succeeds or throws.
            try (Response response = client.newCall(request).execute()) {
                // No status check is made here, so the body of a response with any code is
                // returned.
                result = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                EventReporter.recordError(ContextHolder.getContext(),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                                + url
                                + fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                                + e.getMessage());
            }
        } catch (Exception e) {
            // The outer catch covers building the client and the request, for example a URL that
            // Request.Builder rejects; such errors are printed but not reported.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns at once; the network outcome arrives on the callback from OkHttp's own threads.
     */
    public static void getAsync(String url, final Callback callback) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String postJson(String url, final String json) {
        String result = null;
        try {
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(
                    MediaType.parse(
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "")),
                    json);

            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();

            try (Response response = client.newCall(request).execute()) {
                // A non-success response is reported, then turned into an IOException. The catch
                // below reports it again with the message, and null is returned.
                if (!response.isSuccessful()) {
                    EventReporter.recordError(ContextHolder.getContext(),
                            fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                                    + url);
                    throw new IOException(fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                            + response);
                }
                result = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                EventReporter.recordError(ContextHolder.getContext(),
                        fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                                + url
                                + fRDkEDc_origami.Decoder.decode(new byte[]{}, "")
                                + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void postFormAsync(String url, final Callback callback) {
        try {
            fRDkEDc_origami.Decoder.decode(new byte[]{}, "");
            OkHttpClient client = new OkHttpClient();
            MediaType.parse(fRDkEDc_origami.Decoder.decode(new byte[]{}, ""));

            // The form has no fields, so the POST carries an empty form body.
            FormBody formBody = new FormBody.Builder()
                    .build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();

            // Enqueue failures are caught here, so nothing is thrown to the caller.
            try {
                client.newCall(request).enqueue(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
