package com.dranomex.gsk.ui.activity.knowledge;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dranomex.gsk.LocalActivities;
import com.dranomex.gsk.R;
import com.dranomex.gsk.common.CommonUtil;
import com.dranomex.gsk.common.Completion;
import com.dranomex.gsk.common.GlobalConfiguration;
import com.dranomex.gsk.config.SysConstant;
import com.dranomex.gsk.model.bean.NormContentBean;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.utils.ProgressUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The knowledge jobs through their screens against the stub server (its catalogue: category 1
 * "建筑工程" with subcategory 11 "混凝土结构", standard 101 "GB 50666-2011" with chapters 10101/10102,
 * craft 201 in subcategory 11).
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {

    private static StubServer server;
    private static int phoneSeq = 5000;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startFree();
    }

    @Before
    public void setUp() throws Exception {
        // frames run only when the clock moves (idleUntil steps it), so the loading dialog's
        // endless rotation cannot keep one idle() busy forever
        ShadowChoreographer.setPaused(true);
        // the knowledge home opened here stands outside the tab host its first-use guide needs
        // (CommonUtil.tabHostActivityRef): count the guide shown, or a frame that lays out the
        // grid's ninth cell runs the guide's layout listener against no tab host
        CommonUtil.isShowing = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE)
                .edit().putString("config_url", server.configUrl()).commit();
        final AtomicBoolean done = new AtomicBoolean();
        GlobalConfiguration.getInstance().loadConfig(RuntimeEnvironment.getApplication(), new Completion() {
            @Override
            public void onDone() {
                done.set(true);
            }
        });
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return done.get();
            }
        });
        Store.User user = server.store.newUser("1371000" + (phoneSeq++), "secret1");
        SysConstant.currentUid = user.uid;
    }

    @After
    public void tearDown() {
        // a screen's loading dialog still up (the combined search's, when its wait is met before
        // the reply) holds a sync barrier token of this test's looper queue: a later screen's
        // showProgressDialog would dismiss it and take that token from its own window
        ProgressUtil.onDestroy();
        CommonUtil.isShowing = false;
        SysConstant.currentUid = 0;
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE)
                .edit().remove("config_url").commit();
        ShadowChoreographer.setPaused(false);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The grid loads the category tree; a cell opens its subcategories (from the cache). */
    @Test
    public void gridOpensTheCategoryListOfItsSubcategories() throws Exception {
        final CommunityKnowledgeActivity home = open(CommunityKnowledgeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityKnowledgeActivity.class));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() >= 3;
            }
        });
        NormContentBean first = home.normContents.get(0);
        assertEquals("建筑工程", first.getName());
        home.gridView.performItemClick(null, 0, 0);
        Intent intent = next(home);
        assertEquals(NormClassifyListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("categoryId", 0));

        NormClassifyListActivity list = open(NormClassifyListActivity.class, intent);
        assertEquals("混凝土结构", list.subCategories.get(0).getName());
        list.secondLevelList.performItemClick(null, 0, 0);
        Intent craft = next(list);
        assertEquals(NormCraftActivity.class.getName(), craft.getComponent().getClassName());
        assertEquals(11, craft.getIntExtra("categoryId", 0));
    }

    /** Standards of a category, the outline of one, the text of a clause (decrypted). */
    @Test
    public void fromTheCategoryToTheClauseText() throws Exception {
        final NormListActivity norms = open(NormListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormListActivity.class).putExtra("categoryId", 11));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return norms.categories != null && !norms.categories.isEmpty();
            }
        });
        assertEquals("GB 50666-2011", norms.categories.get(0).getCities().get(0).getCode());

        final NormDetailListActivity outline = open(NormDetailListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormDetailListActivity.class).putExtra("sid", "101"));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return outline.adapter != null;
            }
        });
        assertEquals(2, outline.adapter.getGroupCount());
        outline.onGroupClick(outline.expandableList, null, 0, 0);
        Intent intent = next(outline);
        assertEquals("10101", intent.getStringExtra("catId"));

        final NormContentDetailActivity clause = open(NormContentDetailActivity.class, intent);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return clause.contentEntity != null;
            }
        });
        assertTrue(clause.contentEntity.getFileName().contains("贯彻国家技术经济政策"));
        assertEquals("1 总则", clause.titleView.getText().toString());
    }

    /**
     * A subcategory's screen embeds its standards page and its crafts page, each loaded; the
     * embedded pages are paused and resumed with the screen and destroyed with it.
     */
    @Test
    public void subcategoryShowsItsStandardsAndCraftsPages() throws Exception {
        LocalActivities.allow();
        try {
            ActivityController<NormCraftActivity> controller = Robolectric.buildActivity(NormCraftActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NormCraftActivity.class)
                            .putExtra("categoryId", 11).putExtra("categoryName", "混凝土结构")).setup();
            NormCraftActivity screen = controller.get();
            final java.util.List<View> pages = ((NormCraftPagerAdapter) screen.viewPager.getAdapter()).views;
            assertEquals(2, pages.size());
            idleUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    ListView crafts = (ListView) pages.get(1).findViewById(R.id.listView);
                    return ((android.view.ViewGroup) pages.get(0).findViewById(R.id.norm_outline_container)).getChildCount() > 0
                            && crafts.getAdapter() != null && crafts.getAdapter().getCount() > 0;
                }
            });
            // one page at a time is resumed (the last started, the crafts page)
            Activity norms = (Activity) pages.get(0).findViewById(R.id.norm_outline_container).getContext();
            Activity crafts = (Activity) pages.get(1).findViewById(R.id.listView).getContext();
            assertTrue(crafts.isResumed());
            controller.pause();
            assertFalse(crafts.isResumed());
            controller.resume();
            assertTrue(crafts.isResumed());
            controller.pause().stop().destroy();
            assertTrue(norms.isDestroyed());
            assertTrue(crafts.isDestroyed());
        } finally {
            LocalActivities.restore();
        }
    }

    /**
     * The outline's "standard info" row opens the standard's record, filled from the server; when
     * the record's request cannot reach the server, the record says it failed.
     */
    @Test
    public void standardInfoShowsTheRecord() throws Exception {
        NormDetailListActivity outline = open(NormDetailListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormDetailListActivity.class).putExtra("sid", "101"));
        outline.findViewById(R.id.ll_check_norm_standar).performClick();
        Intent recordIntent = next(outline);
        final NormStandardDetailActivity record = open(NormStandardDetailActivity.class, recordIntent);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return record.normKey != null;
            }
        });
        assertEquals("混凝土结构工程施工规范",
                ((TextView) record.findViewById(R.id.norm_related_name)).getText().toString());
        assertEquals("GB 50666-2011",
                ((TextView) record.findViewById(R.id.norm_related_number)).getText().toString());

        // the record's request goes to a port where nothing listens: the connection is refused
        final int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(uri.getPath().endsWith("content/standardDetail.do")
                        ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", deadPort)) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            open(NormStandardDetailActivity.class, recordIntent);
            idleUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return "获取规范分类列表失败".equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } finally {
            ProxySelector.setDefault(before);
        }
    }

    /** The craft catalogue tree loads the standard's chapters; a chapter opens its text. */
    @Test
    public void craftCatalogueOpensAChapter() throws Exception {
        final CraftCategoryActivity tree = open(CraftCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CraftCategoryActivity.class).putExtra("sid", "101"));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return tree.catalogRoots != null && !tree.catalogRoots.isEmpty();
            }
        });
        tree.onGroupClick(null, null, 1, 1);
        Intent intent = next(tree);
        assertEquals(NormContentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("10102", intent.getStringExtra("catId"));
    }

    /** A keyword passed in starts the combined search; its pages share the norm and craft results. */
    @Test
    public void combinedSearchFillsItsPages() throws Exception {
        LocalActivities.allow();
        try {
            open(NormCraftSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    NormCraftSearchActivity.class).putExtra("keyword", "混凝土"));
            idleUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return !NormCraftSearchActivity.normBeans.isEmpty() && !NormCraftSearchActivity.craftBeans.isEmpty();
                }
            });
            assertEquals("大体积混凝土施工工艺", NormCraftSearchActivity.craftBeans.get(0).getLabel());
        } finally {
            NormCraftSearchActivity.normBeans.clear();
            NormCraftSearchActivity.craftBeans.clear();
            NormCraftSearchActivity.numberBeans.clear();
            NormCraftSearchActivity.keyword = "";
            LocalActivities.restore();
        }
    }

    /** The fragment version of the search: typing a keyword and "search" fills the shared result lists. */
    @Test
    public void fragmentSearchFindsNormsAndCrafts() throws Exception {
        NormCraftSearchFragActivity search = open(NormCraftSearchFragActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormCraftSearchFragActivity.class));
        try {
            search.searchEditText.setText("混凝土");
            search.findViewById(R.id.btnSearch).performClick();
            idleUntil(new BooleanSupplier() {
                @Override
                public boolean getAsBoolean() {
                    return !NormCraftSearchFragActivity.normList.isEmpty() && !NormCraftSearchFragActivity.craftList.isEmpty();
                }
            });
            assertEquals("大体积混凝土施工工艺", NormCraftSearchFragActivity.craftList.get(0).getLabel());
        } finally {
            NormCraftSearchFragActivity.normList.clear();
            NormCraftSearchFragActivity.craftList.clear();
            NormCraftSearchFragActivity.numberList.clear();
        }
    }

    /** The reply page is titled after the person answered; submit ignores taps until text is typed. */
    @Test
    public void replyInputWaitsForText() throws Exception {
        NormDiscussAnswerActivity reply = open(NormDiscussAnswerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormDiscussAnswerActivity.class).putExtra("discusser", "王工"));
        assertEquals("回复  王工", ((TextView) reply.findViewById(R.id.tv_top_bar_title)).getText().toString());
        View submit = reply.findViewById(R.id.btn_norm_submit_content);
        assertTrue(!submit.isClickable());
        ((TextView) reply.findViewById(R.id.et_norm_reply_content)).setText("   ");
        assertTrue(!submit.isClickable());
        ((TextView) reply.findViewById(R.id.et_norm_reply_content)).setText("同意");
        assertTrue(submit.isClickable());
        submit.performClick();
        assertTrue(reply.isFinishing());
    }

    /** Crafts of a subcategory; a craft's detail page. */
    @Test
    public void craftsOfASubcategoryOpenTheirDetail() throws Exception {
        final CraftListActivity crafts = open(CraftListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CraftListActivity.class).putExtra("categoryId", 11));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return crafts.craftList != null && !crafts.craftList.isEmpty();
            }
        });
        assertEquals("大体积混凝土施工工艺", crafts.craftList.get(0).getLabel());
        ListView list = (ListView) crafts.findViewById(R.id.listView);
        View row = list.getAdapter().getView(0, null, new FrameLayout(crafts));
        assertEquals("大体积混凝土施工工艺",
                ((TextView) row.findViewById(R.id.knowledge_item_text)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent intent = next(crafts);
        assertEquals(201, intent.getIntExtra("technologyId", 0));
        final CraftContentDetailActivity detail = open(CraftContentDetailActivity.class, intent);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return detail.contentBean != null;
            }
        });
        assertTrue(detail.contentBean.getHtmlContent().contains("分层浇筑"));
    }

    /** The detail's menu entry "text size" opens the text size choice. */
    @Test
    public void craftMenuTextSizeOpensTheSizeChoice() throws Exception {
        final CraftContentDetailActivity detail = open(CraftContentDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CraftContentDetailActivity.class).putExtra("technologyId", 201));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return detail.contentBean != null;
            }
        });
        detail.findViewById(R.id.layout_second_right).performClick();
        TextView first = (TextView) detail.actionDialog.findViewById(R.id.menu_text);
        assertEquals(detail.getString(R.string.knowledge_tab_text_size), first.getText().toString());
        first.performClick();
        assertTrue(detail.fontDialog != null && detail.fontDialog.isShowing());
    }

    /** A search by standard number lists the standard; a tap opens its outline. */
    @Test
    public void numberSearchFindsTheStandard() throws Exception {
        final NormSearchActivity search = open(NormSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormSearchActivity.class));
        search.keyword = "50666";
        search.contentApi.searchStandardsPaged(search.keyword, 1, search.pageSize, 0, 0);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return search.numberAdapter != null && search.numberAdapter.getCount() > 0;
            }
        });
        View row = search.numberAdapter.getView(0, null, new FrameLayout(search));
        row.performClick();
        assertEquals("101", next(search).getStringExtra("sid"));
    }

    /** Typing a name asks for prompts, which are listed under the search box. */
    @Test
    public void typingShowsPrompts() throws Exception {
        final NormSearchActivity search = open(NormSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormSearchActivity.class));
        search.ignoreTextChange = true;
        search.searchEdit.setText("混凝土");
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return search.promptList.getAdapter() != null && search.promptList.getAdapter().getCount() > 0;
            }
        });
        assertEquals("混凝土结构工程施工规范", search.lenovoPrompts.get(0));
        assertEquals(View.VISIBLE, search.promptList.getVisibility());
    }

    /** A keyword that finds nothing shows the empty tip and a count of 0. */
    @Test
    public void keywordWithoutResultsShowsTheEmptyTip() throws Exception {
        final NormSearchActivity search = open(NormSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormSearchActivity.class));
        search.keyword = "屋面防水";
        search.contentApi.searchStandardsPaged(search.keyword, 1, search.pageSize, 0, 0);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return "共0条搜索结果".equals(search.sortText.getText().toString());
            }
        });
        assertEquals(View.VISIBLE, search.emptyTipLayout.getVisibility());
    }

    /** Name prompts shown after number prompts search the tapped name. */
    @Test
    public void namePromptAfterNumberPromptsSearchesTheName() throws Exception {
        final NormSearchActivity search = open(NormSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormSearchActivity.class));
        search.ignoreTextChange = true;
        search.searchEdit.setText("50666");
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return search.numberItems != null && !search.numberItems.isEmpty();
            }
        });
        search.searchEdit.setText("混凝土");
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !search.lenovoPrompts.isEmpty();
            }
        });
        search.promptList.performItemClick(null, 0, 0);
        assertEquals("混凝土结构工程施工规范", search.keyword);
        assertEquals(null, Shadows.shadowOf(search).getNextStartedActivity());
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return search.resultList.getAdapter() != null;
            }
        });
    }

    /** The recently updated standards page lists standards; a tap opens the standard's outline. */
    @Test
    public void recentUpdatesOpenTheirStandard() throws Exception {
        final RecentUpdateActivity recent = open(RecentUpdateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecentUpdateActivity.class));
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !recent.updates.isEmpty();
            }
        });
        assertEquals("混凝土结构工程施工规范", recent.updates.get(0).getName());
        recent.listView.performItemClick(null, 0, 0);
        assertEquals("101", next(recent).getStringExtra("sid"));
    }

    /**
     * Keyword search (its search and result rows, on the search screen that embeds no pages: LocalActivityManager
     * cannot start activities under Robolectric): a keyword lists the matching clauses; a tap opens
     * that clause of the standard.
     */
    @Test
    public void keywordSearchOpensTheClause() throws Exception {
        final NormSearchActivity search = open(NormSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NormSearchActivity.class));
        search.keyword = "模板";
        search.contentApi.searchStandardsPaged(search.keyword, 1, search.pageSize, 0, 0);
        idleUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return search.resultList.getAdapter() != null && search.resultList.getAdapter().getCount() > 1;
            }
        });
        View row = search.resultList.getAdapter().getView(1, null, new FrameLayout(search));
        assertTrue(((TextView) row.findViewById(R.id.knowledge_item_subtitle)).getText().toString().contains("模板工程"));
        row.performClick();
        Intent intent = next(search);
        assertEquals(NormContentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("sid"));
        assertEquals("2 模板工程", intent.getStringExtra("catalogName"));
        assertEquals("10102", intent.getStringExtra("catId"));
    }
}
