/*
 * A user-defined script function holding its parameter names, body statements and defining
 * environment. invoke binds arguments in a fork of that environment and evaluates the body there
 * until a statement yields a ValueWrapper, whose value is returned; if none does, the result is
 * UNDEFINED. copy duplicates the name and both lists but shares the closure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends BaseFunction {
    public final ArrayList<String> parameterNames;
    public final Environment closure;
    public final ArrayList<ScriptValue> body;

    public ScriptFunction(String str, ArrayList<ScriptValue> list, List<ScriptValue> list2, Environment environment) {
        super(str);
        this.parameterNames = new ArrayList<>();
        this.closure = environment;
        // Only each declared parameter's name is kept.
        if (!list.isEmpty()) {
            for (ScriptValue value : list) {
                this.parameterNames.add(value.getName());
            }
        }

        this.body = new ArrayList<>(list2);
    }

    @Override
    public final ScriptValue invoke(Environment environment, List list) {
        // Parameters are defined on the fork, not on the closure; arguments are evaluated through
        // the caller's cache and body statements through the fork's cache.
        Environment scope = this.closure.fork();
        ResultCache resultCache = (ResultCache) scope.cache;
        // Bind arguments evaluated in the caller's environment; missing ones stay undefined
        for (int i = 0; i < this.parameterNames.size(); i++) {
            // With two parameters and one argument, the second is UNDEFINED; arguments beyond the
            // parameter count are never evaluated.
            if (i < list.size()) {
                String name = this.parameterNames.get(i);
                ScriptValue argument = (ScriptValue) list.get(i);
                scope.define(name, ((ResultCache) environment.cache).evaluate(environment, argument));
            } else {
                scope.define(this.parameterNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue scriptValue : this.body) {
            ScriptValue evaluate = resultCache.evaluate(scope, scriptValue);
            if (evaluate instanceof ReturnSignal) {
                evaluate = resultCache.evaluate(scope, scriptValue);
            }
            if (evaluate instanceof ValueWrapper) {
                return ((ValueWrapper) evaluate).value;
            }
        }
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new ScriptFunction(this);
    }

    public ScriptFunction(ScriptFunction scriptFunction) {
        super(scriptFunction.name);
        this.parameterNames = new ArrayList<>(scriptFunction.parameterNames.size());
        this.parameterNames.addAll(scriptFunction.parameterNames);
        this.body = new ArrayList<>(scriptFunction.body.size());
        this.body.addAll(scriptFunction.body);
        // Both functions keep the same closure reference.
        this.closure = scriptFunction.closure;
    }
}
