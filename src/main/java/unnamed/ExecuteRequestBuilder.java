/*
 * Builds an ExecuteRequest from the public fields, which callers set beforehand; a missing handler
 * fails the check.
 */
package unnamed;

public final class ExecuteRequestBuilder {
   public Step[] steps;
   public RequestHandler handler;
   public boolean allReady;
   public int flags;

   public final ExecuteRequest build() {
      boolean ready;
      Checks.checkArgument("execute parameter required", this.handler != null);
      // Unless computed is set, allReady becomes true only for a non-empty steps array whose steps
      // are all ready; three steps with the second not ready give false.
      if (!this.computed) {
         Step[] stepArray = this.steps;
         ready = false;
         if (stepArray != null) {
            int n = stepArray.length;
            if (n != 0) {
               ready = true;
               for (int i = 0; i < n; ++i) {
                  if (this.steps[i].ready) continue;
                  ready = false;
                  break;
               }
            }
         }
         this.allReady = ready;
      }
      return new ExecuteRequest(this, this.steps, this.allReady, this.flags);
   }

   public boolean computed;
}
