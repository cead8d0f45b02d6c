/*
 * Serializes a time value made of three longs, ms, us and seconds, under a fixed class name.
 * Encoding always writes ms. It writes us and seconds only when output.l returns true or they
 * differ from ms*1000 and ms/1000. Decoding accepts fields in any order and passes a presence bit
 * mask to the ua5 constructor.
 */
package unnamed;

public final class TimeSerializer implements io1 {

    public static final TimeSerializer INSTANCE;
    private static final xo4 descriptor;

    static {
        TimeSerializer timeSerializer = new TimeSerializer();
        INSTANCE = timeSerializer;
        // Of the three elements, ms is flagged false and us and seconds true; the latter two are
        // the ones a() may omit.
        pu3 classDescriptor = new pu3("com.google.firebase.sessions.Time", timeSerializer, 3);
        classDescriptor.i("ms", false);
        classDescriptor.i("us", true);
        classDescriptor.i("seconds", true);
        descriptor = classDescriptor;
    }

    @Override
    public final kc2[] c() {
        so2 longSerializer = so2.a;
        // There is one serializer per descriptor index, and all three are the same so2.a long
        // serializer.
        return new kc2[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final void a(fo0 encoder, Object obj) {
        ua5 time = (ua5) obj;
        time.getClass();
        xo4 descriptor = TimeSerializer.descriptor;
        fo0 output = encoder.a(descriptor);
        long ms = time.a;
        long seconds = time.c;
        long us = time.b;
        output.e(descriptor, 0, ms);
        // default-valued fields are written only when required
        if (output.l(descriptor) || us != ms * 1000L) {
            output.e(descriptor, 1, us);
        }
        // For example, ms 2500 gives an implied 2 seconds by integer division, so seconds 2 is
        // left out but 3 is written.
        if (output.l(descriptor) || seconds != ms / 1000L) {
            output.e(descriptor, 2, seconds);
        }
        output.k(descriptor);
    }

    @Override
    public final Object b(gt6 decoder) {
        xo4 descriptor = TimeSerializer.descriptor;
        gt6 input = decoder.c(descriptor);
        // Bits 1, 2 and 4 mark ms, us and seconds as read; a field that is never read stays 0.
        int seenFields = 0;
        long seconds = 0;
        long us = 0;
        long ms = 0;
        boolean reading = true;
        while (reading) {
            int index = input.d(descriptor);
            // -1 ends the loop; any index other than 0 to 2 throws s72.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ms = input.h(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                us = input.h(descriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    throw new s72(index);
                }
                seconds = input.h(descriptor, 2);
                seenFields |= 4;
            }
        }
        input.o(descriptor);
        return new ua5(seenFields, ms, us, seconds);
    }

    @Override
    public final xo4 d() {
        return descriptor;
    }
}
