/*
 * Clears the stored user and returns to LoginActivity, either at once or after a confirmation
 * dialog whose AppCache flag stops a second dialog from stacking.
 */
package com.daldalio.cloudschool.face.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;
import com.daldalio.common.util.base.AppManager;

public class LogoutHelper {

	public static void logout(Context context) {
		AppRepository repository = AppRepository.getInstance(context);
		repository.clearUser();

		Intent intent = new Intent(context, LoginActivity.class);
		// NEW_TASK lets the start work when the Context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);
		AppManager.getAppManager().finishAllActivity();
	}

	public static void logoutConfirm(Context context, String message) {
		boolean logoutConfirmShown = AppCache.isLogoutConfirmShown();
		if (logoutConfirmShown) {
			return;
		}

		if (StringUtil.isTrimEmpty(message)) {
			return;
		}

		// The dialog needs an Activity, so other contexts are swapped for AppManager's current
		// one.
		if (!(context instanceof Activity)) {
			context = AppManager.getAppManager().currentActivity();
		}
		if (context == null) {
			return;
		}
		Context finalContext = context;
		// Touch and back cannot dismiss it and the true argument hides cancel, so confirming is
		// the only way out.
		new XPopup.Builder(context)
				.isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
				.dismissOnTouchOutside(false)
				.dismissOnBackPressed(false)
				.asConfirm(
						"",
						message,
						"",
						context.getString(R.string.sure),
						() -> {
							AppCache.setLogoutConfirmShown(false);
							logout(finalContext);
						},
						null,
						true,
						R.layout.layout_dialog_confirm
				)
				.show();

		// Cleared only in the confirm action, before logging out.
		AppCache.setLogoutConfirmShown(true);
	}
}
