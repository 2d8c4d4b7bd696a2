/*
 * Tests ChangeInformationActivity. On start it fetches the dropdown options from dropdownitem/user
 * and the profile from data/search, fills its text views and spinners, and submits edits to
 * data/update. Region spinners load level by level from region/list, each keyed by the parent's
 * value. Changing the avatar goes through a picked image, a multipart upload and then updateHead
 * with the returned url, which is also stored on the UserData token. open primes both startup
 * replies and waits until both requests are recorded and name_ed shows the profile's name.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeInformationActivityTest extends AppTest {

    /**
     * Gender, nation and married lists with two entries each; the spinner counts of 2 below come
     * from here.
     */
    private static final String OPTIONS = "{\"gender\":[{\"name\":\"男\",\"value\":1},{\"name\":\"女\",\"value\":2}],"
            + "\"nation\":[{\"name\":\"汉族\",\"value\":1},{\"name\":\"回族\",\"value\":2}],"
            + "\"married\":[{\"name\":\"未婚\",\"value\":1},{\"name\":\"已婚\",\"value\":2}]}";

    @Test
    public void showsTheProfileAndSavesTheEditedName() throws Exception {
        // The birthday is epoch milliseconds parsed in the default time zone, so the activity is
        // expected to format it back to "1990-05-01" in the same zone.
        long birthday = new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-01").getTime();
        ChangeInformationActivity activity = open("{\"real_name\":\"王五\",\"birthday\":" + birthday
                + ",\"gender\":{\"name\":\"男\",\"value\":1},\"nation\":{\"name\":\"汉族\",\"value\":1},"
                + "\"province\":{\"name\":\"浙江省\",\"value\":\"33\"},\"address\":\"文一路\"}");

        assertEquals("汉族", text(activity, R.id.nation_tv));
        assertEquals("男", text(activity, R.id.sex_tv));
        assertEquals("1990-05-01", text(activity, R.id.birth_tv));
        assertEquals("浙江省", text(activity, R.id.province_tv));
        // Loading the profile is expected to copy real_name onto the UserData token.
        assertEquals("王五", UserData.getInstance().getTokenInfo().getReal_name());

        backend.answer("api/v1/user/data/update", null);
        ((EditText) activity.findViewById(R.id.name_ed)).setText("王六");
        click(activity, R.id.submit_btn);
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("api/v1/user/data/update").getBody().readUtf8());
        assertEquals("王六", body.getString("real_name"));
        // The birthday goes back unchanged as milliseconds, along with the loaded nation and
        // address.
        assertEquals(birthday, body.getLongValue("birthday"));
        assertEquals("汉族", body.getJSONObject("nation").getString("name"));
        assertEquals("文一路", body.getString("address"));
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("王六", UserData.getInstance().getTokenInfo().getReal_name());
    }

    @Test
    public void submitNeedsANameAndANation() {
        ChangeInformationActivity activity = open("{\"real_name\":\"王五\",\"birthday\":0,\"gender\":{\"name\":\"男\",\"value\":1}}");

        // The profile has a name but no nation, so the first submit fails on the nation. With the
        // name also cleared, the name toast appears, so the name is checked before the nation.
        click(activity, R.id.submit_btn);
        assertTrue(ShadowToast.showedToast("请选择民族"));
        ((EditText) activity.findViewById(R.id.name_ed)).setText("");
        click(activity, R.id.submit_btn);
        assertTrue(ShadowToast.showedToast("请输入真实姓名"));

        settle();
        assertNull(backend.last("api/v1/user/data/update"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNationPickedFromTheListIsShownAndSent() {
        ChangeInformationActivity activity = open("{\"real_name\":\"王五\",\"birthday\":0,\"gender\":{\"name\":\"男\",\"value\":1},\"nation\":{\"name\":\"汉族\",\"value\":1}}");
        // Waits for the options reply to fill the nation spinner before picking from it.
        await(() -> ((Spinner) activity.findViewById(R.id.nation_spinner)).getCount() == 2);

        click(activity, R.id.nation_rel);
        pick(activity, R.id.nation_spinner, 1);

        assertEquals("回族", text(activity, R.id.nation_tv));
    }

    @Test
    public void regionsLoadLevelByLevelUnderTheChosenParent() {
        ChangeInformationActivity activity = open("{\"real_name\":\"王五\",\"birthday\":0}");

        // Tapping city before any province only shows a toast and sends no region request.
        click(activity, R.id.city_rel);
        assertTrue(ShadowToast.showedToast("请选择省份"));
        assertNull(backend.last("api/v1/user/region/list"));

        backend.answer("api/v1/user/region/list", "{\"region\":[{\"name\":\"北京市\",\"value\":\"11\"},{\"name\":\"浙江省\",\"value\":\"33\"}]}");
        click(activity, R.id.province_rel);
        await(() -> ((Spinner) activity.findViewById(R.id.province_spinner)).getCount() == 2);
        // Provinces are level 1 with an empty parent id.
        assertEquals("/api/v1/user/region/list?level=1&id=", backend.last("api/v1/user/region/list").getPath());
        pick(activity, R.id.province_spinner, 1);
        assertEquals("浙江省", text(activity, R.id.province_tv));

        backend.answer("api/v1/user/region/list", "{\"region\":[{\"name\":\"杭州市\",\"value\":\"3301\"}]}");
        click(activity, R.id.city_rel);
        await(() -> backend.requests("api/v1/user/region/list").size() == 2);
        // Cities are level 2 under the chosen province's value, 33.
        assertEquals("/api/v1/user/region/list?level=2&id=33", backend.last("api/v1/user/region/list").getPath());
    }

    @Test
    public void aPickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        ChangeInformationActivity activity = open("{\"real_name\":\"王五\",\"birthday\":0}");
        backend.answer("api/v1/user/upload", "{\"url\":\"http://img/a.jpg\",\"small\":\"http://img/a_s.jpg\"}");
        backend.answer("api/v1/user/data/updateHead", null);

        // Tapping the photo starts a picker for a result; the test writes a three-byte file in the
        // cache and returns its file Uri as the picked data.
        click(activity, R.id.photo_img);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> ShadowToast.showedToast("修改头像成功"));

        // The upload is multipart with a part named file. updateHead receives the url-encoded full
        // url, not the small one, and the token's avatar becomes that url.
        assertTrue(backend.last("api/v1/user/upload").getBody().readUtf8().contains("name=\"file\""));
        assertEquals("/api/v1/user/data/updateHead?photo_url=http%3A%2F%2Fimg%2Fa.jpg",
                backend.last("api/v1/user/data/updateHead").getPath());
        assertEquals("http://img/a.jpg", UserData.getInstance().getTokenInfo().getAvatar());
    }

    @Test
    public void aFailedProfileLoadShowsTheServerMessage() {
        // Does not use open, because open waits for a name that a failed profile load never shows.
        signIn();
        backend.answer("dropdownitem/user", OPTIONS);
        backend.answer("api/v1/user/data/search", 500, "服务异常", null);

        Robolectric.buildActivity(ChangeInformationActivity.class).setup();

        await(() -> ShadowToast.showedToast("服务异常"));
    }

    private void signIn() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private ChangeInformationActivity open(String profile) {
        signIn();
        backend.answer("dropdownitem/user", OPTIONS);
        backend.answer("api/v1/user/data/search", profile);
        ChangeInformationActivity activity = Robolectric.buildActivity(ChangeInformationActivity.class).setup().get();
        await(() -> backend.last("api/v1/user/data/search") != null && backend.last("dropdownitem/user") != null);
        // Waits for the profile reply to reach the name field, then settles any remaining work so
        // the form is complete.
        await(() -> text(activity, R.id.name_ed).equals(String.valueOf(JSON.parseObject(profile).getString("real_name"))));
        settle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is drained after setSelection so the spinner's selection callback runs before the
     * test reads the text view.
     */
    private static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
