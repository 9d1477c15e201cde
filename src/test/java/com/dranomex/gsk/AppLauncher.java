package com.dranomex.gsk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dranomex.gsk.app.AppStart;
import com.dranomex.gsk.stubserver.Store;
import com.dranomex.gsk.stubserver.StubServer;
import com.dranomex.gsk.ui.activity.login.LoginActivity;
import com.dranomex.gsk.ui.activity.login.thirdpart.QQSDKHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's start command (mvn test -Dtest=AppLauncher): starts the stub server in-process,
 * points the app's config setting at it, runs the app from its launcher activity AppStart under
 * Robolectric, follows the screens it opens and prints the text of the screen it settles on.
 * With -Dlogin=phone:password it then logs in on the login screen and prints the screen after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabHostIndicatorShadow.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.startFree();
        AddressBook.install();
        System.out.println("stub server: " + server.baseUrl() + " (config " + server.configUrl() + ")");
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE).edit()
                .putString("config_url", server.configUrl()).commit();
        // the host's part: the QQ app is installed (the Tencent stand-in signs in and shares)
        PackageInfo qq = new PackageInfo();
        qq.packageName = QQSDKHelper.QQ_PACKAGE_NAME;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);

        Activity screen = follow(Robolectric.buildActivity(AppStart.class).setup().get());
        String login = System.getProperty("login", "");
        if (login.contains(":") && screen instanceof LoginActivity) {
            // -Dlogin=phone:password: an account with a complete profile is made on the stub
            // server, the login form is filled in and sent, and the app is followed on.
            String phone = login.substring(0, login.indexOf(':'));
            String password = login.substring(login.indexOf(':') + 1);
            if (server.store.findByPhone(phone) == null) {
                Store.User user = server.store.newUser(phone, password);
                user.fields.put("name", "王工");
                user.fields.put("companyType", "建设单位");
                user.fields.put("jobType", "项目经理");
            }
            print(screen.getWindow().getDecorView(), screen);
            ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
            ((EditText) screen.findViewById(R.id.et_password)).setText(password);
            screen.findViewById(R.id.btn_login).performClick();
            screen = follow(screen);
        }
        assertNotNull(screen);
        print(screen.getWindow().getDecorView(), screen);
    }

    /** Follows the screens the app opens from this one until it stays on one. */
    private static Activity follow(Activity screen) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(20);
                }
            }
            if (next == null) {
                return screen;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        return screen;
    }

    private static void print(View root, Activity screen) {
        System.out.println("=== " + screen.getClass().getSimpleName() + " ===");
        print(root);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
