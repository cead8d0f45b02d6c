/*
 * Builds a new object on each invoke, chosen by id: 0 gives a ProviderImpl for the owner, and any
 * other id builds a result from the owner and its current snapshot.
 */
package unnamed;

public final class SwitchingProvider implements Producer {
   public final int id;
   public final Owner owner;

   public SwitchingProvider(Owner owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int i = this.id;
      Owner owner = this.owner;

	      switch (i) {
	         case 0:
	            return (Object)(new ProviderImpl(owner));
	         default:
	            return ResultUtils.build(owner, owner.snapshot());
	      }
   }
}
