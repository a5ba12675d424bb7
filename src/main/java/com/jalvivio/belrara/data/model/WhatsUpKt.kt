/*
 * Derives timing facts from a WhatsUp: how many seconds the reply took, whether that counts as on
 * time, and whether a resend is allowed yet.
 */
package com.jalvivio.belrara.data.model

import android.content.Context
import app.helpers.DateHelpers

fun WhatsUp.getWhatsUpReplyStatus(context: Context): WhatsUp.ReplyStatus {
    val seconds = this.getLateInSecond()
    // The cutoff is 120 seconds. A 150-second delay gives Late with a formatted duration.
    val status: WhatsUp.ReplyStatus =  if (seconds <= 2*60) {
       WhatsUp.ReplyStatus.Success("Success")
    } else {
        val formated =  DateHelpers.timeFormatter.formatDuration(seconds, context)
       WhatsUp.ReplyStatus.Late(formated)
    }
    return status
}

fun WhatsUp.getLateInSecond(): Double {
    // Timestamps are in milliseconds. A repliedAt of 0.0 gives a negative value, which counts as
    // on time.
    return  (this.repliedAt - this.requestedAt) / 1000
}

fun WhatsUp.canResend() : Boolean {
    // A resend needs more than 1800 since the request.
    val isResendTime = DateHelpers.timeFormatter.secondsUntilNow(this.requestedAt, false) > 30 * 60
    return isResendTime
}
