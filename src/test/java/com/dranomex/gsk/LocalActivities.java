package com.dranomex.gsk;

import java.lang.reflect.Field;

/**
 * Test support: lets android.app.LocalActivityManager (TabActivity, and the screens that embed
 * pages through it) start activities under Robolectric on SDK 35. There ActivityThread.performLaunchActivity
 * first asks, behind the aconfig flag sdksandbox "sandbox_activity_sdk_based_context" (on in SDK 35),
 * whether the intent is an SDK-sandbox activity: that reads ActivityThread.mSystemContext (null under
 * Robolectric) and IPackageManager.getSdkSandboxPackageName (not supported by Robolectric), so every
 * LocalActivityManager.startActivity throws. With the flag off the check is skipped, as on devices
 * without the SDK sandbox. {@link #allow()} turns it off; {@link #restore()} puts the flags back.
 */
public final class LocalActivities {

    private static Object saved;

    private LocalActivities() {
    }

    public static void allow() {
        try {
            Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
            Class<?> fake = Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl");
            Field field = flags.getDeclaredField("FEATURE_FLAGS");
            field.setAccessible(true);
            Object current = field.get(null);
            if (saved == null) {
                saved = current;
            }
            Object off = fake.getConstructor(Class.forName("com.android.sdksandbox.flags.FeatureFlags")).newInstance(saved);
            fake.getMethod("setFlag", String.class, boolean.class).invoke(off,
                    flags.getField("FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT").get(null), false);
            field.set(null, off);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void restore() {
        if (saved == null) {
            return;
        }
        try {
            Field field = Class.forName("com.android.sdksandbox.flags.Flags").getDeclaredField("FEATURE_FLAGS");
            field.setAccessible(true);
            field.set(null, saved);
            saved = null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
