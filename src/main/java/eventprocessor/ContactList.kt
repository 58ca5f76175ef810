package eventprocessor

/** A contact list (kind 3) of pubkey: the pubkeys it follows. */
data class ContactList(val pubkey: String, val friendPubkeys: Collection<String>, val createdAt: Long)
