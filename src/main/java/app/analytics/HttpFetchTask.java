/*
 * Fetches one URL over HTTP and reports the outcome through the owner's task queue. run opens the
 * connection through zzcq, reads the status code, headers and body, and disconnects on every exit
 * path. It then calls deliverResult, which packs those values with this task into a ResultData and
 * enqueues it.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcq;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final ResponseListener listener;
    public final MeasurementClient owner;
    public final URL url;

    public HttpFetchTask(MeasurementClient owner, String str, URL url, ResponseListener responseListener) {
        this.owner = owner;
        Preconditions.checkNotEmpty(str);
        this.url = url;
        this.listener = responseListener;
    }

    public final void deliverResult(int i, IOException iOException, byte[] bArr, Map map) {
        TaskQueue taskQueue = this.owner.getTaskQueue();
        ResultData resultData = new ResultData();
        resultData.task = this;
        resultData.statusCode = i;
        resultData.exception = iOException;
        resultData.body = bArr;
        resultData.headers = map;
        taskQueue.enqueue(resultData);
    }

    @Override
    public final void run() {
        TaskQueue taskQueue = this.owner.app.taskQueue;
        AppContext.checkNotNull(taskQueue);
        taskQueue.prepare();
        HttpURLConnection httpURLConnection = null;
        // These start at 0 and null, so a failure before the response arrives reports those
        // defaults.
        int responseCode = 0;
        Map<String, List<String>> headers = null;
        byte[] body;
        try {
            URLConnection urlConnection = zzcq.zza().zza(this.url, "client-measurement");
            // A non-HTTP connection is turned into an IOException so it follows the same error
            // path as network failures.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Timeouts are 60 s to connect and 61 s to read; redirects are not followed, so a 3xx
            // status is delivered as is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            responseCode = httpURLConnection.getResponseCode();
            headers = httpURLConnection.getHeaderFields();
            body = MeasurementClient.readBody(httpURLConnection);
        } catch (IOException e2) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, e2, null, headers);
            return;
        } catch (Throwable th) {
            // Report the partial result before propagating the failure
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // This result carries neither an exception nor a body, only the status code and
            // headers gathered so far.
            deliverResult(responseCode, null, null, headers);
            throw th;
        }
        // Reached only after the body has been fully read, so disconnecting here cannot cut off
        // the response.
        httpURLConnection.disconnect();
        deliverResult(responseCode, null, body, headers);
    }
}
