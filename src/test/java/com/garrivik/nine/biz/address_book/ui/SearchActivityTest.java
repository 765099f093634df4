/*
 * Signs in the person to be found, then a second user who runs the search. The search screen is
 * built from the intent that the address book's right button started. Once results arrive, the
 * items are split by model type to check that both a user and a group match the query. Tapping the
 * found user's row must start MyUserHomeActivity with that user as the "user" extra.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrivik.nine.AppTest;
import com.garrivik.nine.R;
import com.garrivik.nine.Users;
import com.garrivik.nine.biz.address_book.adapter.SearchListAdapter;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address book's search (search/index.html) finds people and groups; a person opens their home page. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends AppTest {

    @Test
    public void findsPeopleAndGroupsByNameAndOpensAPersonsPage() {
        UserModel found = Users.signIn("13915226021", "前门老王");
        // The second signIn makes 甲 the current user, so the search runs as someone other than the
        // person it finds.
        Users.signIn("13915226022", "甲");
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        book.findViewById(R.id.right).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("前门");
        search.findViewById(R.id.right).performClick();
        RecyclerView list = search.findViewById(R.id.rv_search_object);
        SearchListAdapter adapter = (SearchListAdapter) list.getAdapter();
        // Waits only for the first non-empty data; the checks below assume that data already holds
        // both the users and the groups.
        Users.idleUntil(() -> !adapter.getData().isEmpty());

        List<String> users = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (ChatObjectModle item : adapter.getData()) {
            if (item instanceof UserModel) users.add(item.getChatObjectName());
            if (item instanceof GroupIntroModel) groups.add(item.getChatObjectName());
        }
        assertTrue(users.contains("前门老王"));
        // This test does not create the group, so it must come from the data StubServers already
        // holds.
        assertTrue(groups.contains("前门夜猫子"));

        // If found is not in the data, indexOf gives -1 and the wait below fails after 10 s.
        int position = adapter.getData().indexOf(found);
        Users.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_container).performClick();
        Intent home = shadowOf(search).getNextStartedActivity();
        assertEquals(MyUserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(found.getChatObjectId(), ((UserModel) home.getSerializableExtra("user")).getChatObjectId());
    }
}
