/*
 * Class descriptor for an error class in the error module: open, of kind CLASS, and its refine
 * methods return the same instance. Its member scopes are error scopes, and the constructor below
 * builds one private error constructor as its only constructor.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class ErrorClassDescriptor extends ClassDescriptorBase {
    @Override
    public final ClassifierDescriptor refineClass(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final ClassDescriptor refineType(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final String toString() {
        return this.getName().asString();
    }

    @Override
    public final MemberScope getMemberScope(TypeSubstitution typeSubstitution, ScopeKind scopeKind) {
        // The scope is tagged with the class name and the substitution's string form.
        String[] args = new String[2];
        args[0] = this.getName().name;
        args[1] = typeSubstitution.toString();
        return ErrorUtils.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, args);
    }

    public ErrorClassDescriptor(ClassId fqNameSegments) {
        super(ErrorUtils.errorModule, fqNameSegments, Modality.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, Scope2.EMPTY);
        EmptyList emptyList = EmptyList.INSTANCE;
        ServiceManager serviceManager = ThemeErrorHandler.container;
        ErrorConstructor unsubstitutedConstructor = new ErrorConstructor(this, null,
                serviceManager, true,
                1, SourceElement.NO_SOURCE);
        unsubstitutedConstructor.initialize(emptyList, Visibilities.PRIVATE);
        ErrorScopeKind kind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String[] args = new String[2];
        args[0] = unsubstitutedConstructor.getName().name;
        args[1] = "";
        ErrorScope scope = ErrorUtils.createErrorScope(kind, args);
        ErrorTypeKind typeKind = ErrorTypeKind.ERROR_CLASS;
        // The constructor's type is an error type constructor that shares the class's error scope.
        unsubstitutedConstructor.type = new ErrorTypeConstructor(ErrorUtils.createErrorType(typeKind), scope, typeKind,
                emptyList, false);
        // initialize receives the same scope, plus the single constructor as both the constructor
        // set and the unsubstituted constructor.
        this.initialize(scope, SetsKt.setOf(unsubstitutedConstructor), unsubstitutedConstructor);

    }
}
