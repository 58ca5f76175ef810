package eventprocessor

/** The account to use: its pubkey and, for an external signer, the signer app's package. */
data class AccountParams(val pubkey: String, val packageName: String?)
