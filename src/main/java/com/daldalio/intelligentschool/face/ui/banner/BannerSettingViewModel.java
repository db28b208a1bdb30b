/*
 * Holds the state of the banner settings screen: whether the banner is on, the chosen loop
 * interval, and the text shown for the banner size and interval. init() loads the stored values
 * from the repository. onLoopTimeSelected and setBannerEnable change them while the user edits.
 * save() writes the pictures, interval and disabled flag back and closes the page, while preview()
 * puts the pictures and interval into a Bundle and starts BannerActivity. init() should run before
 * the commands are used, because loopTimeItem stays null until then.
 */
package com.daldalio.intelligentschool.face.ui.banner;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.intelligentschool.face.constant.Constants;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.LoopTimeItem;

import java.util.ArrayList;

/**
 * 轮播图设置view model
 */
public class BannerSettingViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<LoopTimeItem> showLoopTimeDialogEvent;
    private SingleLiveEvent<Void> previewEvent;

    //轮播图是否开启
    private boolean bannerEnable;

    /**
     * Set once by init() as "width*height" in pixels, for example "1080*1776".
     */
    public ObservableField<String> bannerSizeText = new ObservableField<>();
    public ObservableField<String> loopTimeText = new ObservableField<>();
    /**
     * Sentence shown under the interval; updateTipText rebuilds it from the item's getTimeName().
     */
    public ObservableField<String> loopTimeTipText = new ObservableField<>();

    //当前轮播间隔时间
    private LoopTimeItem loopTimeItem;

    /**
     * Stores the result of createLiveData back in the field, so each later call passes in the
     * instance it already holds; getPreviewEvent uses the same pattern.
     */
    public SingleLiveEvent<LoopTimeItem> getShowLoopTimeDialogEvent() {
        return showLoopTimeDialogEvent = createLiveData(showLoopTimeDialogEvent);
    }

    public SingleLiveEvent<Void> getPreviewEvent() {
        return previewEvent = createLiveData(previewEvent);
    }

    /**
     * Sends the current interval to the view for the picker dialog; before init() this value is
     * still null.
     */
    public BindingCommand onLoopTimeClicked = new BindingCommand<>(() -> getShowLoopTimeDialogEvent().postValue(loopTimeItem));

    public BindingCommand onPreviewClicked = new BindingCommand<>(() -> getPreviewEvent().call());

    public BannerSettingViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void init() {
        // The repository keeps a disabled flag, so it is inverted here and inverted again in
        // save(); both places must change together.
        bannerEnable = !model.isBannerDisable();

        // Wraps the stored interval; getTimeShort() and getTimeName() give its two display forms.
        loopTimeItem = new LoopTimeItem(model.getBannerLoopTime());

        loopTimeText.set(loopTimeItem.getTimeShort());

        // Only the height is adjusted; the width is the raw screen width.
        int width = ScreenUtil.screenWidth;
        // Height adds the status bar back and subtracts BANNER_FULL_SCREEN_BOTTOM_MARGIN (102dp).
        // For example, 1920 + 60 - 204 (102dp at density 2) gives 1776.
        int hight = ScreenUtil.screenHeight + ScreenUtil.statusBarHeight - ScreenUtil.dip2px((float) Constants.BANNER_FULL_SCREEN_BOTTOM_MARGIN);
        bannerSizeText.set(width + "*" + hight);

        updateTipText(loopTimeItem);
    }

    /**
     * A null item leaves the previous tip text in place.
     */
    private void updateTipText(LoopTimeItem loopTimeItem) {
        if (loopTimeItem == null) {
            return;
        }
        loopTimeTipText.set("图片显示" + loopTimeItem.getTimeName() + "后自动显示下一张");
    }

    //保存
    public void save(ArrayList<String> pics) {
        // An empty list is rejected only while the banner is on; when it is off, a null or empty
        // list is passed to saveBannerPicList as is.
        if (bannerEnable) {
            if (pics == null || pics.isEmpty()) {
                postShowToastEvent("轮播图不能为空");
                return;
            }
        }
        // Pictures, interval and flag are saved in that order, and the toast and finish event
        // follow only after all three.
        model.saveBannerPicList(pics);

        long loopTime;
        if (loopTimeItem == null) {
            // Falls back to BANNER_DEFAULT_LOOP_TIME (6000 ms) when no interval item exists.
            // preview() uses the same default.
            loopTime = Constants.BANNER_DEFAULT_LOOP_TIME;
        } else {
            loopTime = loopTimeItem.getTimeValue();
        }
        model.saveBannerLoopTime(loopTime);

        //保存是否禁用轮播图
        model.setBannerDisable(!bannerEnable);

        postShowToastEvent("保存成功");
        postFinishActivityEvent();
    }

    //获取缓存的轮播图
    public ArrayList<String> getCachePics() {
        // Reads through getBannerPicList, the getter that matches saveBannerPicList in save().
        return model.getBannerPicList();
    }

    //预览
    public void preview(ArrayList<String> pics) {
        // Unlike save(), preview needs pictures even when the banner is turned off.
        if (pics == null || pics.isEmpty()) {
            postShowToastEvent("轮播图不能为空");
            return;
        }
        long loopTime;
        if (loopTimeItem == null) {
            loopTime = Constants.BANNER_DEFAULT_LOOP_TIME;
        } else {
            loopTime = loopTimeItem.getTimeValue();
        }
        Bundle bundle = new Bundle();
        // The extras use literal key strings, so the code that reads them must use the same
        // strings.
        bundle.putSerializable("EXTRA_KEY_BANNER_PICS", pics);
        bundle.putLong("EXTRA_KEY_BANNER_LOOP_TIME", loopTime);
        postStartActivityEvent(BannerActivity.class, bundle);
    }

    /**
     * The item must not be null: getTimeShort() is called on it before updateTipText's null check
     * runs.
     */
    public void onLoopTimeSelected(LoopTimeItem loopTimeItem) {
        this.loopTimeItem = loopTimeItem;
        loopTimeText.set(loopTimeItem.getTimeShort());

        updateTipText(loopTimeItem);
    }

    public void setBannerEnable(boolean checked) {
        // Changes only the in-memory flag; nothing is stored until save().
        bannerEnable = checked;
    }
}
