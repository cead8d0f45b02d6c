/*
 * Describes a call operator function with the fixed name OperatorNames.CALL_NAME, marked as an
 * operator and optionally suspend. When it is substituted, parameter names carried by the
 * parameters' function types are copied onto the parameters themselves. The constructor and
 * createCopy carry the suspend flag across copies, and isExternal and isInline are always false.
 * substitute first runs the inherited substitution. Only when some parameter type carries a name
 * different from that parameter's current name does it build renamed parameters and substitute
 * once more through superSubstitute.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ConstructorCopyDescriptor extends SimpleFunctionImpl {
    public ConstructorCopyDescriptor(DeclarationOwner owner, ConstructorCopyDescriptor original, int kind, boolean suspendFunction) {
      super(owner, original, ThemeErrorHandler.DEFAULT, OperatorNames.CALL_NAME, kind, SourceRef.NONE);
      this.operatorFunction = true;
      this.suspendFunction = suspendFunction;
      this.stableParameterNames = false;
   }

   @Override
   public final FunctionImpl createCopy(int kind, AnnotationSet annotations, DeclarationOwner newOwner, FunctionDecl original, ClassId newName, SourceRef source) {
      // Annotations, the new name and the source are ignored, and each copy keeps this object's
      // suspend flag and the constructor's fixed call name. original must be null or a
      // ConstructorCopyDescriptor, or the cast throws ClassCastException.
      return new ConstructorCopyDescriptor(newOwner, (ConstructorCopyDescriptor) original, kind, this.suspendFunction);
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isSuspend() {
      return this.suspendFunction;
   }

   // Carries parameter names taken from the function-type arguments over to the substituted copy.
   @Override
   public final FunctionImpl substitute(CopyConfig config) {
      ConstructorCopyDescriptor substituted = (ConstructorCopyDescriptor) super.substitute(config);
      FunctionImpl result = substituted;
      if(result == null) {
         return null;
      }
      List params = result.getParams();
      Iterable paramIterable = (Iterable) params;
      // An empty parameter list skips renaming. The do-while returns the result unchanged once it
      // runs out of parameters without finding a type that carries a name.
      if(!(paramIterable instanceof Collection) || !((Collection) paramIterable).isEmpty()) {
         Iterator paramIterator = paramIterable.iterator();
         KotlinType2 type;
         do {
            if(!paramIterator.hasNext()) {
               return result;
            }
            type = ((ValueParam) paramIterator.next()).getType();
         } while(FunctionTypes.parameterNameOf(type) == null);

         Iterable namedParams = (Iterable) result.getParams();
         ArrayList paramNames = new ArrayList(CollectionUtils.sizeOrDefault(namedParams, 10));
         for(ValueParam param : (Iterable<ValueParam>) namedParams) {
            KotlinType2 paramType = param.getType();
            paramNames.add(FunctionTypes.parameterNameOf(paramType));
         }

         // The names are collected one per parameter from the same list, so the shift lines each
         // name up with the parameter at the same index.
         int indexShift = result.getParams().size() - paramNames.size();
         if(indexShift == 0) {
            // If every zipped name equals the parameter's current name, renaming would change
            // nothing, so the substituted result is returned as it is.
            ArrayList pairs = Sequences.zip(paramNames, (Iterable) result.getParams());
            if(pairs.isEmpty()) {
               return result;
            }
            Iterator pairIterator = pairs.iterator();
            Pair pair;
            do {
               if(!pairIterator.hasNext()) {
                  return result;
               }
               pair = (Pair) pairIterator.next();
            } while(Equality.areEqual((ClassId) pair.component1(), ((ValueParam) pair.component2()).getName()));
         }

         Iterable currentParams = (Iterable) result.getParams();
         ArrayList renamedParams = new ArrayList(CollectionUtils.sizeOrDefault(currentParams, 10));
         for(ValueParam param : (Iterable<ValueParam>) currentParams) {
            ClassId name = param.getName();
            int index = param.index;
            int shiftedIndex = index - indexShift;
            if(shiftedIndex >= 0) {
               // A null name from the type keeps the parameter's own name. For example, types
               // naming [x, null] on parameters (a, b) give (x, b).
               ClassId replacement = (ClassId) paramNames.get(shiftedIndex);
               if(replacement != null) {
                  name = replacement;
               }
            }
            renamedParams.add(param.copyWith(substituted, name, index));
         }

         CopyConfig copyConfig = result.newCopyBuilder(Substitutor.EMPTY);
         boolean hasUnnamedParam = false;
         for(Object paramName : paramNames) {
            if(paramName == null) {
               hasUnnamedParam = true;
               break;
            }
         }
         // Any parameter whose type carries no name marks the names as synthesized, so in the
         // example above this is true.
         copyConfig.synthesizedParameterNames = hasUnnamedParam;
         copyConfig.params = renamedParams;
         copyConfig.original = substituted.getOriginalFunction();
         // Calls through superSubstitute so that the inherited substitution runs directly and this
         // override does not repeat the renaming on its own output.
         result = substituted.superSubstitute(copyConfig);
      }
      return result;
   }

   private FunctionImpl superSubstitute(CopyConfig config) {
      return super.substitute(config);
   }
}
