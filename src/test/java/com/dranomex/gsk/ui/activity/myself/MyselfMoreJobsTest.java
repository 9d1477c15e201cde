package com.dranomex.gsk.ui.activity.myself;

import static com.dranomex.gsk.Session.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dranomex.gsk.PhoneAlbum;
import com.dranomex.gsk.R;
import com.dranomex.gsk.Session;
import com.dranomex.gsk.TestServer;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.core.packet.base.PbGskReq;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * More jobs of the "me" area against the stub server: avatar, profile rows,
 * collection detail, H5 and share pages, the avatar sheet, clearing
 * history and cache and the version update.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfMoreJobsTest {

    private static int phoneSeq = 9000;
    private StubServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = TestServer.start();
        user = server.store.newUser("1350000" + (phoneSeq++), "secret1");
    }

    @After
    public void close() {
        com.dranomex.gsk.LocalActivities.restore();
        com.dranomex.gsk.ui.activity.MainTabActivity.isActive = false;
        Session.reset();
    }

    private void logIn() throws Exception {
        Session.logIn(server, user);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static String nextClass(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /** The avatar opens the viewer with the avatar URL; the viewer's edit opens the editor for "my". */
    @Test
    public void avatarIsViewedAndEdited() throws Exception {
        logIn();
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());

        info.findViewById(R.id.my_head_icon).performClick();
        Intent view = next(info);
        assertEquals(ShowMyHeadImageActivity.class.getName(), view.getComponent().getClassName());
        assertNotNull(view.getStringExtra("path"));
        ShowMyHeadImageActivity viewer = open(ShowMyHeadImageActivity.class, view);
        viewer.findViewById(R.id.btn_edit_my_user_head_image).performClick();
        Intent edit = next(viewer);
        assertEquals(com.dranomex.gsk.ui.activity.login.ShowPhotoActivity.class.getName(),
                edit.getComponent().getClassName());
        assertEquals("my", edit.getStringExtra("editType"));
    }

    private static int httpStatus(String url) throws Exception {
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    /**
     * Profile → avatar → picture cropped and uploaded; after a new login the
     * profile's avatar URL serves it and the profile grid shows it.
     */
    @Test
    public void changedAvatarIsShownAfterANewLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        com.dranomex.gsk.common.OSSHelper.getInstance().initOss(app);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.RED);
        java.io.File file = new java.io.File(app.getFilesDir(), "album.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhoneAlbum.install(file.getPath());
        logIn();
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());
        String before = com.dranomex.gsk.common.OSSHelper.getInstance().getAvatarUrl();
        assertEquals(404, httpStatus(before));

        info.findViewById(R.id.head_icon_layout).performClick();
        com.dranomex.gsk.ui.activity.login.ShowPhotoActivity photos =
                open(com.dranomex.gsk.ui.activity.login.ShowPhotoActivity.class, next(info));
        android.widget.GridView grid = (android.widget.GridView)
                ((android.view.ViewGroup) photos.findViewById(android.R.id.content)).getChildAt(0);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.image_photo).performClick();
        Intent crop = next(photos);
        assertEquals(file.getPath(), crop.getStringExtra("imagePath"));
        // the crop frame needs one laid-out frame, which the paused choreographer would not draw
        ShadowChoreographer.setPaused(false);
        com.dranomex.gsk.ui.activity.login.DisposePhotoActivity dispose =
                open(com.dranomex.gsk.ui.activity.login.DisposePhotoActivity.class, crop);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ShadowChoreographer.setPaused(true);
        dispose.findViewById(R.id.titlebar_right_button).performClick();
        idleUntil(dispose::isFinishing);
        assertTrue(photos.isFinishing());
        assertTrue(com.dranomex.gsk.core.util.PreferenceUtil.getIsAvatarUploaded());

        // a new login, then the profile's avatar opens the viewer on an address serving the upload
        Session.logOut();
        logIn();
        MyInformationActivity again = open(MyInformationActivity.class, new Intent());
        again.findViewById(R.id.my_head_icon).performClick();
        String shown = next(again).getStringExtra("path");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(shown).openConnection();
        assertEquals(200, c.getResponseCode());
        byte[] bytes = c.getInputStream().readAllBytes();
        android.graphics.Bitmap uploaded = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(uploaded);

        // the profile grid's first tile reads it by the head address, as the lists do
        com.dranomex.gsk.ui.activity.login.ShowInformationActivity profileGrid =
                open(com.dranomex.gsk.ui.activity.login.ShowInformationActivity.class, new Intent());
        android.widget.GridView tiles = (android.widget.GridView) profileGrid.findViewById(R.id.show_information_grid_view);
        final android.widget.ImageView avatar = (android.widget.ImageView)
                tiles.getAdapter().getView(0, null, tiles).findViewById(R.id.info_item_avatar_view);
        final android.graphics.drawable.Drawable placeholder = avatar.getDrawable();
        idleUntil(() -> avatar.getDrawable() != placeholder);
        android.graphics.Bitmap shownPicture = ((android.graphics.drawable.BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertNotNull("the tile got no picture", shownPicture);
        assertEquals(uploaded.getWidth(), shownPicture.getWidth());
        assertEquals(uploaded.getHeight(), shownPicture.getHeight());
    }

    /** The company, job type and QR rows open their editors with the current values. */
    @Test
    public void companyJobTypeAndQrRowsOpenTheirScreens() throws Exception {
        user.fields.put("company", "中建一局");
        logIn();
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());

        info.findViewById(R.id.company_layout).performClick();
        Intent company = next(info);
        assertEquals(com.dranomex.gsk.ui.activity.project.ProjectSetNameActivity.class.getName(),
                company.getComponent().getClassName());
        assertEquals(22, company.getIntExtra("fromMyInfCode", 0));
        assertEquals(GSKData.getInstance().getUser().getInfo().getCompany(), company.getStringExtra("projectInfo"));
        info.findViewById(R.id.job_type_layout).performClick();
        assertEquals(com.dranomex.gsk.ui.activity.login.SetJobTypeActivity.class.getName(), nextClass(info));
        info.findViewById(R.id.my_qr).performClick();
        assertEquals(com.dranomex.gsk.ui.activity.QRCodeInfoActivity.class.getName(), nextClass(info));
    }

    /** A second tap on back, while the profile screen is closing, does not crash it. */
    @Test
    public void profileBackTappedTwiceClosesTheScreen() throws Exception {
        logIn();
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());

        info.findViewById(R.id.back_layout).performClick();
        info.findViewById(R.id.back_layout).performClick();
        assertTrue(info.isFinishing());
    }

    /** With a bound phone the phone row shows the number on the info screen. */
    @Test
    public void phoneRowShowsTheBoundNumber() throws Exception {
        logIn();
        MyInformationActivity info = open(MyInformationActivity.class, new Intent());

        info.findViewById(R.id.phone_layout).performClick();
        Intent phone = next(info);
        assertEquals(BindMobileInfoActivity.class.getName(), phone.getComponent().getClassName());
        BindMobileInfoActivity shown = open(BindMobileInfoActivity.class, phone);
        assertTrue(textOf(shown.getWindow().getDecorView()).contains(user.phone));
    }

    /** Every text of a view tree, joined. */
    private static String textOf(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(textOf(g.getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The detail of a collected text message shows its text and tag. */
    @Test
    public void collectedMessageDetailShowsItsText() throws Exception {
        assertEquals(0, server.asUser(user.uid, 263, PbGskReq.PbReqReq.newBuilder().setCmd(263)
                .addSArgs("明天八点开会").addSArgs("1").build().toByteArray()).code);
        logIn();
        final MyCollectionActivity list = open(MyCollectionActivity.class, new Intent());
        idleUntil(() -> list.collections.size() == 1);
        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);

        MyCollectionDetailActivity detail = open(MyCollectionDetailActivity.class, next(list));
        assertEquals("明天八点开会", ((TextView) detail.findViewById(R.id.tv_text)).getText().toString());
        assertFalse(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().isEmpty());
    }
    /**
     * The activity invite page shows the account's invite code, and copy puts it on the
     * clipboard; it loads the share texts; "explain" shows the server's explanation.
     */
    @Test
    public void activityInvitePageExplainsTheInvitation() throws Exception {
        logIn();
        final com.dranomex.gsk.ui.activity.myself.active.MyActiveShareActivity page =
                open(com.dranomex.gsk.ui.activity.myself.active.MyActiveShareActivity.class, new Intent());
        idleUntil(() -> "邀请好友".equals(((TextView) page.findViewById(R.id.btn_copy_txt)).getText().toString()));
        String code = ((TextView) page.findViewById(R.id.tv_code)).getText().toString();
        assertFalse(code.isEmpty());
        page.findViewById(R.id.btn_copy).performClick();
        assertEquals(code, ((android.content.ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        page.findViewById(R.id.explainBtn).performClick();
        Intent explain = next(page);
        assertEquals(com.dranomex.gsk.ui.activity.myself.active.MyActiveShareInfoActivity.class.getName(),
                explain.getComponent().getClassName());
        assertEquals("一起来用工程助手", explain.getStringExtra("info"));
    }

    /** The points page loads the activity URL; its rules button explains how to earn points. */
    @Test
    public void pointsPageLoadsTheActivityAndOpensTheRules() throws Exception {
        logIn();
        String url = server.baseUrl() + "h5/integration.html";
        com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity page = open(
                com.dranomex.gsk.ui.activity.myself.active.MyScoreActivity.class, new Intent()
                        .putExtra("activeUrl", url).putExtra("activeId", "a1").putExtra("eventId", "e1"));

        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_active)).getLastLoadedUrl());
        page.findViewById(R.id.text_view_more).performClick();
        Intent rules = next(page);
        assertEquals(com.dranomex.gsk.ui.activity.myself.active.ImproveLivenessActivity.class.getName(),
                rules.getComponent().getClassName());
        assertEquals(1, rules.getIntExtra("from_which_activity", 0));
    }

    /** The first-task page loads its URL; the page's "shareJackaroo" call opens the share sheet. */
    @Test
    public void firstTaskPageSharesFromTheBridge() throws Exception {
        logIn();
        String url = server.baseUrl() + "h5/jackaroo.html";
        com.dranomex.gsk.ui.activity.myself.active.MyFirstTaskActivity page = open(
                com.dranomex.gsk.ui.activity.myself.active.MyFirstTaskActivity.class, new Intent().putExtra("url", url));
        idleUntil(() -> com.dranomex.gsk.ui.utils.ProgressUtil.dialog == null
                || !com.dranomex.gsk.ui.utils.ProgressUtil.dialog.isShowing());
        android.webkit.WebView web = (android.webkit.WebView) page.findViewById(R.id.bridge_webview);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());

        // what the page's bridge script does: signal the queue, then hand over its messages
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + java.net.URLEncoder.encode(
                "[{\"handlerName\":\"shareJackaroo\",\"data\":\"go\"}]", "UTF-8"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                instanceof com.dranomex.gsk.widget.sharepopuwindow.SharePopupWindow);
    }

    /** The feedback page loads the feedback address the remote config gives. */
    @Test
    public void feedbackPageLoadsTheConfiguredAddress() throws Exception {
        OpinionActivity page = open(OpinionActivity.class, new Intent());
        assertEquals(server.baseUrl() + "feedback.html",
                Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.gwv_opinione)).getLastLoadedUrl());
    }

    /** The avatar of the one-page profile opens the action sheet; "album" opens the picture picker. */
    @Test
    public void avatarSheetOpensTheAlbum() throws Exception {
        logIn();
        com.dranomex.gsk.ui.activity.login.ShowInformationActivityNew page = open(
                com.dranomex.gsk.ui.activity.login.ShowInformationActivityNew.class, new Intent());
        page.findViewById(R.id.avatar_view).performClick();

        android.widget.PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        android.view.ViewGroup actions = (android.view.ViewGroup) sheet.getContentView().findViewById(R.id.actionLayout);
        assertEquals(3, actions.getChildCount());
        actions.getChildAt(1).findViewById(R.id.button).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(com.dranomex.gsk.ui.activity.login.ShowPhotoActivity.class.getName(), nextClass(page));
    }

    /** "clear chat history" empties the stored messages; "clear cache" empties the image cache. */
    @Test
    public void chatHistoryAndImageCacheAreCleared() throws Exception {
        logIn();
        com.dranomex.gsk.model.bean.ChatMessage session = new com.dranomex.gsk.model.bean.ChatMessage();
        session.setLocalPath("g7");
        session.setGroupId("工地群");
        session.setContent("李工：好的");
        session.setTimestamp("5000");
        com.dranomex.gsk.model.db.IMDbHelper.instance(RuntimeEnvironment.getApplication()).addSession(session, 1);
        com.dranomex.gsk.model.bean.ChatMessage message = new com.dranomex.gsk.model.bean.ChatMessage();
        message.setMsgId("m1");
        message.setFriendId("g7");
        message.setContent("好的");
        com.dranomex.gsk.model.db.DataBaseManager.getInstance().saveMessageIfAbsent(message);
        assertEquals(1, com.dranomex.gsk.model.db.DataBaseManager.getInstance().getMessages("g7").size());

        PrivacySettingActivity privacy = open(PrivacySettingActivity.class, new Intent());
        privacy.findViewById(R.id.privacy_selected_clearRecord_layout).performClick();
        privacy.choiceDialog.findViewById(R.id.cancel_ll).performClick();
        assertTrue(com.dranomex.gsk.model.db.DataBaseManager.getInstance().getMessages("g7").isEmpty());

        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        String picture = server.baseUrl() + "files/p.png";
        loader.getDiskCache().save(picture, new java.io.ByteArrayInputStream(new byte[] { 1, 2, 3 }), null);
        assertTrue(loader.getDiskCache().get(picture).exists());
        CommonSettingActivity common = open(CommonSettingActivity.class, new Intent());
        common.findViewById(R.id.cache_child).performClick();
        common.choiceDialog.findViewById(R.id.cancel_ll).performClick();
        assertFalse(loader.getDiskCache().get(picture) != null && loader.getDiskCache().get(picture).exists());
    }

    /**
     * With no newer release "update" says the app is the newest and the me tab shows no
     * update dot; once the server announces one and "check for updates" has loaded the config,
     * "update" downloads it from the config's dl_url, and then installs the downloaded package.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.dranomex.gsk.TabHostIndicatorShadow.class)
    public void newVersionIsDownloadedAndInstalled() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        logIn();
        final VersionActivity page = open(VersionActivity.class, new Intent());
        final android.widget.Button button = (android.widget.Button) page.findViewById(R.id.check_button);
        button.performClick();
        assertEquals("当前已是最新版本", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        com.dranomex.gsk.AddressBook.install();
        com.dranomex.gsk.LocalActivities.allow();
        MyActivity tab = (MyActivity) com.dranomex.gsk.TabContents.open(open(com.dranomex.gsk.ui.activity.MainTabActivity.class, new Intent()), 4);
        assertEquals(android.view.View.GONE, tab.findViewById(R.id.update_dot).getVisibility());

        server.store.version = "2";
        page.findViewById(R.id.check_update_layout).performClick();
        idleUntil(() -> next(page) != null);
        button.performClick();
        idleUntil(() -> "立即更新".equals(button.getText().toString()));

        button.performClick();
        Intent download = Shadows.shadowOf(page).getNextStartedService();
        assertEquals(server.baseUrl() + "files/gsk.apk", download.getStringExtra("Key_Down_Url"));
        Robolectric.buildService(com.dranomex.gsk.core.service.UpdateService.class, download).create().startCommand(0, 1);
        idleUntil(() -> "筑友下载完成，请点击安装".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("stand-in apk of version 1.0".length(), com.dranomex.gsk.core.service.FileUtil.apkFile.length());

        button.performClick();
        Intent install = next(page);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // the app keeps the loaded config: load it again without the newer release
        server.store.version = null;
        final boolean[] loaded = new boolean[1];
        com.dranomex.gsk.common.GlobalConfiguration.getInstance().loadConfig(page, () -> loaded[0] = true);
        idleUntil(() -> loaded[0]);
    }
}
