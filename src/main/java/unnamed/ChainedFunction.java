/*
 * Applies the function held in holder to each input, casting holder.function to MappingFunction on
 * every call.
 */
package unnamed;

public final class ChainedFunction implements MappingFunction {
    public final FunctionHolder holder;
    public final Object value;

    public ChainedFunction(FunctionHolder holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        // The function is read from holder at call time, so a later change to holder.function
        // affects this call.
        return ((MappingFunction) holder.function).apply(obj);
    }
}
