/*
 * Checks the official-account poster screen with a teacher session: the composed poster, saving it
 * to the album and sharing it to WeChat. The poster URL is first copied from the company config
 * into the repository. The test then waits until the placeholder is replaced by the composed
 * 686×898 bitmap and samples its pixels, which needs the real rendering that GraphicsMode NATIVE
 * turns on. Storage permissions are granted before the download tap. A package carrying the SDK's
 * own expected signature is registered, so the share tap yields an intent the test can read back
 * as a SendMessageToWX request.
 */
package com.daldalio.cloudschool.face.ui.share;

import static com.daldalio.cloudschool.face.Screens.opens;
import static com.daldalio.cloudschool.face.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.Singletons;
import com.daldalio.cloudschool.face.TestSession;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The official-account poster with a logged-in teacher; WeChat is a package in the package manager only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfficialAccountShareActivityTest {

    @After
    public void dropSingletons() {
        Singletons.drop();
    }

    @Test
    public void theSchoolsPosterIsShownSavedToTheAlbumAndSentToWeChat() throws Exception {
        // Runs first so the screen finds the school's poster URL in the repository when it opens.
        AppRepository repository = TestSession.teacher();
        // 如登录路由那样，存下机构配置中的海报地址
        repository.saveFaceWeChatPosterUrl(repository.getCompanyConfig(repository.getUser().getCompanyId())
                .blockingFirst().getData().getFaceWeChatPosterUrl());
        Activity share = Robolectric.buildActivity(OfficialAccountShareActivity.class).setup().get();
        ImageView poster = share.findViewById(R.id.postImageView);
        // 先显示的是绑定的占位图，合成好的海报（背景 686×898）随后换上
        until(() -> poster.getDrawable() instanceof BitmapDrawable && poster.getDrawable().getIntrinsicWidth() == 686);
        // The bitmap is taken from the view's drawable, so the checks below see exactly what is on
        // screen.
        Bitmap shown = ((BitmapDrawable) poster.getDrawable()).getBitmap();
        assertEquals(686, shown.getWidth());
        assertEquals(898, shown.getHeight());
        // 二维码图画在 (122, 180) 起的 440 见方里：白边，中间黑
        assertEquals(Color.WHITE, shown.getPixel(122 + 10, 180 + 10));
        // 440 / 2 = 220, so (122 + 220, 180 + 220) is the centre of the code square, while 10
        // pixels in stays in its white margin.
        assertEquals(Color.BLACK, shown.getPixel(122 + 220, 180 + 220));

        // Granted before the tap so the save has the storage access it needs; the toast is then
        // awaited because it appears after the tap returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.downloadImageView).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());

        // 微信：包管理器里一个带微信签名的包，SDK 验过签名后把消息发给它
        Class<?> comm = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm");
        // The SDK keeps the expected signature in this private field, so it is read by reflection
        // and placed on the fake package.
        Field signature = comm.getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // sent is the intent that the share tap starts; its component shows which package it
        // targets.
        Intent sent = opens(share.findViewById(R.id.shareImageView));
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent extras, recovering the scene and message the SDK
        // put there.
        SendMessageToWX.Req request = new SendMessageToWX.Req(sent.getExtras());
        // WXSceneSession means the image goes to a chat, not to moments or favourites.
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene);
        byte[] image = ((WXImageObject) request.message.mediaObject).imageData;
        // Decoding the sent bytes and finding width 686 shows that the composed poster was shared,
        // not the placeholder.
        assertEquals(686, BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());
    }
}
