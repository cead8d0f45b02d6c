package unnamed;

// Sample discarding policy.
public enum DiscardPolicy {

  PASS_THROUGH,

  /**
   * Declaration order sets the ordinal values. Reordering changes any stored ordinals.
   */
  DISCARD_AFTER_NEXT_SAMPLE_METADATA,

  DISCARDING
}
