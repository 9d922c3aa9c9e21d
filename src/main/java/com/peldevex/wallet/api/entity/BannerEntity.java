package com.peldevex.wallet.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A banner: its id, title, text, image and optional open url, background color and button.
 */
public final class BannerEntity {

    public final String id;
    public final String title;
    public final String text;
    public final String image;
    public final String openUrl;
    public final String bgColor;
    public final Button button;

    public BannerEntity(String id, String title, String text, String image, String openUrl, String bgColor, Button button) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.image = image;
        this.openUrl = openUrl;
        this.bgColor = bgColor;
        this.button = button;
    }

    /** The banner's button: what it does, the url it opens and its text. Parcel order: action name, url, text. */
    public static final class Button implements Parcelable {

        public static final Parcelable.Creator<Button> CREATOR = new BannerButtonCreator();

        public final ButtonAction action;
        public final String url;
        public final String text;

        public Button(ButtonAction action, String url, String text) {
            this.action = action;
            this.url = url;
            this.text = text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(action.name());
            dest.writeString(url);
            dest.writeString(text);
        }
    }
}
