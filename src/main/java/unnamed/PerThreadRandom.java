/*
 * Random source that returns the object held by a ThreadLocalSupplier.
 */
package unnamed;

import java.util.Random;

public final class PerThreadRandom extends RandomBase {
    public final ThreadLocalSupplier randomHolder = new ThreadLocalSupplier(1);

    @Override
    public final Random getRandom() {
        // getClass() throws if the holder yields null. The result is then cast to Random.
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
