/*
 * Declares three LINE SDK calls: fetch the access token, look up open-chat room info for a
 * request, and check whether the token is valid. Each returns an ApiResponse wrapper marked
 * non-null.
 */
package app.line.sdk;

import linechat.OpenChatRequest;

import androidx.annotation.NonNull;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;

import lineapi.ApiResponse;

public interface LineChatApi {
   @NonNull
   ApiResponse<LineAccessToken> getAccessToken();

   @NonNull
   ApiResponse<OpenChatRoomInfo> getOpenChatRoomInfo(@NonNull OpenChatRequest request);

   @NonNull
   ApiResponse<Boolean> isAccessTokenValid();
}
