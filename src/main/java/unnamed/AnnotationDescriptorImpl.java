/*
 * Annotation descriptor whose value arguments are computed lazily through the storage manager
 * taken from the callable's key, and read back through a delegated-property reference.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptorImpl extends AnnotationDescriptorBase {
    /**
     * Only entry 0 is read, and it is paired with allValueArguments in getAllValueArguments2.
     */
    public static final DelegatedProperty[] properties = {new PropertyRef(0, AnnotationDescriptorImpl.class, "allValueArguments",
            "getAllValueArguments()Ljava/util/Map;")};
    public final LazyValue allValueArguments;

    public AnnotationDescriptorImpl(ProjectionType type, CacheIndex callable) {
        super(callable, type, AnnotationNames.ANNOTATION_NAME);
        // The callable's key must be a Graph, or this cast fails during construction.
        StorageProvider storageManager = ((Graph) callable.key).storageManager;
        DeferredTask computation = new DeferredTask(25, this);
        allValueArguments = new LazyValue(storageManager, computation);
    }

    @Override
    public final Map getAllValueArguments2() {
        return (Map) SerializationCheck.getValue(allValueArguments, properties[0]);
    }
}
