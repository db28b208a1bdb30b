/*
 * Lets the user edit a grid of banner images, switch the banner on or off and pick a loop
 * interval, then save or preview through BannerSettingViewModel. New images come from a Matisse
 * pick, then a UCrop crop at the full-screen banner ratio, and the cropped file path is appended
 * to the drag adapter. Two flags, settingsChanged and bannerSwitchChanged, track unsaved edits,
 * and both saving and the back key check them. The footer add tile stays in the grid only while
 * the list holds fewer than Constants.BANNER_MAX_ITEM paths. initData relies on the adapter that
 * initView builds in setBannerList.
 */
package com.daldalio.cloudschool.face.ui.banner;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivityBannerSettingBinding;
import com.daldalio.cloudschool.face.entity.LoopTimeItem;
import com.daldalio.intelligentschool.face.support.glide.GlideMatisseEngine;
import com.daldalio.intelligentschool.face.util.AlterDialogUtil;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.widget.dialog.LoopTimeBottomDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图设置页面
 */
public class BannerSettingActivity extends BaseMVVMActivity<ActivityBannerSettingBinding, BannerSettingViewModel>
        implements LoopTimeBottomDialog.OnItemSelectListener {

    /**
     * 是否修改了设置
     */
    private boolean settingsChanged = false;
    /**
     * banner开关是否修改了
     */
    private boolean bannerSwitchChanged = false;
    /**
     * banner开关的初始值
     */
    private boolean originBannerEnable;
    /**
     * 间隔时间对话框
     */
    private BasePopupView loopTimeDialog;

    /**
     * Holds the ordered image file paths; its data list is what save and preview receive, so drag
     * order is the saved order.
     */
    private BannerEditDragAdapter adapter;

    /**
     * Inflated once and kept, so the same add tile can be removed at the item limit and put back
     * after a delete.
     */
    private View footerView;

    @Override
    public void initView() {
        // setBannerList creates the adapter that initData and the footer logic use later.
        setToolbar();
        setSwitch();
        setBannerList();
        // Loads the stored enable flag and loop time into the view model, which fills the bound
        // texts.
        mViewModel.init();
    }

    @Override
    public void initData() {
        BannerHelper.checkBannerFile(this);
        // An empty or missing cache returns early and leaves the add tile from setBannerList in
        // place.
        ArrayList<String> picList = mViewModel.getCachePics();
        if (picList == null || picList.isEmpty()) {
            return;
        }
        adapter.setList(picList);
        // A cache already at the limit loses the add tile at once, so no more images can be added
        // until one is deleted.
        if (picList.size() >= Constants.BANNER_MAX_ITEM) {
            adapter.removeAllFooterView();
        }
    }

    @Override
    public void initViewObservable() {
        // The view model only posts events for these clicks; the activity handles them because it
        // owns the dialog and the adapter data.
        mViewModel.getShowLoopTimeDialogEvent().observe(this, loopTimeItem -> showLoopTimeDialog(loopTimeItem));
        mViewModel.getPreviewEvent().observe(this, v -> {
            if (mViewModel != null && adapter != null) {
                // Passes the adapter's list as an ArrayList, so the preview follows the current
                // drag order.
                mViewModel.preview((ArrayList<String>) adapter.getData());
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return BR.bannerSettingViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_setting;
    }

    @Override
    public BannerSettingViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), BannerSettingViewModel.class);
    }

    private void setToolbar() {
        // The text menu on the right is the save button and runs saveSettings.
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.banner_setting))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setOnTxtMenuClickListener(() -> saveSettings())
                .build();
        setToolbarState(toolbarState);
    }

    private void setSwitch() {
        // The repository stores a disable flag, so it is inverted here; this starting value is the
        // baseline for detecting a switch change.
        originBannerEnable = !AppRepository.getInstance(this).isBannerDisable();
        mViewDataBinding.switchView.setOpened(originBannerEnable);
        mViewDataBinding.switchView.setOnClickListener(v -> {
            boolean open = mViewDataBinding.switchView.isOpened();
            mViewModel.setBannerEnable(open);
            // Compared with the starting value rather than just set, so toggling off and back on
            // leaves the flag false again.
            bannerSwitchChanged = originBannerEnable != open;
        });
    }

    private void setBannerList() {
        // Four columns, which matches the division by 4 in the footer tile width.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag start");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // 改变子view透明度(此处可以自由实现想要的效果)
                int startColor = Color.argb(50, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator v = ValueAnimator.ofArgb(0, startColor);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            holder.setBackgroundColor(R.id.foreground, ((int) animator.getAnimatedValue()));
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                         RecyclerView.ViewHolder target, int to) {

                Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag end");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // 改变子view透明度(此处可以自由实现想要的效果)
                int startColor = Color.argb(50, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The reverse fade clears the overlay once the item is dropped.
                    ValueAnimator v = ValueAnimator.ofArgb(startColor, 0);
                    v.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            holder.setBackgroundColor(R.id.foreground, ((int) animator.getAnimatedValue()));
                        }
                    });
                    v.setDuration(300);
                    v.start();
                }
                // Redraws every cell after the move and counts any drag as a change, even one
                // dropped back at its start.
                adapter.notifyDataSetChanged();
                settingsChanged = true;
            }
        };

        OnItemChildClickListener listViewItemChildClickListener = new OnItemChildClickListener() {
            //itemchild的点击事件
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The only registered child view is the delete icon, so any child click removes
                // that image, then rechecks the add tile.
                baseQuickAdapter.removeAt(i);
                checkListStatus();
            }

        };
        adapter = new BannerEditDragAdapter();
        // Lets the footer sit in the grid as one more cell, so the add tile follows the last
        // image.
        adapter.setFooterViewAsFlow(true);
        addFootView();
        // Routes clicks on the delete icon to onItemChildClick.
        adapter.addChildClickViewIds(R.id.deleteIcon);

        //设置itemchild的点击事件
        adapter.setOnItemChildClickListener(listViewItemChildClickListener);
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(listener);
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addFootView() {
        // Returns when a footer is already present so the add tile is never added twice.
        if (adapter == null || adapter.hasFooterLayout()) {
            return;
        }
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.layout_banner_add, null, false);
            View addView = footerView.findViewById(R.id.addView);
            ViewGroup.LayoutParams params = addView.getLayoutParams();
            // Width is a quarter of the screen less 110 dp; on a 1080 px screen at density 3 that
            // is (1080 - 330) / 4 = 187 px.
            params.width = (ScreenUtil.screenWidth - ScreenUtil.dip2px(110)) / 4;
            // Height keeps the banner's aspect ratio: with a banner area 1800 px tall, 1800 * 187
            // / 1080 = 311 px after integer division, multiplying first so less is lost.
            params.height = (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight
                    - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)) * params.width / ScreenUtil.screenWidth;
            addView.setLayoutParams(params);
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choosePic();
                }
            });
        }
        adapter.setFooterView(footerView);
    }

    private void showLoopTimeDialog(LoopTimeItem loopTimeItem) {
        // The dialog is built once, with the item passed on the first call, and the same popup is
        // shown again later.
        if (loopTimeDialog == null) {
            LoopTimeBottomDialog dialog = new LoopTimeBottomDialog(this);
            dialog.setSelected(loopTimeItem);
            dialog.setOnItemSelectListener(this);
            loopTimeDialog = new XPopup.Builder(this).asCustom(dialog);
        }
        loopTimeDialog.show();
    }

    private void choosePic() {
        // All three permissions are needed for pick and capture; if any is missing the user gets
        // an explanation before the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showSelector();
        } else {
            AlterDialogUtil.showAlterDialog(
                    this,
                    "【脸到】将申请获取相机使用权限和文件访问权限，用以从相册选择照片和拍摄照片，是否允许【脸到】申请获取相机使用权限和文件访问权限?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request runs only after the user accepts the explanation; a
                            // denial ends with a tip dialog instead of the picker.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    showSelector();
                                } else {
                                    showPermissionTip(getString(R.string.request_permission_for_file_and_camera));
                                }
                            });
                        }

                    }
            );
        }
    }

    private void showSelector() {
        // One image per pick. The result comes back under REQUEST_CODE_PICK_IMAGE, which
        // onActivityResult must match.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true).showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.daldalio.cloudschool.face.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_PICK_IMAGE);
    }

    private void showImageCrop(Uri uri) {
        // A null uri stops here with a toast, so UCrop never starts without a source.
        if (uri == null) {
            showToast(getString(R.string.select_pic_error));
            return;
        }
        // A timestamp in the name gives each crop its own file, so a later crop does not replace
        // an image already in the list.
        String destFileName = "u_crop_" + System.currentTimeMillis() + ".jpg";
        Uri tmpUri = Uri.fromFile(new File(FileCacheUtil.getFileDir(BannerSettingActivity.this, "image") + File.separator + destFileName));
        UCrop.Options options = new UCrop.Options();
        options.setActiveControlsWidgetColor(getResources().getColor(R.color.colorPrimary));
        options.setStatusBarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarColor(getResources().getColor(R.color.backgroundColorStandard));
        options.setToolbarCancelDrawable(R.drawable.icon_back);
        options.setFreeStyleCropEnabled(true);
        // Aspect ratio and maximum size both equal the full-screen banner area, width by screen
        // height plus status bar minus the bottom margin, the same size shown in bannerSizeText.
        UCrop.of(uri, tmpUri).withOptions(options)
                .withAspectRatio(ScreenUtil.screenWidth, (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight
                        - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)))
                .withMaxResultSize(ScreenUtil.screenWidth, (ScreenUtil.screenHeight + ScreenUtil.statusBarHeight
                        - ScreenUtil.dip2px(Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN)))
                .start(BannerSettingActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through with no change to the list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first uri is used, as the picker allows one selection.
                case RequestCode.REQUEST_CODE_PICK_IMAGE:
                    if (data != null) {
                        List<Uri> uriList = Matisse.obtainResult(data);
                        if (uriList == null || uriList.isEmpty() || uriList.get(0) == null) {
                            return;
                        }
                        showImageCrop(uriList.get(0));
                    }
                    break;
                // Result of the crop started in showImageCrop.
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        Uri uri = UCrop.getOutput(data);
                        dealCropResult(uri);
                    }
                    break;
            }
        }
    }

    private void dealCropResult(Uri resultUri) {
        if (resultUri == null) {
            showToast("图片出错");
        } else {
            if (adapter != null) {
                // Stores the file path, not the uri, because ImageBannerAdapter loads each entry
                // as a File.
                adapter.addData(resultUri.getPath());
                checkListStatus();
            }
        }
    }

    private void checkListStatus() {
        // Any add or delete counts as a change; the add tile then goes away at the item limit and
        // comes back below it.
        settingsChanged = true;
        if (adapter != null) {
            if (adapter.getData().size() >= Constants.BANNER_MAX_ITEM) {
                adapter.removeAllFooterView();
            } else {
                addFootView();
            }
        }
    }

    private void saveSettings() {
        // With nothing changed, a toast explains and nothing is written.
        if (!settingsChanged && !bannerSwitchChanged) {
            showToast(getString(R.string.settings_not_modified));
            return;
        }
        if (mViewModel != null && adapter != null) {
            // The view model checks the list, persists everything and posts the finish event.
            mViewModel.save((ArrayList<String>) adapter.getData());
        }
    }

    private void showSaveDialog() {
        // Confirm saves; the other button leaves through super.onBackPressed, bypassing the
        // override so the dialog does not reopen.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        getString(R.string.make_sure_save_settings),
                        getString(R.string.exit_immediately),
                        getString(R.string.save),
                        () -> {
                            saveSettings();
                        },
                        () -> {
                            BannerSettingActivity.super.onBackPressed();
                        },
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    public void onItemSelected(LoopTimeItem item) {
        if (mViewModel != null) {
            mViewModel.onLoopTimeSelected(item);
            // A new interval counts as a change, even if the same one is picked again.
            settingsChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Only unsaved edits trigger the confirm dialog.
        if (!settingsChanged && !bannerSwitchChanged) {
            super.onBackPressed();
            return;
        }
        showSaveDialog();
    }

    private void showPermissionTip(String tip) {
        // A blank tip shows no dialog.
        if (StringUtil.isTrimEmpty(tip)){
            return;
        }
        // Passing true hides the cancel button, leaving a single acknowledge button.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        tip,
                        "",
                        getString(R.string.i_known),
                        null,
                        null,
                        true, R.layout.layout_dialog_confirm_14)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so the tip follows the current user's product code.
        mViewDataBinding.bannerSettingTipLabel.setText(getString(AppRepository.getInstance(this).getBusinessUser().getProductCode() == 15
                ? R.string.banner_setting_tip_xxx
                : R.string.banner_setting_tip));
    }
}
