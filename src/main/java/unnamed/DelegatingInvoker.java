/*
 * Supplies a value on invoke according to kind: kind 0 wraps the owner in a new OwnerWrapper, and
 * any other kind returns the owner's own value.
 */
package unnamed;

public final class DelegatingInvoker implements Function0 {
   public final int kind;
   public final Owner owner;

   public DelegatingInvoker(Owner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Owner owner = this.owner;
      switch(kind) {
      case 0:
         return new OwnerWrapper(owner);
      default:
         return owner.getOwnerValue();
      }
   }
}
