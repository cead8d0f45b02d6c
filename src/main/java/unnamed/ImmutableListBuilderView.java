package unnamed;

public final class ImmutableListBuilderView extends com.google.common.collect.u {

    // Not supported by this builder.
    @Override
    public final com.google.common.collect.v a() {
        throw null;
    }

    // Not supported by this builder.
    @Override
    public final com.google.common.collect.u b(Iterable m, Object elements) {
        throw null;
    }

    /**
     * Calls super.a() directly, because this class's own a() override throws.
     */
    public final com.google.common.collect.r build() {
        return (com.google.common.collect.r) super.a();
    }
}
