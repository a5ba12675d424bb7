// Stand-in for the LINE SDK's LineLoginResult (the LINE SDK is not served here).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult implements Parcelable {
    private final LineApiResponseCode responseCode;
    private final String errorMessage;

    private LineLoginResult(LineApiResponseCode responseCode, String errorMessage) {
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
    }

    public static LineLoginResult internalError(String message) {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, message);
    }

    public static LineLoginResult canceledError() {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Only a successful login has a profile; this stand-in never logs in. */
    public LineProfile getLineProfile() {
        return null;
    }

    /**
     * Always null in this stub, which never logs in; in the LINE SDK a successful login gives the
     * access token and its scopes here, and any other result gives null.
     */
    public LineCredential getLineCredential() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode.ordinal());
        dest.writeString(errorMessage);
    }

    public static final Parcelable.Creator<LineLoginResult> CREATOR =
            new Parcelable.Creator<LineLoginResult>() {
                @Override
                public LineLoginResult createFromParcel(Parcel in) {
                    return new LineLoginResult(LineApiResponseCode.values()[in.readInt()],
                            in.readString());
                }

                @Override
                public LineLoginResult[] newArray(int size) {
                    return new LineLoginResult[size];
                }
            };
}
