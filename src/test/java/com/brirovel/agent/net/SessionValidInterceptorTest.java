/*
 * Drives the 401 renewal path through HttpCall. askWithExpiredSession stores a user with token
 * tk-old and a saved login, then requests news 7 and pumps the looper until onNext delivers a
 * result. Each test sets a different outcome for the login call. It then checks the final result,
 * which requests reached the server with which token, and the effects on UserData, the IM login,
 * the stored sign and the auto_login preference.
 */
package com.brirovel.agent.net;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.entity.LogInfo;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.net.api.GetApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpGetService;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.data.UserData;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Session renewal: a session request answered with code 401 signs in again with the stored login
 * and is sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionValidInterceptorTest extends AppTest {

    /**
     * Only onNext is captured, so every test here expects the call to end in onNext, even when the
     * code is 401.
     */
    private HttpResult result;

    /** A signed-in user whose login (phone and password) is stored, asking for news 7 with a session. */
    private void askWithExpiredSession() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk-old");
        UserData.getInstance().setTokenInfo(token);
        // This saves phone 13800000000 and password secret as the stored login. The first test
        // expects renewal to send both in the login body.
        LogInfoPreferUtils.saveLoginfo(new LogInfo("13800000000", "phone", "secret", "", "", 1));

        HttpCall.getInstance().callWithoutContext(new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getNewsInfo("7");
            }
        }, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                result = httpResult;
            }
        });
        // The wait allows at most 10 s, which covers the first request, any renewal and any
        // resend.
        await(() -> result != null);
    }

    @Test
    public void expiredSessionSignsInAgainWithTheStoredLoginAndResendsTheRequest() {
        // The two answers on this path are expected in order: the 401 for the first request, then
        // the news body for the resend.
        backend.answer("api/v1/user/news/7", 401, "登录已过期", null);
        backend.answer("api/v1/user/news/7", "{\"title\":\"资讯7\"}");
        backend.answer("api/v1/user/login", "{\"user_id\":\"u1\",\"token\":\"tk-new\"}");
        backend.answer("api/v1/user/im/sign", "sig-new");
        // The IM user is logged out first, so the later wait for u1 can only pass after the
        // renewal's IM sign-in.
        TIMManager.getInstance().logout(null);

        askWithExpiredSession();

        assertEquals(200, result.getCode());
        assertTrue(String.valueOf(result.getData()).contains("资讯7"));
        List<RecordedRequest> logins = backend.requests("api/v1/user/login");
        // Exactly one login call is expected, so renewal happens once for this request.
        assertEquals(1, logins.size());
        Map<?, ?> login = JSON.parseObject(logins.get(0).getBody().readUtf8());
        assertEquals("13800000000", login.get("mobile"));
        assertEquals("secret", login.get("password"));
        List<RecordedRequest> asks = backend.requests("api/v1/user/news/7");
        // Two requests are expected: the original with tk-old and the resend with tk-new.
        assertEquals(2, asks.size());
        assertEquals("tk-old", asks.get(0).getHeader("token"));
        assertEquals("tk-new", asks.get(1).getHeader("token"));
        assertEquals("tk-new", UserData.getInstance().getTokenInfo().getToken());
        // The IM login is awaited rather than asserted at once, because it may finish after the
        // result has been delivered.
        await(() -> "u1".equals(TIMManager.getInstance().getLoginUser()));
        assertEquals("sig-new", LogInfoPreferUtils.getSign());
    }

    @Test
    public void aFailedRenewalHandsBackTheExpiredAnswer() {
        backend.answer("api/v1/user/news/7", 401, "登录已过期", null);
        // A plain 500 on login makes renewal fail. The caller then gets the original 401, and the
        // news request is not sent again.
        backend.status("api/v1/user/login", 500);

        askWithExpiredSession();

        assertEquals(401, result.getCode());
        assertEquals(1, backend.requests("api/v1/user/news/7").size());
    }

    @Test
    public void refusedRenewalSendsTheUserToTheLoginScreen() {
        // auto_login starts as true so that the final check can see renewal clear it. commit()
        // writes the value before the request starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        backend.answer("api/v1/user/news/7", 401, "登录已过期", null);
        // Unlike the 500 in the previous test, a 400 answer from login is expected to clear the
        // token, turn auto_login off and start LoginActivity.
        backend.answer("api/v1/user/login", 400, "密码已修改", null);

        askWithExpiredSession();

        assertEquals(401, result.getCode());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getToken()));
        // The default of true means this check fails if the key was removed instead of being set
        // to false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).getBoolean("auto_login", true));
    }
}
