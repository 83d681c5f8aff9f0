/*
 * Holds one public handler that takes the conversation event ChatMessageClicked.
 */
package com.pelnonix.schoolinfocore.viewholder;

import com.pelnonix.schoolinfocore.event.conversation.ChatMessageClicked;

public class ChatMessageViewHolder {
    public void onMessageClicked(ChatMessageClicked event) {
    }
}
