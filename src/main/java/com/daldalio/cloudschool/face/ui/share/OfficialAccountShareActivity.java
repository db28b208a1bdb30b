/*
 * Shows a share poster made by drawing a QR code image, loaded from a URL the view model supplies,
 * onto a bundled background, then lets the user send it to a WeChat chat or save it to the album.
 * initData asks the view model for the URL, and its show event starts two Glide loads in order, QR
 * first and background second, which end in combineBitmap and fill postBitmap. Share and save both
 * read postBitmap and do nothing until it exists. Any failure along the loading path shows a toast
 * and closes the screen.
 */
package com.daldalio.cloudschool.face.ui.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.databinding.ActivityOfficialAccountShareBinding;
import com.daldalio.intelligentschool.face.support.glide.CustomXPopupImageLoader;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.io.ByteArrayOutputStream;

/**
 * Description：公众号分享
 */
public class OfficialAccountShareActivity extends BaseMVVMActivity<ActivityOfficialAccountShareBinding, OfficialAccountShareViewModel> {

    /**
     * Opens the screen with no extras; the poster URL comes from the repository through the view
     * model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfficialAccountShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public OfficialAccountShareViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), OfficialAccountShareViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_official_account_share;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Wires the view model's one-shot events: the URL starts loading, and the share and
        // download clicks act on postBitmap.
        mViewModel.getShowPostEvent().observe(this, this::showPostImage);
        mViewModel.getSharePostEvent().observe(this, aVoid -> shareImage());
        mViewModel.getSavePostToAlbumEvent().observe(this, aVoid -> saveToAlbum());
    }

    /**
     * Finished poster: null until both loads succeed and recycled in onDestroy, so share and save
     * check it before use.
     */
    private Bitmap postBitmap;

    @Override
    protected void onDestroy() {
        // Recycling frees the pixel memory, and nulling the field stops later reads from seeing a
        // recycled bitmap.
        if (postBitmap != null && postBitmap.isRecycled() == false) {
            postBitmap.recycle();
            postBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return BR.officialAccountShareViewModel;
    }

    private void setToolbar() {
        // The toolbar's menu icon calls the same shareImage as the view model's share event.
        setToolbarState(new ToolbarState.Builder()
                .setTitle(getString(R.string.share_official_account))
                .setShowDivider(false)
                .setShowMenu(true)
                .setOnIconMenuClickListener(this::shareImage)
                .setMenuImg(R.drawable.icon_share_black)
                .build());
    }

    private void showPostImage(String url) {
        // A blank URL goes straight to the error path, which closes the screen.
        if (StringUtil.isTrimEmpty(url)) {
            onQrcodeError();
            return;
        }
        // The loading view stays up until the poster is shown or an error ends the screen.
        showInitLoadView(true);
        // Requests the QR code at 440x440 for the spot where combineBitmap draws it. The
        // background load starts only from this success callback, which keeps the two loads in
        // order.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .override(440, 440)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A bitmap already recycled on arrival counts as a failure.
                        if (resource.isRecycled() == false) {
                            getBackgroundBitmap(resource);
                        } else {
                            onQrcodeError();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        onQrcodeError();
                    }
                });
    }

    private void getBackgroundBitmap(final Bitmap foregroundBitmap) {
        // The background is requested at 686x898, and that becomes the poster size because
        // combineBitmap copies the background's dimensions.
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.ic_official_account_poster_bg)
                .override(686, 898)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource.isRecycled() == false) {
                            // combineBitmap returns null only when one of its inputs is null,
                            // which also goes to the error path.
                            postBitmap = combineBitmap(resource, foregroundBitmap);
                            if (postBitmap != null) {
                                showInitLoadView(false);
                                mViewDataBinding.postImageView.setImageBitmap(postBitmap);
                            } else {
                                onQrcodeError();
                            }
                        } else {
                            onQrcodeError();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        onQrcodeError();
                    }
                });
    }

    private void onQrcodeError() {
        // Every load failure ends here; finishing the screen means the user never sees an empty
        // poster.
        showInitLoadView(false);
        showToast("二维码获取失败");
        finish();
    }

    /**
     * Draws the background at the origin and the QR at (122, 180) onto a new ARGB_8888 bitmap the
     * size of the background. If the loads return the requested sizes, a 440-pixel QR covers x
     * 122–562 and y 180–620 of a 686x898 background, leaving 122 and 124 pixels at the sides.
     */
    private Bitmap combineBitmap(Bitmap bg, Bitmap fg) {
        if (bg == null || fg == null) {
            return null;
        }
        Bitmap newBitmap = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bg, 0, 0, null);
        canvas.drawBitmap(fg, 122, 180, null);
        return newBitmap;
    }

    private void saveToAlbum() {
        // Nothing can be saved before the poster is built.
        if (postBitmap == null) {
            return;
        }
        // The poster is saved directly only when both read and write storage permissions are
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect; the encoded bytes go to
            // XPopup's album saver with the custom image loader.
            postBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            byte[] bytes = os.toByteArray();
            XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), bytes);
        } else {
            // Without permission, a dialog first explains the request. On confirm, both
            // permissions are requested, and if they are granted saveToAlbum runs again, repeats
            // the check and saves.
            AlterDialogUtil.showAlterDialog(this,
                    "【脸到】将申请获取文件存储权限，用以从保存图片，是否允许【脸到】申请获取文件存储权限?",
                    (dialog, which) -> rxPermissions
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    saveToAlbum();
                                } else {
                                    // A denial shows a tip dialog with the storage-permission
                                    // text.
                                    showPermissionTip(getString(R.string.request_permission_for_file));
                                }
                            }));
        }
    }

    private void shareImage() {
        // The API object comes from the app cache; null means WeChat sharing is unavailable, and
        // the user gets a toast.
        IWXAPI api = AppCache.getIwxapi();
        if (api == null) {
            showToast(getString(R.string.wechat_share_not_available));
            return;
        }
        // The share does nothing until the poster exists.
        if (postBitmap == null) {
            return;
        }
        WXImageObject imgObj = new WXImageObject();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The poster is encoded as JPEG at quality 100 and carried as raw image data in the
        // message.
        postBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        imgObj.imageData = baos.toByteArray();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time is used as the transaction string that identifies this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the image to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void showPermissionTip(String msg) {
        // A blank message shows nothing; otherwise a confirm popup with the cancel button hidden
        // shows the message and is destroyed on dismiss.
        if (StringUtil.isTrimEmpty(msg)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), msg, "", getString(R.string.i_known), null,
                        null, true, R.layout.layout_dialog_confirm_14)
                .show();
    }
}
