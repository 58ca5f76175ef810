package app.account;

// Base of the trust badges of a profile: Oneself, FriendTrust, WebTrust, NoTrust.
public abstract class TrustLevel {
}
