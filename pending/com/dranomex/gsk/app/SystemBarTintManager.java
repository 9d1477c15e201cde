package com.dranomex.gsk.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Class to manage status and navigation bar tint effects when using KitKat
 * translucent system UI modes.
 * 
 */
public class SystemBarTintManager {

	static {
		// Android allows a system property to override the presence of the
		// navigation bar.
		// Used by the emulator.
		if (Build.VERSION.SDK_INT >= 19) {
			// On API 19+, reads the qemu.hw.mainkeys system property through reflection, since
			// SystemProperties is not public API; any failure leaves the property null.
			try {
				Class c = Class.forName("android.os.SystemProperties");
				Method m = c.getDeclaredMethod("get", String.class);
				m.setAccessible(true);
				mainKeysProperty = (String) m.invoke(null, "qemu.hw.mainkeys");
			} catch (Throwable e) {
				mainKeysProperty = null;
			}
		}
	}

	/**
	 * Keep this without an initializer: static initializers run in text order, so "= null" here
	 * would overwrite the value the static block set above.
	 */
	static String mainKeysProperty;

	/**
	 * The default system bar tint color value.
	 */
	public static final int SCRIM_COLOR = 0x99000000;

	private final SystemBarConfig config;
	private boolean statusBarVisible;
	private boolean navBarVisible;
	private boolean translucentStatus;
	private boolean translucentNavigation;
	private View statusBarTintView;
	private View navBarTintView;

