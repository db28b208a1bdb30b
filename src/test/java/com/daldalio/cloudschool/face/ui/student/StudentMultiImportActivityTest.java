/*
 * Checks the bulk-import screen, which shows an import link built from the teacher's company id.
 * Copying puts the link on the clipboard with a toast, and sharing sends it as a text message to a
 * chat session. Sharing needs the messaging app to look installed, so before tapping share the
 * test registers a package whose signature is read from the WeChat SDK's own constant.
 */
package com.daldalio.cloudschool.face.ui.student;

import static com.daldalio.cloudschool.face.Screens.tap;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Screens;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The bulk-import link, copied and shared to WeChat through its SDK. */
@RunWith(RobolectricTestRunner.class)
public class StudentMultiImportActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void theLinkIsCopiedAndSharedToAWeChatSession() throws Exception {
        AppRepository repository = TestSession.teacher();
        // The expected link is the import page, with companyId taken from the logged-in user.
        String url = "https://cdn.school-app.example/student-import.html?companyId=" + repository.getUser().getCompanyId();
        StudentMultiImportActivity screen = Robolectric.buildActivity(StudentMultiImportActivity.class).setup().get();
        // The screen counts as loaded once some view shows the full link.
        until(() -> Screens.view(screen, url) != null);

        tap(screen.findViewById(R.id.copyUrlText));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // 装上带微信签名的微信
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WX_APP_SIGNATURE is a private static field in the SDK. It is read by reflection so that
        // the installed package carries exactly the signature the SDK holds.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installs the package in Robolectric's package manager only, with no real app behind it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(screen.findViewById(R.id.shareUrlText));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(url, sent.getStringExtra("_wxtextobject_text"));
        // The -1 default makes a missing scene extra fail instead of passing as 0.
        assertEquals(0, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // 会话
    }
}
