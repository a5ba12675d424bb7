@file:JvmName("CommentKt")

package com.jalvivio.belrara.data.model

// MARK: - Helpers

/**
 * 是否有 Mention
 */
fun Comment.hasMention(): Boolean {
    // Both mention fields must be non-empty, so an id without a name is not a mention.
    return (mentionId ?: "").isNotEmpty() && (mentionName ?: "").isNotEmpty()
}

/**
 * 是否是子评论
 */
fun Comment.isChildComment(): Boolean {
    return (parentId ?: "").isNotEmpty()
}

/**
 * 是否是父评论
 */
fun Comment.isParent(): Boolean {
    // A null parentId counts as empty, so null and "" both mean parent.
    return (parentId ?: "").isEmpty()
}

/**
 * 获取父评论ID，为空时返回空字符串
 */
fun Comment.getParentId(): String {
    return parentId ?: ""
}

/**
 * 获取子评论列表
 */
fun Comment.getChildren(): List<Comment> {
    return children.orEmpty()
}

// MARK: - Permission Methods

/**
 * 判断当前用户是否可以删除此评论
 */
fun Comment.canDelete(user: User): Boolean {
    return user.id == this.senderId
}

/**
 * 判断当前用户是否可以看到此评论
 */
fun Comment.canDisplay(
    currentUserId: String,
    photo: Photo,
    friendsDict: Map<String, User>,
    blockedDict: Map<String, User>
): Boolean {
    // 对当前用户隐藏
    if (hideFromUserIds.orEmpty().contains(currentUserId)) {
        // Hiding and blocking are checked before any public or owner rule, so they override even
        // the photo owner and the sender.
        return false
    }

    // 黑名单拦截
    if (blockedDict[senderId] != null) {
        return false
    }

    // 公开照片直接返回 true
    if (photo.isSendToPublic()) {
        return true
    }

    // 发言者、照片拥有者总是可见
    if (currentUserId == senderId || currentUserId == photoOwnerId) {
        return true
    }

    // 是否好友
    val isFriends = friendsDict[senderId] != null

    // 发给所有好友
    if (photo.isSendToAllFriends()) {
        return isFriends
    }

    // 特定用户
    if (photo.isSendTOSpecific()) {
        return isFriends
    }

    // mention 检查
    if (!mentionId.isNullOrEmpty() && mentionId != senderId) {
        // Applies only when the photo is neither public, for all friends nor specific, and the
        // mention names someone other than the sender. The viewer must be the mentioned user or a
        // friend of them.
        return currentUserId == mentionId || friendsDict[mentionId!!] != null
    }

    return isFriends
}

// MARK: - Badge Logic

/**
 * 发送者是否为大使（蓝色徽章）
 */
fun Comment.hasBlueBadge(): Boolean {
    return senderIsAmbassador == true
}

/**
 * 是否为黄色付费用户
 */
fun Comment.hasYellowBadge(): Boolean {
    // Blue takes priority, so an ambassador who is also paid never shows yellow, and a null flag
    // counts as false.
    return !hasBlueBadge() && (senderIsPaid == true)
}

/**
 * Re-check of an already loaded comment when the block lists change: a comment hidden from the
 * user, or sent by a user on either side of a block, is left out. The photo's own rules were
 * applied when the comment was loaded.
 */
@Suppress("UNUSED_PARAMETER")
fun canDisplay(comment: Comment, uid: String, photo: Photo, localFriends: Map<String, User>, blockRelatedUserIds: Set<String>): Boolean =
    canDisplay(comment, uid, photo, blockRelatedUserIds, emptySet())

@Suppress("UNUSED_PARAMETER")
fun canDisplay(comment: Comment, userId: String, photo: Photo, blockedUsers: Set<String>, blockedByUsers: Set<String>): Boolean {
    if (comment.hideFromUserIds.orEmpty().contains(userId)) {
        return false
    }
    return !blockedUsers.contains(comment.senderId) && !blockedByUsers.contains(comment.senderId)
}
