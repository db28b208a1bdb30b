/*
 * Supplies the share poster screen with its QR code URL and turns the layout's download and share
 * clicks into one-shot events. getData reads the URL from the repository and posts it on
 * showPostEvent; the activity observes all three events and does the image work itself.
 */
package com.daldalio.cloudschool.face.ui.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;

public class OfficialAccountShareViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> postImageUrl = new ObservableField<>();

    /**
     * The getters create these events lazily and store them back, so read them through the
     * getters.
     */
    private SingleLiveEvent<String> showPostEvent;
    private SingleLiveEvent<Void> sharePostEvent;
    private SingleLiveEvent<Void> savePostToAlbumEvent;

    public SingleLiveEvent<String> getShowPostEvent() {
        return showPostEvent = createLiveData(showPostEvent);
    }

    public SingleLiveEvent<Void> getSharePostEvent() {
        return sharePostEvent = createLiveData(sharePostEvent);
    }

    public SingleLiveEvent<Void> getSavePostToAlbumEvent() {
        return savePostToAlbumEvent = createLiveData(savePostToAlbumEvent);
    }

    public OfficialAccountShareViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        String url = model.getFaceWeChatPosterUrl();
        // A blank or empty URL is still posted; the activity treats it as an error and closes.
        getShowPostEvent().postValue(url);
    }

    /**
     * call() fires the event with no payload, and the activity then saves or shares its finished
     * poster.
     */
    public BindingCommand onDownloadClicked = new BindingCommand<>(() -> getSavePostToAlbumEvent().call());
    public BindingCommand onShareClicked = new BindingCommand(() -> getSharePostEvent().call());
}
