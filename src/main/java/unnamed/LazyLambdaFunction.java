/*
 * Property descriptor whose getter comes from lazyValue. invoke, getGetter and getCaller all read
 * that same PropertyGetter, so they share one instance. copy rebuilds the descriptor for a new
 * owner and source.
 */
package unnamed;

public class LazyLambdaFunction extends PropertyImplBase implements PropertyFunction {
    public final LazyValue lazyValue;

    @Override
    public final Object invoke() {
        // Calls the shared getter; the getter is obtained through lazyValue, which is built from
        // PropertyInitializer 0.
        return ((PropertyGetter)lazyValue.getValue()).call();
    }
    @Override
    public CallableMember copy(DeclarationContainer newOwner, SourceElement newSource) {
        newOwner.getClass();
        newSource.getClass();
        // The copy keeps the name and return type but always uses NO_RECEIVER, whatever this
        // descriptor was built with.
        return new LazyLambdaFunction(newOwner, name, ReceiverValues.NO_RECEIVER, returnType, newSource);
    }
    @Override
    public final GetterBase getGetter() { return (PropertyGetter)lazyValue.getValue(); }
    @Override
    public final CallerBase getCaller() { return (PropertyGetter)lazyValue.getValue(); }
    public LazyLambdaFunction(DeclarationContainer containingDeclaration, String name, Object lambda, TypeDescriptor returnType, SourceElement source) {
        super(containingDeclaration, name, lambda, returnType, source);
        containingDeclaration.getClass();
        name.getClass();
        returnType.getClass();
        source.getClass();
        lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 0));
        // The second lazy value is created but not kept
        LazyFactory.lazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 1));
    }

}
