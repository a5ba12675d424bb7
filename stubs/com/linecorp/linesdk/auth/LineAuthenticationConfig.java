// Stand-in for the LINE SDK's LineAuthenticationConfig (the LINE SDK is not served here).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the LINE SDK's class, this has no CREATOR field, so it cannot be read back from a Parcel.
 */
public class LineAuthenticationConfig implements Parcelable {
    private final String channelId;

    private LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
    }

    public static final class Builder {
        private final String channelId;

        public Builder(String channelId, Context context) {
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
