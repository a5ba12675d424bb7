// Stand-in for Play in-app review's ReviewInfo (its served AAR needs Play services, which is not
// served here).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
