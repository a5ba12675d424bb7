// Stand-in for the LINE SDK's OpenChatRoomInfo (the LINE SDK is not served here).
package com.linecorp.linesdk.openchat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The SDK class has a CREATOR, but this one lacks it, so it cannot be read back from a Parcel.
 */
public class OpenChatRoomInfo implements Parcelable {
    private final String roomId;
    private final String landingPageUrl;

    public OpenChatRoomInfo(String roomId, String landingPageUrl) {
        this.roomId = roomId;
        this.landingPageUrl = landingPageUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(landingPageUrl);
    }
}
