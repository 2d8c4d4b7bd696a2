/*
 * Exercises the add-family-member screen, which checks the ID card and phone fields, posts them to
 * family/search and acts on the returned isExist flag. A @Before step signs in user u1 before each
 * screen is built. The tests cover a member who is found and added, each validation message in
 * turn with no request sent, a person who is not found, and a server refusal shown as its message.
 */
package com.brirovel.agent.view.activity.familylove;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFamilyPersonActivityTest extends AppTest {

    /**
     * The single endpoint used for the lookup and add.
     */
    private static final String PATH = "api/v1/user/user/family/search";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aFoundMemberIsAddedAndTheScreenCloses() {
        // isExist true means the person was found; the screen then toasts success and finishes.
        backend.answer(PATH, "{\"isExist\":true}");
        AddFamilyPersonActivity activity = Robolectric.buildActivity(AddFamilyPersonActivity.class).setup().get();

        // An 18-character card ending in a lowercase x passes the card check. The note is entered,
        // but the test does not assert it in the request body.
        submit(activity, "11010519491231002x", "13800000001", "爸爸");
        await(activity::isFinishing);

        Map<?, ?> body = JSON.parseObject(backend.last(PATH).getBody().readUtf8());
        assertEquals("11010519491231002x", body.get("idcard"));
        assertEquals("13800000001", body.get("mobile"));
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void theFieldsAreCheckedInTurnBeforeAnythingIsSent() {
        AddFamilyPersonActivity activity = Robolectric.buildActivity(AddFamilyPersonActivity.class).setup().get();

        // Each call leaves one field wrong, in the order the screen checks them: an empty card, a
        // 13-character card, an empty phone, then a phone beginning with 12. The latest toast must
        // name that field's problem.
        submit(activity, "", "13800000001", "");
        assertEquals("请填写家人身份证号码", ShadowToast.getTextOfLatestToast());
        submit(activity, "1101051949123", "13800000001", "");
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        submit(activity, "110105194912310021", "", "");
        assertEquals("请填写家人手机号码", ShadowToast.getTextOfLatestToast());
        submit(activity, "110105194912310021", "12800000001", "");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Lets pending work run, so any request sent in error would have reached the backend
        // before the check below.
        settle();

        assertTrue(backend.requests(PATH).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPersonNotFoundIsNotAdded() {
        // isExist false gives the failure toast, and the screen stays open.
        backend.answer(PATH, "{\"isExist\":false}");
        AddFamilyPersonActivity activity = Robolectric.buildActivity(AddFamilyPersonActivity.class).setup().get();

        submit(activity, "110105194912310021", "13800000001", "");
        await(() -> ShadowToast.showedToast("添加失败，请稍候再试"));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusalShowsTheServerMessage() {
        // Status 400 with a message, which the screen shows as it is.
        backend.answer(PATH, 400, "该用户已是您的家人", null);
        AddFamilyPersonActivity activity = Robolectric.buildActivity(AddFamilyPersonActivity.class).setup().get();

        submit(activity, "110105194912310021", "13800000001", "");
        await(() -> ShadowToast.showedToast("该用户已是您的家人"));

        assertFalse(activity.isFinishing());
    }

    /**
     * Fills the three fields, taps submit and idles the main looper so the checks and any toast
     * have run. Network replies may still be pending, which is why the callers await them.
     */
    private static void submit(AddFamilyPersonActivity activity, String card, String phone, String note) {
        ((EditText) activity.findViewById(R.id.card_ed)).setText(card);
        ((EditText) activity.findViewById(R.id.phone_ed)).setText(phone);
        ((EditText) activity.findViewById(R.id.note_ed)).setText(note);
        activity.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
