// Stand-in for Play services' Status (not served here).
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        // This stub has no resolution, unlike the library's Status.
        return "Status{statusCode=" + statusCode + ", resolution=null, message=" + statusMessage
                + "}";
    }
}
