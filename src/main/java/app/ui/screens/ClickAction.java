package app.ui.screens;

import app.events.Downvote;
import app.events.Unvote;
import app.events.Upvote;

import app.relay.RelayPool;

import app.vote.DownvoteState;
import app.vote.UpvoteState;
import app.vote.VoteState;

/**
 * Toggles a vote: kind 0 handles the up press and any other kind the down press.
 */
public final class ClickAction extends x3.i_2 implements w3.a_2 {
    public final int kind;
    public final VoteState textStyle;
    public final w3.c_2 onEvent;
    public final String title;
    public final String tag;
    public final RelayPool item;

    public ClickAction(VoteState textStyle, w3.c_2 onEvent, String title, String tag, RelayPool item, int kind) {
        this.kind = kind;
        this.textStyle = textStyle;
        this.onEvent = onEvent;
        this.title = title;
        this.tag = tag;
        this.item = item;
        super(0);
    }

    public final void dispatch() {
        switch (this.kind) {
            case 0: {
                w3.c_2 onEvent = this.onEvent;
                String titleValue = this.title;
                String tagValue = this.tag;
                RelayPool itemValue = this.item;
                VoteState textStyleValue = this.textStyle;
                // An up press while in UpvoteState sends Unvote. From any other state, including
                // DownvoteState, it sends Upvote.
                if (textStyleValue instanceof UpvoteState) {
                    onEvent.k(new Unvote(titleValue, tagValue, itemValue));
                } else {
                    onEvent.k(new Upvote(titleValue, tagValue, itemValue));
                }
                return;
            }
            default: {
                w3.c_2 onEvent = this.onEvent;
                String titleValue = this.title;
                String tagValue = this.tag;
                RelayPool itemValue = this.item;
                VoteState textStyleValue = this.textStyle;
                // Mirrors the up case: DownvoteState gives Unvote and any other state gives
                // Downvote.
                if (textStyleValue instanceof DownvoteState) {
                    onEvent.k(new Unvote(titleValue, tagValue, itemValue));
                } else {
                    onEvent.k(new Downvote(titleValue, tagValue, itemValue));
                }
                return;
            }
        }
    }

    @Override
    public final Object c() {
        m3.n_2 unitValue = m3.n_2.a;
        switch (this.kind) {
            case 0:
                dispatch();
                return unitValue;
            default:
                dispatch();
                return unitValue;
        }
    }
}
