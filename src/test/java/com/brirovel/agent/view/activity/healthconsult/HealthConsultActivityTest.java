/*
 * Robolectric tests for the consultation home screen. On creation it loads suggested doctors for
 * the saved department and the first page of the user's records, both through the fake backend.
 * open() registers the doctors reply and one or more record pages, then waits until both lists
 * have been requested. The tests cover what the record requests and tabs send, and which screen a
 * record or doctor tap opens. They also cover the ask tiles, the chat path for records in chat,
 * paging against the server count, failures, picking a department, and reloading page one on
 * resume.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.data.UserData;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthConsultActivityTest extends AppTest {

    /**
     * The doctor list reply holds one doctor with user_id doc1, and the list shows the row with
     * that user_id.
     */
    private static final String DOCTORS = "{\"count\":1,\"list\":[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"job_type\":{\"name\":\"主任医师\"},\"hospital\":{\"name\":\"市立医院\"}}]}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * Pages are registered in the order given for the record-list path. The paging test relies on
     * them being served in that order, first reply to the first request.
     */
    private HealthConsultActivity open(String... pages) {
        backend.answer("api/v1/user/remote/doctors", DOCTORS);
        for (String page : pages) {
            backend.answer("api/v1/user/lightMedical/list", page);
        }
        HealthConsultActivity activity = Robolectric.buildActivity(HealthConsultActivity.class).setup().get();
        await(() -> backend.last("api/v1/user/lightMedical/list") != null && backend.last("api/v1/user/remote/doctors") != null);
        settle();
        return activity;
    }

    /**
     * Builds one record with status and type wrapped as {"value": n}. In these tests a status of 1
     * opens the detail screen, while 2 fetches chat detail and opens the chat.
     */
    private static String record(String id, int status, int type) {
        return "{\"record_id\":\"" + id + "\",\"status\":{\"value\":" + status + "},\"type\":{\"value\":" + type
                + "},\"doctor_name\":\"王医生\",\"describe\":\"头痛\"}";
    }

    private HttpUrl url(String path) {
        return backend.last(path).getRequestUrl();
    }

    @Test
    public void opensWithSavedDepartmentsDoctorsAndRecordsWhoseTapsOpenTheirScreens() {
        // The department id saved under select_hot_depart_id is read at start and sent as
        // department_id, with limit 20.
        SPUtils.put("select_hot_depart_id", "d7");
        HealthConsultActivity activity = open("{\"count\":1,\"list\":[" + record("r1", 1, 99) + "]}");

        assertEquals("d7", url("api/v1/user/remote/doctors").queryParameter("department_id"));
        assertEquals("20", url("api/v1/user/remote/doctors").queryParameter("limit"));
        // The first record request asks for page 1, with 6 per page and status 2, which is the
        // default tab. It carries the signed-in token tk as a header.
        HttpUrl list = url("api/v1/user/lightMedical/list");
        assertEquals("1", list.queryParameter("page"));
        assertEquals("6", list.queryParameter("limit"));
        assertEquals("2", list.queryParameter("status"));
        assertEquals("tk", backend.last("api/v1/user/lightMedical/list").getHeader("token"));

        ListView records = activity.findViewById(R.id.ask_record_recycleview);
        assertEquals(1, records.getAdapter().getCount());
        TextView name = records.getAdapter().getView(0, null, records).findViewById(R.id.doc_name);
        assertEquals("王医生", name.getText().toString());
        // Tapping a status-1 record opens AskDetailActivity with its record_id as recordid.
        records.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("recordid"));

        RecyclerView doctors = activity.findViewById(R.id.suggest_doctor_recycleview);
        assertEquals(1, doctors.getAdapter().getItemCount());
        // The doctor card's trtc_rl_bar view opens DocInfoActivity with the doctor's user_id as
        // id.
        doctors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trtc_rl_bar).performClick();
        Intent doctor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("doc1", doctor.getStringExtra("id"));
    }

    @Test
    public void askTilesSetTheAskTypeBeforeChoosingAHospital() {
        HealthConsultActivity activity = open("{\"count\":0,\"list\":[]}");
        // Each tile sets the static ask type before SelectHospticalActivity starts: video 2, phone
        // 1, net 99. The looper is idled after each click.
        int[] tiles = {R.id.video_ask_layout, R.id.phone_ask_layout, R.id.net_ask_layout};
        int[] types = {2, 1, 99};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(types[i], SelfConfig.ASK_TYPE);
            assertEquals(SelectHospticalActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aRecordInChatOpensTheChatWithItsDoctorAndMessages() {
        // A status-2 record tap first requests the record's detail by id and only then starts the
        // chat. The start is checked on the application, which is where the started activity is
        // recorded.
        HealthConsultActivity activity = open("{\"count\":1,\"list\":[" + record("r2", 2, 2) + "]}");
        backend.answer("api/v1/user/lightMedical/detail", "{\"record_id\":\"r2\",\"to_user_id\":\"doc9\",\"to_user_name\":\"赵医生\","
                + "\"messages\":[{\"from\":\"doc9\",\"type\":\"TIMTextElem\",\"payload\":{\"text\":\"您好\"},\"time\":100}]}");

        ((ListView) activity.findViewById(R.id.ask_record_recycleview)).performItemClick(null, 0, 0);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals("r2", url("api/v1/user/lightMedical/detail").queryParameter("id"));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat takes its id and name from to_user_id and to_user_name, its chatType of 2
        // matches the record's type, and the whole detail is passed as the message JSON. The one
        // text message is converted into SelfConfig.localMsgs, with its text in extra.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("doc9", info.getId());
        assertEquals("赵医生", info.getChatName());
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("doc9", JSON.parseObject(chat.getStringExtra("message")).getString("to_user_id"));
        assertEquals(1, SelfConfig.localMsgs.size());
        assertEquals("您好", SelfConfig.localMsgs.get(0).getExtra());
    }

    @Test
    public void chatDataThatFailsShowsTheMessageAndOpensNoChat() {
        // When the chat detail fails, both the generic connection toast and the server's message
        // are shown, and no chat is started.
        HealthConsultActivity activity = open("{\"count\":1,\"list\":[" + record("r3", 2, 99) + "]}");
        backend.answer("api/v1/user/lightMedical/detail", 500, "会话不存在", null);

        ((ListView) activity.findViewById(R.id.ask_record_recycleview)).performItemClick(null, 0, 0);
        await(() -> ShadowToast.showedToast("连接出错"));

        assertTrue(ShadowToast.showedToast("会话不存在"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tabsAskForTheirStatusFromPageOne() {
        HealthConsultActivity activity = open("{\"count\":0,\"list\":[]}");

        // top_layout2 requests status 1 and top_layout4 status 4, each from page 1. Waiting on
        // request counts of 2 and then 3 shows that each tab sends exactly one new request.
        activity.findViewById(R.id.top_layout2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> backend.requests("api/v1/user/lightMedical/list").size() == 2);
        assertEquals("1", url("api/v1/user/lightMedical/list").queryParameter("status"));
        activity.findViewById(R.id.top_layout4).performClick();
        await(() -> backend.requests("api/v1/user/lightMedical/list").size() == 3);
        assertEquals("4", url("api/v1/user/lightMedical/list").queryParameter("status"));
        assertEquals("1", url("api/v1/user/lightMedical/list").queryParameter("page"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheCountIsReached() {
        // Count 8 with six rows on page one, which is the limit, and two on page two. The second
        // load asks for page 2. Once 6 + 2 = 8 rows match the count, autoLoadMore() returns false.
        StringBuilder six = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            six.append(i == 0 ? "" : ",").append(record("a" + i, 1, 99));
        }
        HealthConsultActivity activity = open("{\"count\":8,\"list\":[" + six + "]}",
                "{\"count\":8,\"list\":[" + record("b1", 1, 99) + "," + record("b2", 1, 99) + "]}");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);

        assertTrue(refresh.autoLoadMore());
        await(() -> ((ListView) activity.findViewById(R.id.ask_record_recycleview)).getAdapter().getCount() == 8);

        assertEquals("2", url("api/v1/user/lightMedical/list").queryParameter("page"));
        settle();
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        HealthConsultActivity activity = open("{\"count\":0,\"list\":[]}");

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无咨询", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedRecordListShowsTheServerMessage() {
        // A failed record list toasts the server's message and leaves the empty text in place.
        backend.answer("api/v1/user/lightMedical/list", 500, "服务忙", null);
        backend.answer("api/v1/user/remote/doctors", DOCTORS);
        HealthConsultActivity activity = Robolectric.buildActivity(HealthConsultActivity.class).setup().get();
        await(() -> ShadowToast.showedToast("服务忙"));

        assertEquals("暂无咨询", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedDoctorListLeavesTheDoctorRowEmpty() {
        // A failed doctor list leaves the suggested-doctor adapter with no items.
        backend.answer("api/v1/user/remote/doctors", 500, "服务忙", null);
        backend.answer("api/v1/user/lightMedical/list", "{\"count\":0,\"list\":[]}");
        HealthConsultActivity activity = Robolectric.buildActivity(HealthConsultActivity.class).setup().get();
        await(() -> backend.last("api/v1/user/remote/doctors") != null);
        settle();

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.suggest_doctor_recycleview)).getAdapter().getItemCount());
    }

    @Test
    public void aPickedDepartmentIsSavedAndItsDoctorsLoaded() {
        HealthConsultActivity activity = open("{\"count\":0,\"list\":[]}");

        // The department label starts SelectSuggestOfficeActivity for a result, with type 1. The
        // returned selectId and selectName are saved under the two SPUtils keys, the label shows
        // the name, and a second doctors request goes out with department_id d3.
        activity.findViewById(R.id.suggest_subject).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectSuggestOfficeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra("selectId", "d3").putExtra("selectName", "儿科"));
        await(() -> backend.requests("api/v1/user/remote/doctors").size() == 2);

        assertEquals("d3", url("api/v1/user/remote/doctors").queryParameter("department_id"));
        assertEquals("d3", SPUtils.get("select_hot_depart_id", ""));
        assertEquals("儿科", SPUtils.get("select_hot_depart_name", ""));
        assertEquals("儿科", ((TextView) activity.findViewById(R.id.suggest_subject)).getText().toString());
    }

    @Test
    public void comingBackAfterALaterPageReloadsTheFirstPageWithoutDoubledRows() {
        // Three record replies are queued, one each for page 1, page 2 and the reload. After page
        // 2 has loaded, pause and resume send a third request for page 1. The list then shows only
        // that reply's single row, so the reload replaces the rows rather than appending.
        backend.answer("api/v1/user/remote/doctors", DOCTORS);
        backend.answer("api/v1/user/lightMedical/list", "{\"count\":8,\"list\":[" + record("a1", 1, 99) + "]}");
        backend.answer("api/v1/user/lightMedical/list", "{\"count\":8,\"list\":[" + record("b1", 1, 99) + "]}");
        backend.answer("api/v1/user/lightMedical/list", "{\"count\":8,\"list\":[" + record("a1", 1, 99) + "]}");
        ActivityController<HealthConsultActivity> controller = Robolectric.buildActivity(HealthConsultActivity.class).setup();
        ListView records = controller.get().findViewById(R.id.ask_record_recycleview);
        await(() -> records.getAdapter().getCount() == 1);
        ((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> records.getAdapter().getCount() == 2);

        controller.pause().resume();
        await(() -> backend.requests("api/v1/user/lightMedical/list").size() == 3);
        settle();

        assertEquals("1", url("api/v1/user/lightMedical/list").queryParameter("page"));
        assertEquals(1, records.getAdapter().getCount());
    }
}
