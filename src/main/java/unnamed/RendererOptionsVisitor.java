/*
 * A visitor whose kind picks the overridden behavior: kind 0 blocks writes to read-only
 * RendererOptions, and kind 1 runs the queued Producers of a CallbackHolder on nested visits.
 * Every other case falls back to BaseVisitor.
 */
package unnamed;

import java.util.ArrayList;

public final class RendererOptionsVisitor extends BaseVisitor
{
	public final Object state;
	public final int kind;
	
	/**
	 * The first state goes to the superclass with 5; the field keeps state1, which is cast
	 * according to kind.
	 */
	public RendererOptionsVisitor(Object state, int kind, Object state1) {
		super(5, state);
		this.kind = kind;
		this.state = state1;
	}
	    
	@Override
	public void checkReadOnly(PropertyRef property2) {
		final int kind = this.kind;
		Object state = this.state;
		if (kind == 0) {
			property2.getClass();
			if (((RendererOptions)state).readOnly) {
				CoroutineErrors.fail("Cannot modify readonly DescriptorRendererOptions");
			}
		} else {
			super.checkReadOnly(property2);
		}
	}
	
	@Override
	public void visitNested(PropertyRef property1) {
		final int kind = this.kind;
		Object state = this.state;
		if (kind == 1) {
			property1.getClass();
			// For kind 1 state must be a CallbackHolder, and its callbacks run in list order.
			for (Producer fn : (ArrayList<Producer>)((CallbackHolder)state).callbacks) {
				fn.invoke();
			}
		} else {
			super.visitNested(property1);
		}
	}
}
