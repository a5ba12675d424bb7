/*
 * Builds Firestore references to the app's top-level collections, per-user and per-photo
 * subcollections, and collection groups. Each one starts from the default FirebaseFirestore
 * instance that root() returns. Per-user paths nest under users() as Users/{userId}/..., and photo
 * comments nest under Photos/{photoId}. No reference is cached, so each call builds a new one.
 */
package com.jalvivio.belrara.constants

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

class FirebaseCollection {
    companion object {
        fun dailyChallenges(): CollectionReference = root().collection("DailyChallenges")

        /**
         * This overload returns one challenge document by id instead of the whole collection.
         */
        fun dailyChallenges(challengeId: String): DocumentReference = root().collection("DailyChallenges").document(challengeId)

        fun activities(): CollectionReference = root().collection("UserActivities")

        fun backendFailLogs(): CollectionReference = root().collection("BackendFailLogs")

        fun friends(userId: String): CollectionReference = users().document(userId).collection("Friends")

        fun notificationRegisters(): CollectionReference = root().collection("NotificationRegisters")

        fun photos(): CollectionReference = root().collection("Photos")

        fun publicPhotos(): CollectionReference = root().collection("PhotosPublic")

        fun reports(): CollectionReference = root().collection("UserReports")

        fun root(): FirebaseFirestore = FirebaseFirestore.getInstance()

        fun subPhotoComments(photoId: String): CollectionReference = root().collection("Photos").document(photoId).collection("SubPhotoComments")

        /**
         * Queries every SubPhotoComments subcollection under any parent. The name must match the
         * one in subPhotoComments, or the group misses those documents.
         */
        fun subPhotoCommentsCollectionGroup(): Query = root().collectionGroup("SubPhotoComments")

        fun subUserActions(userId: String): CollectionReference = users().document(userId).collection("SubUserActions")

        fun subUserReactionChunks(userId: String): CollectionReference = users().document(userId).collection("SubUserReactionChunks")

        fun subUserReactions(userId: String): CollectionReference = users().document(userId).collection("SubUserReactions")

        /**
         * Spans every user's SubUserReactions and relies on the same name that subUserReactions
         * uses.
         */
        fun subUserReactionsCollectionGroup(): Query = root().collectionGroup("SubUserReactions")

        fun timelines(userId: String): CollectionReference = users().document(userId).collection("Timelines")

        fun users(): CollectionReference = root().collection("Users")

        fun whatsUp(): CollectionReference = root().collection("WhatsUp")

        fun widgetConfigs(): CollectionReference = root().collection("Widgets")
    }
}
