package com.garrivik.nine.biz.group.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.garrivik.nine.App;
import com.garrivik.nine.AppTest;
import com.garrivik.nine.Clicks;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.bean.model.LocationModle;
import com.garrivik.nine.data.di.DaggerComponentData;
import com.garrivik.nine.util.FileUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Job 28: a place-based group (name, avatar, place, brief) is saved and then listed among nearby groups. */
@RunWith(RobolectricTestRunner.class)
public class EditGroupBriefActivityTest extends AppTest {

    @Test
    public void groupWithBriefIsSavedAndListedNearby() {
        Users.signIn("13915228101", "甲");
        App.city = "北京市"; // 启动时定位得到的城市（前面的选点页面走过定位）
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.jpg");
        FileUtils.saveBitmapToFile(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), avatar);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditGroupBriefActivity.class);
        intent.putExtra("group_name", "鼓楼小酌");
        intent.putExtra("group_avatar", avatar.getPath());
        intent.putExtra("location", new Gson().fromJson("{\"name\":\"鼓楼\",\"address\":\"鼓楼东大街\",\"latitude\":39.94,\"longitude\":116.39}", LocationModle.class));
        EditGroupBriefActivity brief = Robolectric.buildActivity(EditGroupBriefActivity.class, intent).setup().get();

        ((EditText) brief.findViewById(R.id.et_group_brief)).setText("太短");
        brief.findViewById(R.id.btn_confirm).performClick();
        Users.idleUntil(() -> "群简介不能少于十五个字".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) brief.findViewById(R.id.et_group_brief)).setText("每周五晚上在鼓楼附近喝一杯精酿聊聊天");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        brief.findViewById(R.id.btn_confirm).performClick();
        Users.idleUntil(() -> "请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        Clicks.reenable();

        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        List<GroupIntroModel> nearby = DaggerComponentData.create().discoverService().getAllNearbyGroupList(params).toBlocking().first().getData();
        assertTrue(nearby.stream().anyMatch(g -> "鼓楼小酌".equals(g.getGroup_name())));
    }
}
