/*
 * Keeps an owner module and its package fragments, and builds a LazyValue from the storage manager
 * and an IndexedCallback bound to this holder. scopeProperties describes one property,
 * scopeForOwnerModule, which returns a MemberScope.
 */
package unnamed;

public final class ModuleScopeHolder {

    public static final jc2[] scopeProperties;

    static {
        scopeProperties = new jc2[]{
                new PropertyRef(0, ModuleScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;")
        };
    }

    public static final Tag2 EMPTY = new Tag2();

    public final LazyValue scopeCache;

    public final ModuleHandle ownerModule;

    public final Transformer packageFragments;

    public ModuleScopeHolder(ModuleHandle ownerModule,
                             Scope2 storageManager,
                             Transformer packageFragments) {
        this.ownerModule = ownerModule;
        this.packageFragments = packageFragments;
        // Both fields are assigned before this is handed to the callback.
        IndexedCallback factory = new IndexedCallback(12, this);
        scopeCache = new LazyValue(storageManager, factory);
    }
}
