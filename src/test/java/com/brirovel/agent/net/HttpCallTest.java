/*
 * Exercises HttpCall.callWithoutContext against the backend from AppTest. Each test sets up that
 * backend with answer or drop, sends one GetApi or PostApi through the call helper, then checks
 * both what reached the subscriber and what the server recorded. call stores the first onNext
 * result or onError throwable in fields and pumps the main looper until one of them is set, so
 * every assertion runs after delivery.
 */
package com.brirovel.agent.net;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.exception.ApiException;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpCallTest extends AppTest {

    /**
     * These fields start null in every test because JUnit builds a new instance for each test
     * method.
     */
    private HttpResult result;
    private Throwable error;

    private void call(BaseApi api) {
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                result = httpResult;
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so BaseHttpListener's own error handling still happens
                // before the error is recorded.
                super.onError(e);
                error = e;
            }
        });
        // This waits on main-looper processing for up to 10 s. A call that never answers fails
        // with an AssertionError instead of hanging the run.
        await(() -> result != null || error != null);
    }

    @Test
    public void getCarriesPathQueryAndSessionTokenAndReturnsTheResult() throws Exception {
        // A stored token is what session requests are expected to send as the token header, as the
        // last assertion checks.
        TokenInfo token = new TokenInfo();
        token.setToken("tk-1");
        UserData.getInstance().setTokenInfo(token);
        // No code is given for this answer. The assertions below expect it to arrive as code 200
        // with this JSON inside its data.
        backend.answer("api/v1/user/report/search", "[{\"id\":\"r1\"}]");

        call(new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Arguments 10 and 2 must appear as limit=10&page=2, in that order, in the
                // recorded path.
                return service.getTimeLists(10, 2);
            }
        });

        assertEquals(200, result.getCode());
        assertTrue(result.getData().toString().contains("r1"));
        RecordedRequest request = backend.last("api/v1/user/report/search");
        assertEquals("/api/v1/user/report/search?limit=10&page=2", request.getPath());
        assertEquals("tk-1", request.getHeader("token"));
    }

    @Test
    public void postWithoutSessionSendsTheJsonBodyAndNoToken() {
        TokenInfo token = new TokenInfo();
        token.setToken("tk-2");
        UserData.getInstance().setTokenInfo(token);
        // The answer has no data, so this test checks only the recorded request.
        backend.answer("api/v1/user/modifyPassword", null);
        final Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800000000");
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.modifyPassword(body);
            }
        };
        // With the session turned off, no token header may be sent, even though tk-2 is stored.
        api.setNeedSession(false);

        call(api);

        RecordedRequest request = backend.last("api/v1/user/modifyPassword");
        assertEquals("POST", request.getMethod());
        // The map is sent as compact JSON. It holds exactly one key, so key order cannot change
        // the expected string.
        assertEquals("{\"mobile\":\"13800000000\"}", request.getBody().readUtf8());
        assertNull(request.getHeader("token"));
    }

    @Test
    public void nonSuccessCodeReachesTheCallerWithItsMessage() {
        // A 500 code and its message come inside the answer body. The test expects them in onNext,
        // not onError, because result is read directly below.
        backend.answer("api/v1/user/news/7", 500, "资讯不存在", null);

        call(new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getNewsInfo("7");
            }
        });

        assertEquals(500, result.getCode());
        assertEquals("资讯不存在", result.getMsg());
    }

    @Test
    public void droppedConnectionEndsInApiExceptionWithItsToast() {
        // Connections on this path are dropped. The last assertion expects more than one request,
        // so the call is retried before the error is delivered.
        backend.drop("api/v1/user/news/8");

        call(new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getNewsInfo("8");
            }
        });

        // String.valueOf(error) serves as the failure message, so an unexpected throwable is shown
        // by name.
        assertTrue(String.valueOf(error), error instanceof ApiException);
        // The latest toast must be the exception's display message, shown by the listener's error
        // handling.
        assertEquals(((ApiException) error).getDisplayMessage(), ShadowToast.getTextOfLatestToast());
        assertTrue("requests: " + backend.requests("api/v1/user/news/8").size(), backend.requests("api/v1/user/news/8").size() > 1);
    }
}
