package app.events

import app.vote.VoteSender

// The vote buttons' events (ClickAction); their sender signs, sends and stores them.
sealed class VoteEvent(@JvmField val postId: String, @JvmField val authorPubkey: String, @JvmField val sender: VoteSender)

class Upvote(postId: String, authorPubkey: String, sender: VoteSender) : VoteEvent(postId, authorPubkey, sender)

class Downvote(postId: String, authorPubkey: String, sender: VoteSender) : VoteEvent(postId, authorPubkey, sender)

class Unvote(postId: String, authorPubkey: String, sender: VoteSender) : VoteEvent(postId, authorPubkey, sender)
