/*
 * Represents the getter of a reflected property. Annotations, parameters, return type and
 * invocation are all forwarded to that property. Equality and hash code depend only on the wrapped
 * property, so getters of equal properties are equal. The delegate callable is created through a
 * lazy value in publication mode and then reused.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PropertyGetterImpl extends CallableReferenceBase implements PropertyAccessor, ReflectFunction {

    public final LazyValue delegateLazy;

    public final ReflectProperty property;

    public PropertyGetterImpl(ReflectProperty property) {
        // The lambda receives this instance and is only evaluated when getValue is first called
        // from getDelegate.
        this.delegateLazy = LazyFactory.create(LazyMode.PUBLICATION, new IndexedLambda(23, this));
        this.property = property;
    }

    @Override
    public PropertyLike getKProperty() {
        return this.property;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PropertyGetterImpl) && Objects.equals(this.property, ((PropertyGetterImpl) obj).property);
    }

    @Override
    public List getAnnotations() {
        return this.property.getAnnotations();
    }

    @Override
    public String getName() {
        // For a property named size this returns <get-size>.
        return "<get-" + this.property.getName() + '>';
    }

    @Override
    public List getParameters() {
        return this.property.getParameters();
    }

    @Override
    public LambdaType getReturnType() {
        return this.property.getReturnType();
    }

    @Override
    public int hashCode() {
        return this.property.hashCode();
    }

    @Override
    public Object invoke() {
        // Invocation goes through the property's own getter object, not through this wrapper or
        // its delegate.
        return this.property.getGetter().call();
    }

    @Override
    public Callable2 getDelegate() {
        return (Callable2) this.delegateLazy.getValue();
    }

    @Override
    public ReflectProperty getOriginal() {
        return this.property;
    }

    @Override
    public String toString() {
        return "getter of " + this.property;
    }
}
