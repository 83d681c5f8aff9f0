/*
 * Fragment with one empty handler for UserRemovedParticipantFromConversationEvent.
 */
package com.pelnonix.schoolinfocore.fragment.conversation;

import com.pelnonix.schoolinfocore.event.UserRemovedParticipantFromConversationEvent;

public class ParticipantsFragment {
    public void onUserRemovedParticipant(UserRemovedParticipantFromConversationEvent event) {
    }
}
