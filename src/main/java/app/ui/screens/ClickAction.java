/*
 * Builds the click handler for an up or down vote control. When invoked with no arguments, it
 * picks a vote event from the captured current Vote and sends it to onEvent with the title, tag
 * and VoteSender it was given. kind 0 handles the up control and any other value handles the down
 * control. Each press yields exactly one event.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.events.Downvote;
import app.events.Unvote;
import app.events.Upvote;

import app.vote.VoteSender;

import app.vote.Vote;

public final class ClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Vote textStyle;
    public final Function1 onEvent;
    public final String title;
    public final String tag;
    public final VoteSender item;

    /**
     * textStyle is read as the current vote state by the instanceof checks in dispatch. A null
     * value counts as neither up nor down, so it yields Upvote or Downvote.
     */
    public ClickAction(Vote textStyle, Function1 onEvent, String title, String tag, VoteSender item, int kind) {
        super(0);
        this.kind = kind;
        this.textStyle = textStyle;
        this.onEvent = onEvent;
        this.title = title;
        this.tag = tag;
        this.item = item;
    }

    /**
     * Worked case: kind 1 with a Downvote textStyle sends Unvote, while kind 1 with an Upvote
     * textStyle sends Downvote.
     */
    public final void dispatch() {
        switch (this.kind) {
            case 0: {
                Function1 onEvent = this.onEvent;
                String titleValue = this.title;
                String tagValue = this.tag;
                VoteSender itemValue = this.item;
                Vote textStyleValue = this.textStyle;
                // An up press while in the up state sends Unvote. From any other state, including
                // the down state, it sends Upvote.
                if (textStyleValue instanceof app.vote.Upvote) {
                    onEvent.invoke(new Unvote(titleValue, tagValue, itemValue));
                } else {
                    onEvent.invoke(new Upvote(titleValue, tagValue, itemValue));
                }
                return;
            }
            default: {
                Function1 onEvent = this.onEvent;
                String titleValue = this.title;
                String tagValue = this.tag;
                VoteSender itemValue = this.item;
                Vote textStyleValue = this.textStyle;
                // Mirrors the up case: the down state gives Unvote and any other state gives
                // Downvote.
                if (textStyleValue instanceof app.vote.Downvote) {
                    onEvent.invoke(new Unvote(titleValue, tagValue, itemValue));
                } else {
                    onEvent.invoke(new Downvote(titleValue, tagValue, itemValue));
                }
                return;
            }
        }
    }

    /**
     * Calls dispatch once, synchronously, so onEvent runs on the calling thread before Unit is
     * returned.
     */
    @Override
    public final Unit invoke() {
        Unit unitValue = Unit.INSTANCE;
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
