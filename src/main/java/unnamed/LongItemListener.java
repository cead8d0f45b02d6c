/*
 * Callback receiving a payload together with its long index.
 */
package unnamed;

public interface LongItemListener {

    void emit(long index, Payload value);

}
