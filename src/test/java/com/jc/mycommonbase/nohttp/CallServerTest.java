/*
 * Checks the app's HTTP layer against StubServer's answers. Each asynchronous test starts a
 * request, then calls waitFor, which idles the main looper so the result callback can run. The
 * tests cover four paths: a successful CallServer answer, form values sent by LiteRequest, a
 * failure from an unreachable root URL, and an OSS upload that reports failure. A fifth test feeds
 * bytes straight into a JSON listener. One test changes the static IwjwHttp.rootUrl and restores
 * it, so the tests after it still reach the server.
 */
package com.jc.mycommonbase.nohttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.jc.mycommonbase.aliyunoss.service.OssService;
import com.jc.mycommonbase.aliyunoss.service.UploadCallBack;
import com.selvano.android.AppTestRunner;
import com.selvano.miaolib.http.IwjwHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The app's requests go over HTTP to the stand-in server through the NoHttp stand-in, and their
 * callbacks arrive on the main thread; an upload is refused because the server hands out no
 * cloud credentials.
 */
@RunWith(AppTestRunner.class)
public class CallServerTest {

    /** Runs the main looper until done holds or 10 s pass. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is measured in wall-clock time because the network work runs on real
        // threads, outside Robolectric's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives those threads real time to finish, and each idle then runs whatever
            // callbacks they posted to the main looper.
            Thread.sleep(10);
        }
        // One last idle runs a callback posted right as the loop ended. On timeout nothing is
        // thrown, so the caller's assertions report the missing result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestReachesServerAndAnswersOnMainThread() throws Exception {
        AtomicReference<Result<String>> received = new AtomicReference<>();
        AtomicBoolean onMainThread = new AtomicBoolean();
        StringRequest request = new StringRequest("/api/choose_common_names_version.htm", RequestMethod.POST);
        CallServer.getInstance().request(RuntimeEnvironment.getApplication(), request, result -> {
            // Records which thread delivered the callback, so the test can assert that results
            // come back on the main looper rather than the network thread.
            onMainThread.set(Looper.myLooper() == Looper.getMainLooper());
            received.set(result);
        }, false);

        waitFor(() -> received.get() != null);
        Result<String> result = received.get();
        assertNotNull(result);
        assertTrue(onMainThread.get());
        assertTrue(result.isSucceed());
        // 200 is the server's logic code for a handled request, which is separate from the HTTP
        // status.
        assertEquals(200, result.getLogicCode());
        JSONObject data = JSON.parseObject(result.get());
        assertEquals("1", data.getString("current_version"));
    }

    @Test
    public void liteRequestSendsAValueWithFormCharactersAsItIs() {
        Map<String, String> params = new LinkedHashMap<>();
        // The value mixes &, = and % with non-ASCII text, so it only arrives whole if the form
        // body is encoded correctly.
        params.put("content", "银杏 8cm & a=1 50% off");
        assertNotNull(LiteRequest.getInstance().getData("POST", StubServer.baseUrl() + "/api/add_feedback_do.htm", params));
        // Exactly one stored feedback must equal the full string: a value split at & or = or
        // decoded wrongly would not match.
        assertEquals(1, StubServer.store().find("feedback", f -> "银杏 8cm & a=1 50% off".equals(f.getString("content"))).size());
    }

    @Test
    public void unreachableServerGivesFailureResult() throws Exception {
        // rootUrl is static and shared by every test, so the original value is saved here.
        String root = IwjwHttp.rootUrl;
        AtomicReference<Result<String>> received = new AtomicReference<>();
        try {
            IwjwHttp.rootUrl = "http://127.0.0.1:1";
            StringRequest request = new StringRequest("/api/choose_common_names_version.htm", RequestMethod.POST);
            CallServer.getInstance().request(RuntimeEnvironment.getApplication(), request, received::set, false);
        } finally {
            // The restore comes right after the request is issued, so the request must already
            // hold the loopback port-1 address for the failure to happen.
            IwjwHttp.rootUrl = root;
        }
        waitFor(() -> received.get() != null);
        assertNotNull(received.get());
        assertFalse(received.get().isSucceed());
        // -1 is the logic code the test expects when no server answer arrives.
        assertEquals(-1, received.get().getLogicCode());
    }

    @Test
    public void ossUploadFailsWithoutCredentials() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(IwjwHttp.rootUrl + "/api/aliyun/get_sts_security_token.htm");
        ClientConfiguration conf = new ClientConfiguration();
        // With no retries the failure is reported after a single attempt, well within waitFor's 10
        // s.
        conf.setMaxErrorRetry(0);
        OSSClient oss = new OSSClient(RuntimeEnvironment.getApplication(), IwjwHttp.rootUrl, provider, conf);
        AtomicBoolean started = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();
        AtomicBoolean succeeded = new AtomicBoolean();
        new OssService(oss, "bucket").normalUploadVideo("video/android/clip.mp4", file.getPath(), new UploadCallBack() {
            @Override
            public void onUpladFail() {
                failed.set(true);
            }

            @Override
            public void onUploadSuccess(String msg) {
                succeeded.set(true);
            }

            @Override
            public void onStart() {
                started.set(true);
            }
        });
        // The wait ends on either outcome. started is only checked afterwards, to show onStart ran
        // before the failure.
        waitFor(() -> failed.get() || succeeded.get());
        assertTrue(started.get());
        assertTrue(failed.get());
        assertFalse(succeeded.get());
    }

    @Test
    public void unconvertibleAnswerReachesErrorHook() {
        AtomicBoolean failed = new AtomicBoolean();
        AtomicBoolean succeeded = new AtomicBoolean();
        com.selvano.miaolib.http.JsonHttpResponseListener<com.selvano.miaolib.http.Response> listener =
                new com.selvano.miaolib.http.JsonHttpResponseListener<com.selvano.miaolib.http.Response>() {
                    @Override
                    public void onJsonSuccess(com.selvano.miaolib.http.Response result) {
                        succeeded.set(true);
                    }

                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        failed.set(true);
                    }
                };
        listener.Url = IwjwHttp.rootUrl + "/api/find_sysparam.htm";
        // onSuccess is called directly on this thread with the body bytes, so the flags can be
        // asserted at once without waiting.
        listener.onSuccess("{\"msg\":\"\",\"data\":{\"name\":\"x\"}}".getBytes());
        assertTrue(failed.get());
        assertFalse(succeeded.get());
    }
}
