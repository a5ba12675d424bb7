// Stand-in for the AppLovin mediation adapter's AppLovinExtras (the adapter needs Play services
// ads, which is not served): network extras as a Bundle.
package com.applovin.mediation;

import android.os.Bundle;

public class AppLovinExtras {
    public static final class Builder {
        private boolean muteAudio;

        public Builder() {
        }

        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mute_audio", muteAudio);
            return bundle;
        }
    }
}