	/**
	 * Constructor. Adds tint views for the translucent system bars to the
	 * window of the host activity.
	 * 
	 * @param activity
	 *            The host activity.
	 */
	@TargetApi(19)
	public SystemBarTintManager(Activity activity) {
		Window win = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

		// Below API 19 both flags stay false, so no tint views are added and every setter below
		// does nothing.
		if (Build.VERSION.SDK_INT >= 19) {
			TypedArray a = activity
					.obtainStyledAttributes(new int[] {
							android.R.attr.windowTranslucentStatus,
							android.R.attr.windowTranslucentNavigation });
			try {
				translucentStatus = a.getBoolean(0, false);
				translucentNavigation = a.getBoolean(1, false);
			} finally {
				a.recycle();
			}

			// Window flags can only switch translucency on; they never override a theme value of
			// true.
			WindowManager.LayoutParams winParams = win.getAttributes();
			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
				translucentStatus = true;
			}

			if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
				translucentNavigation = true;
			}
		}

		// The config is built from the flags before the navigation flag is cleared for devices
		// without a navigation bar.
		config = new SystemBarConfig(activity, translucentStatus,
				translucentNavigation);

		// Must run before addStatusBarView, which reads translucentNavigation to leave room for a
		// side navigation bar.
		if (!config.hasNavBar()) {
			translucentNavigation = false;
		}

		if (translucentStatus) {
			addStatusBarView(activity, decorViewGroup);
		}

		if (translucentNavigation) {
			addNavBarView(activity, decorViewGroup);
		}
	}

	private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
		statusBarTintView = new View(context);
		// FrameLayout params to match the decor view; the view is appended last, so it is drawn
		// over the content.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
		params.gravity = Gravity.TOP;
		// A navigation bar on the right would sit under the right end of the status bar, so the
		// tint stops short by its width.
		if (translucentNavigation && !config.isNavBarAtBottom()) {
			params.rightMargin = config.getNavBarWidth();
		}
		statusBarTintView.setLayoutParams(params);
		statusBarTintView.setBackgroundColor(SCRIM_COLOR);
		// Tint views start hidden; only the set...TintEnabled methods show them.
		statusBarTintView.setVisibility(View.GONE);
		decorViewGroup.addView(statusBarTintView);
	}

	private void addNavBarView(Context context, ViewGroup decorViewGroup) {
		navBarTintView = new View(context);
		FrameLayout.LayoutParams params = null;
		// A bottom bar gets a full-width strip of nav bar height; otherwise a full-height strip of
		// nav bar width on the right.
		if (config.isNavBarAtBottom()) {
			params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					config.getNavBarHeight());
			params.gravity = Gravity.BOTTOM;
		} else {
			params = new FrameLayout.LayoutParams(config.getNavBarWidth(),
					ViewGroup.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.RIGHT;
		}
		navBarTintView.setLayoutParams(params);
		navBarTintView.setBackgroundColor(SCRIM_COLOR);
		navBarTintView.setVisibility(View.GONE);
		decorViewGroup.addView(navBarTintView);
	}

	/**
	 * Get the system bar configuration.
	 * 
	 * @return The system bar configuration for the current device
	 *         configuration.
	 */
	public SystemBarConfig getConfig() {
		return config;
	}

	/**
	 * Set the alpha level of both system bars.
	 * 
	 * @param alpha
	 *            The alpha level
	 */
	public void setTintAlpha(float alpha) {
		// Applies to both bars; a bar without a tint view is skipped.
		setStatusBarAlpha(alpha);
		setNavBarAlpha(alpha);
	}

	public void setTintColor(int color) {
		setStatusBarColor(color);
		setNavBarColor(color);
	}

	public void setTintDrawable(Drawable drawable) {
		setStatusBarDrawable(drawable);
		setNavBarDrawable(drawable);
	}

	public void setTintResource(int res) {
		setStatusBarResource(res);
		setNavBarResource(res);
	}

	/**
	 * Enable tinting of the system status bar.
	 * 
	 * If the platform is running Jelly Bean or earlier, or translucent system
	 * UI modes have not been enabled in either the theme or via window flags,
	 * then only the enabled state is stored.
	 * 
	 * @param enabled
	 *            True to enable tinting, false to disable it (default).
	 */
	public void setStatusBarTintEnabled(boolean enabled) {
		// The flag is stored even when no tint view exists, so isStatusBarTintEnabled reports the
		// request, not what is shown.
		statusBarVisible = enabled;
		if (translucentStatus) {
			statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Enable tinting of the system navigation bar.
	 * 
	 * If the platform does not have soft navigation keys, is running Jelly Bean
	 * or earlier, or translucent system UI modes have not been enabled in
	 * either the theme or via window flags, then only the enabled state is
	 * stored.
	 * 
	 * @param enabled
	 *            True to enable tinting, false to disable it (default).
	 */
	public void setNavBarTintEnabled(boolean enabled) {
		navBarVisible = enabled;
		if (translucentNavigation) {
			navBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Apply the specified color tint to the system status bar.
	 * 
	 * @param color
	 *            The color of the background tint.
	 */
	public void setStatusBarColor(int color) {
		// The translucency checks in these setters also keep them off a null tint view, since a
		// view is only created for a translucent bar.
		if (translucentStatus) {
			statusBarTintView.setBackgroundColor(color);
		}
	}

	public void setNavBarColor(int color) {
		if (translucentNavigation) {
			navBarTintView.setBackgroundColor(color);
		}
	}

	/**
	 * Apply the specified drawable or color resource to the system status bar.
	 * 
	 * @param res
	 *            The identifier of the resource.
	 */
	@SuppressWarnings("deprecation")
	public void setStatusBarResource(int res) {
		if (translucentStatus) {
			statusBarTintView.setBackgroundResource(res);
		}
	}

	public void setNavBarResource(int res) {
		if (translucentNavigation) {
			navBarTintView.setBackgroundResource(res);
		}
	}

	/**
	 * Apply the specified drawable to the system status bar.
	 * 
	 * @param drawable
	 *            The drawable to use as the background, or null to remove it.
	 */
	@SuppressWarnings("deprecation")
	public void setStatusBarDrawable(Drawable drawable) {
		if (translucentStatus) {
			statusBarTintView.setBackgroundDrawable(drawable);
		}
	}

	@SuppressWarnings("deprecation")
	public void setNavBarDrawable(Drawable drawable) {
		if (translucentNavigation) {
			navBarTintView.setBackgroundDrawable(drawable);
		}
	}

	/**
	 * Set the alpha for the system status bar.
	 * 
	 * @param alpha
	 *            The alpha level
	 * @see #setStatusBarTintEnabled(boolean)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setStatusBarAlpha(float alpha) {
		// View.setAlpha needs Honeycomb (API 11).
		if (translucentStatus
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			statusBarTintView.setAlpha(alpha);
		}
	}

	/**
	 * Set the alpha for the system navigation bar.
	 * 
	 * @param alpha
	 *            The alpha level
	 * @see #setNavBarTintEnabled(boolean)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setNavBarAlpha(float alpha) {
		if (translucentNavigation
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			navBarTintView.setAlpha(alpha);
		}
	}

	/**
	 * Query whether status bar tinting is enabled.
	 * 
	 * @return True if enabled, False otherwise.
	 */
	public boolean isStatusBarTintEnabled() {
		return statusBarVisible;
	}

	/**
	 * Query whether navigation bar tinting is enabled.
	 * 
	 * @return True if enabled, False otherwise.
	 */
	public boolean isNavBarTintEnabled() {
		return navBarVisible;
	}

}
