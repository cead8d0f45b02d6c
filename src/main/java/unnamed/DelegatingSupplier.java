/*
 * Returns, by kind, field a of owner.e's value cast to zw3 when kind is 0, or jp1.h applied to
 * owner.a for any other kind.
 */
package unnamed;

public final class DelegatingSupplier implements gm1 {
   public final int kind;
   public final yw3 owner;

   public DelegatingSupplier(yw3 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((zw3)this.owner.e.getValue()).a;
         default:
            return jp1.h(this.owner.a);
      }
   }
}
