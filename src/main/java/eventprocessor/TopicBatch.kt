package eventprocessor

/** The topics (hashtags) an account follows, as of createdAt. */
data class TopicBatch(val myPubkey: String, val topics: Collection<String>, val createdAt: Long)
