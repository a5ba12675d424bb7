// Stand-in for the LINE SDK's LineAuthenticationParams (the LINE SDK is not served here).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.Scope;
import java.util.ArrayList;
import java.util.List;

/**
 * The LINE SDK's class has a CREATOR field; this stub has none, so the scopes it writes cannot be
 * read back.
 */
public class LineAuthenticationParams implements Parcelable {
    private final List<Scope> scopes;

    private LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scopes.size());
        for (Scope scope : scopes) dest.writeString(scope.getCode());
    }

    public static final class Builder {
        private List<Scope> scopes = new ArrayList<>();

        public Builder() {
        }

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(new ArrayList<>(scopes));
        }
    }
}
