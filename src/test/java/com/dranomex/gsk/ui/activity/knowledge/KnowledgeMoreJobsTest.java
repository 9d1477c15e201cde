package com.dranomex.gsk.ui.activity.knowledge;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.AddressBook;
import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TabContents;
import com.dranomex.gsk.TabHostIndicatorShadow;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.MainTabActivity;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * Knowledge jobs that nothing in the program starts (browse by construction division,
 * community container), run by starting their screens directly with the extras their code reads;
 * and the search's mandatory-clause sort with the dates of a found clause's standard, from the
 * knowledge tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class KnowledgeMoreJobsTest {

    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        // a loading dialog an earlier test's screen left in ProgressUtil's static field would be
        // dismissed here against a looper that no longer knows its window
        ProgressUtil.onDestroy();
        ShadowChoreographer.setPaused(true);
        LocalActivities.allow();
        server = TestServer.start();
        AddressBook.install();
        user = server.store.newUser("13600007101", "secret1");
        SysConstant.currentUid = user.uid;
    }

    @After
    public void tearDown() {
        ProgressUtil.onDestroy();
        MainTabActivity.isActive = false;
        Session.reset();
        LocalActivities.restore();
    }

    private static Intent next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * The first level lists the eleven divisions; choosing one opens the second level under its
     * name. The second level lists the children of the server's category that its extras name
     * (contentStr, sid, level); a leaf opens the classified standards.
     */
    @Test
    public void divisionOpensItsSecondLevel() throws Exception {
        // nothing starts the first level: started directly
        NormOneLevelClassifyActivity first = Robolectric.buildActivity(NormOneLevelClassifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormOneLevelClassifyActivity.class)
                        .putExtra("normName", "分部分项")).setup().get();
        ListView divisions = (ListView) first.findViewById(R.id.lv_norm_classify);
        assertEquals(11, divisions.getAdapter().getCount());
        assertEquals("建筑装饰装修", ((TextView) divisions.getAdapter().getView(2, null, new FrameLayout(first))
                .findViewById(R.id.knowledge_item_text)).getText().toString());
        divisions.performItemClick(null, 2, 2);
        Intent chosen = next(first);
        assertEquals(NormTwoLevelClassifyActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("建筑装饰装修", chosen.getStringExtra("normName"));

        // the category tree as the server sends it, loaded by the knowledge home
        final CommunityKnowledgeActivity home = Robolectric.buildActivity(CommunityKnowledgeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityKnowledgeActivity.class)).setup().get();
        idleUntil(() -> home.fileContent != null);
        NormTwoLevelClassifyActivity second = Robolectric.buildActivity(NormTwoLevelClassifyActivity.class,
                new Intent(chosen).putExtra("contentStr", home.fileContent).putExtra("sid", 1).putExtra("level", 2))
                .setup().get();
        assertEquals("建筑装饰装修", ((TextView) second.findViewById(R.id.app_name)).getText().toString());
        assertEquals("混凝土结构", second.contents.get(0).getName());
        assertEquals("地基基础", second.contents.get(1).getName());
        ListView list = (ListView) second.findViewById(R.id.norm_content_list);
        assertEquals("混凝土结构（1）", ((TextView) list.getAdapter().getView(0, null, new FrameLayout(second))
                .findViewById(R.id.knowledge_item_text)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent leaf = next(second);
        assertEquals(NormClassifyDetailActivity.class.getName(), leaf.getComponent().getClassName());
        assertEquals("混凝土结构", leaf.getStringExtra("normName"));
        assertEquals(11, leaf.getIntExtra("sid", 0));
        // the leaf lists the standards of its category
        final NormClassifyDetailActivity classified = Robolectric.buildActivity(NormClassifyDetailActivity.class, leaf)
                .setup().get();
        // the home above stands outside the tab host its first-use guide needs: count it shown
        com.dranomex.gsk.common.CommonUtil.isShowing = true;
        try {
            idleUntil(() -> classified.listView.getAdapter() != null && !classified.items.isEmpty());
        } finally {
            com.dranomex.gsk.common.CommonUtil.isShowing = false;
        }
        assertEquals("混凝土结构", ((TextView) classified.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("混凝土结构工程施工规范", classified.items.get(0).getMembers().get(0).getTitle());
    }

    /** The community container embeds its three pages; the tabs switch them and the knowledge page lists its grid. */
    @Test
    public void communityTabsSwitchAndKnowledgePageLists() throws Exception {
        Session.logIn(server, user);
        // the container sets its title on the main tabs
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();
        // nothing starts the container: started directly
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
                new Intent(main, CommunityActivity.class)).setup().get();
        assertEquals(community.getString(R.string.KA013),
                ((TextView) main.findViewById(R.id.header_title_text)).getText().toString());
        final List<View> pages = ((CommunityPagerAdapter) community.viewPager.getAdapter()).views;
        assertEquals(3, pages.size());
        community.findViewById(R.id.community_answer_text_view).performClick();
        assertEquals(1, community.viewPager.getCurrentItem());
        community.findViewById(R.id.community_information_text_view).performClick();
        assertEquals(2, community.viewPager.getCurrentItem());
        community.findViewById(R.id.community_knowledge_text_view).performClick();
        assertEquals(0, community.viewPager.getCurrentItem());
        idleUntil(() -> {
            GridView grid = (GridView) pages.get(0).findViewById(R.id.gridView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() >= 9;
        });
    }

    /**
     * From the knowledge tab: a keyword lists the clauses it finds; the 强条 sort lists only the
     * mandatory ones. The found clause's title opens its standard's outline, which with
     * the standard's record shows the standard's dates.
     */
    @Test
    public void mandatoryClauseSortAndTheStandardsDates() throws Exception {
        Session.logIn(server, user);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, new Intent()).setup().get();
        CommunityKnowledgeActivity home = (CommunityKnowledgeActivity) TabContents.open(main, 1);
        home.findViewById(R.id.ll_search).performClick();
        final NormCraftSearchActivity search = Robolectric.buildActivity(NormCraftSearchActivity.class, next(home))
                .setup().get();
        Intent found;
        try {
            search.searchEditText.setText("混凝土");
            search.findViewById(R.id.search_btn).performClick();
            idleUntil(() -> NormCraftSearchActivity.normBeans.size() == 2);
            search.findViewById(R.id.btn_sort_dec).performClick();
            idleUntil(() -> NormCraftSearchActivity.normBeans.size() == 1);
            assertEquals("共1条强条结果", NormCraftSearchActivity.resultHintText.getText().toString());
            ListView clauses = (ListView) ((NormCraftSearchPagerAdapter) search.viewPager.getAdapter()).views.get(1)
                    .findViewById(R.id.searchnorm_list_view);
            clauses.getAdapter().getView(clauses.getHeaderViewsCount(), null, clauses).performClick();
            found = next(search);
        } finally {
            NormCraftSearchActivity.normBeans.clear();
            NormCraftSearchActivity.craftBeans.clear();
            NormCraftSearchActivity.numberBeans.clear();
            NormCraftSearchActivity.keyword = "";
        }
        assertEquals("1 总则", found.getStringExtra("catalogName"));

        final NormContentDetailActivity clause = Robolectric.buildActivity(NormContentDetailActivity.class, found)
                .setup().get();
        idleUntil(() -> clause.contentEntity != null);
        clause.titleView.performClick();
        final NormDetailListActivity outline = Robolectric.buildActivity(NormDetailListActivity.class, next(clause))
                .setup().get();
        idleUntil(() -> outline.adapter != null);
        assertEquals("2012-08-01", outline.secondTextView.getText().toString());
        outline.findViewById(R.id.ll_check_norm_standar).performClick();
        final NormStandardDetailActivity record = Robolectric.buildActivity(NormStandardDetailActivity.class,
                next(outline)).setup().get();
        idleUntil(() -> record.normKey != null);
        assertEquals("2011-07-29", ((TextView) record.findViewById(R.id.norm_related_issue_date)).getText().toString());
        assertEquals("2012-08-01", ((TextView) record.findViewById(R.id.norm_related_effective_date)).getText().toString());
        assertEquals("2012-08-01", ((TextView) record.findViewById(R.id.norm_related_update_date)).getText().toString());
    }
}
