/*
 * A Parcelable item for a nine-grid image. It holds a thumbnail URI, an original-image URI and an
 * optional shared-element transition name, any of which may be null. The Parcel constructor reads
 * the fields back in the same order writeToParcel writes them.
 */
package com.daldalio.cloudschool.face.widget.ninegridview;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class NineGridBean implements Parcelable {

    public static final Parcelable.Creator<NineGridBean> CREATOR = new Parcelable.Creator<NineGridBean>() {
        public NineGridBean createFromParcel(Parcel source) {
            return new NineGridBean(source);
        }

        public NineGridBean[] newArray(int size) {
            return new NineGridBean[size];
        }};

    /**
     * 缩略图Uri
     */
    private Uri thumbUri;
    /**
     * 原图像uri
     */
    private Uri originUri;

    private String transitionName;


    /**
     * Only the original URI is set; the thumbnail and transition name stay null.
     */
    public NineGridBean(Uri originUri) {
        this.originUri = originUri;
    }

    /**
     * Unlike the three-argument constructor, the first argument here is the original URI and the
     * second is the thumbnail.
     */
    public NineGridBean(Uri originUrl, Uri url) {
        this.thumbUri = url;
        this.originUri = originUrl;
    }

    /**
     * Here the first argument is the thumbnail and the second is the original URI.
     */
    public NineGridBean(Uri url, Uri originUrl, String transitionName) {
        this.thumbUri = url;
        this.originUri = originUrl;
        this.transitionName = transitionName;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri url) {
        this.thumbUri = url;
    }

    public Uri getOriginUri() {
        return originUri;
    }

    public void setOriginUri(Uri originUrl) {
        this.originUri = originUrl;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }

    @Override
    public String toString() {
        return "NineGridBean{" +
                "thumbUri='" + thumbUri + '\'' +
                ", originUri='" + originUri + '\'' +
                ", transitionName='" + transitionName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order thumbnail, original, transition name. This order must match the
        // Parcel constructor below. A null URI is written as a null parcelable and read back as
        // null.
        dest.writeParcelable(this.thumbUri, 0);
        dest.writeParcelable(this.originUri,0);
        dest.writeString(this.transitionName);
    }

    protected NineGridBean(Parcel in) {
        // Uses the Uri class loader so the concrete Uri subclass can be rebuilt from the parcel.
        this.thumbUri = in.readParcelable(Uri.class.getClassLoader());
        this.originUri = in.readParcelable(Uri.class.getClassLoader());
        this.transitionName = in.readString();
    }
}
