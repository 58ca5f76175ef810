package rust.nostr.protocol;

/**
 * The limits a relay states in its information document (NIP-11); null where it states none.
 */
public final class Limitation {
   public Integer maxMessageLength;
   public Integer maxSubscriptions;
   public Integer maxFilters;
   public Integer maxLimit;
   public Integer maxSubidLength;
   public Integer maxEventTags;
   public Integer maxContentLength;
   public Integer minPowDifficulty;
   public Boolean authRequired;
   public Boolean paymentRequired;
   public Timestamp createdAtLowerLimit;
   public Timestamp createdAtUpperLimit;
}
