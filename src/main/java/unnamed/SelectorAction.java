/*
 * Resolves argument slots through the operand and passes the results to the matching
 * SelectorContext call, chosen by kind and, for kind 2, by the number of arguments.
 */
package unnamed;

import java.util.List;

public final class SelectorAction implements ExpressionSelector, ArgumentSelector {
    public final BinderHolder operand;
    public final int kind; // 0=applyZero/applyDefault, 1=applyWithList, 2=applyWithArg/applyRange
    /**
     * First slot passed to resolveArgument; kind 2 with several arguments also reads the next
     * slot.
     */
    public final int index;

    public SelectorAction(BinderHolder operand, int index, int kind) {
        this.operand = operand;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void applySimple(SelectorContext context, ControllerInfo controller) {
        int index = this.index;
        BinderHolder operand = this.operand;
        // Only kind 0 goes to applyZero; kinds 1 and 2 both go to applyDefault.
        switch (kind) {
            case 0: {
                int result = operand.resolveArgument(controller, context, index);
                context.applyZero(result);
                break;
            }
            default: {
                int result = operand.resolveArgument(controller, context, index);
                context.applyDefault(result);
                break;
            }
        }
    }

    @Override
    public final void applyWithArgs(SelectorContext context, ControllerInfo controller, List<Argument> args) {
        int index = this.index;
        BinderHolder operand = this.operand;
        switch (kind) {
            // Kind 1 and any kind without its own case take the same path.
            case 1: {
                int result = operand.resolveArgument(controller, context, index);
                context.applyWithList(result, args);
                return;
            }
            case 2: {
                // Exactly one argument uses a single slot. Zero or several arguments resolve two
                // slots, so index 3 with two arguments reads slots 3 and 4 and calls applyRange.
                if (args.size() == 1) {
                    int first = operand.resolveArgument(controller, context, index);
                    context.applyWithArg(first, args.get(0));
                } else {
                    int second = operand.resolveArgument(controller, context, index);
                    int third = operand.resolveArgument(controller, context, index + 1);
                    context.applyRange(second, third, args);
                }
                return;
            }
            default: {
                int result = operand.resolveArgument(controller, context, index);
                context.applyWithList(result, args);
                return;
            }
        }
    }
}
