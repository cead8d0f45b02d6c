/*
 * Forwards track samples either to a ChainedSource or, once discarding has begun, to a private
 * BufferingSink. discardState moves from PASS_THROUGH through DISCARD_AFTER_NEXT_SAMPLE_METADATA
 * to DISCARDING. Sample calls follow the state in force when they arrive. The format always
 * reaches downstream and duration is ignored. output and downstream refer to the same object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SampleDelegatingOutput implements TrackOutput {
   public final ChainedSource downstream;
   public final ChainedSource output;
   public final BufferingSink discardOutput;
   public final AtomicReference discardState;

   public SampleDelegatingOutput(ChainedSource downstream) {
      this.downstream = downstream;
      this.output = this.downstream;
      this.discardOutput = new BufferingSink();
      this.discardState = new AtomicReference(DiscardPolicy.PASS_THROUGH);
   }

   public final TrackOutput getActiveOutput() {
      // The state is read again on every call, so a switch takes effect on the next write. Every
      // state except DISCARDING uses output.
      return this.discardState.get() == DiscardPolicy.DISCARDING ? this.discardOutput : this.output;
   }

   @Override
   public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleEncryptionData cryptoData) {
      this.getActiveOutput().writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
      AtomicReference tmp = this.discardState;
      // Start discarding once the pending sample's metadata has been written.
      if (tmp.get() == DiscardPolicy.DISCARD_AFTER_NEXT_SAMPLE_METADATA) {
         // output is reset with false before the state switches, so no later write reaches it.
         this.output.reset(false);
         tmp.set(DiscardPolicy.DISCARDING);
      }
   }

   @Override
   public final void writeSampleData(ParsableBuffer format, int offset, int length) {
      this.getActiveOutput().writeSampleData(format, offset, length);
   }

   @Override
   public final int readSampleData(SampleDataReader extractorInput, int length, boolean allowEndOfInput) {
      return this.getActiveOutput().readSampleData(extractorInput, length, allowEndOfInput);
   }

   @Override
   public final void setDuration(long timeUs) {
   }

   @Override
   public final void appendSampleData(int length, ParsableBuffer data) {
      this.getActiveOutput().appendSampleData(length, data);
   }

   @Override
   public final int readSampleDataDirect(SampleDataReader extractorInput, int length, boolean allowEndOfInput) {
      return this.getActiveOutput().readSampleDataDirect(extractorInput, length, allowEndOfInput);
   }

   @Override
   public final void setFormat(ErrorInfo2 newFormat) {
      // Format changes go downstream even while discarding, bypassing getActiveOutput.
      this.downstream.setFormat(newFormat);
   }
}
