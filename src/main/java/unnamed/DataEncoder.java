/*
 * Marks encoders for data objects and adds no members to Encoder.
 */
package unnamed;

public interface DataEncoder extends Encoder {}
